/*
 * Sends a ChatMessage with an android Handler; may throw IOException or RequestDataException.
 */
package com.example.inet;

import android.os.Handler;

import com.example.xml.ChatMessage;

import java.io.IOException;

public interface IChatRequestHandler {

  void sendChatMessage(ChatMessage chatMessage, Handler orderExecutionHandler) throws IOException, RequestDataException;

}
