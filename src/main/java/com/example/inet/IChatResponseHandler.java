/*
 * Consumes a ChatMessage delivered as a chat response, returning nothing.
 */
package com.example.inet;

import com.example.xml.ChatMessage;

public interface IChatResponseHandler {

  void handleChatMessageResponse(ChatMessage chatMessageResponse);
}
