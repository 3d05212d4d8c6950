/*
 * Sends a RegisterFriendRequest without a Handler; may throw IOException or RequestDataException.
 */
package com.example.inet;

import com.example.xml.RegisterFriendRequest;

import java.io.IOException;

public interface IRegisterTemanRequestHandler {

  void sendRegisterTeman(RegisterFriendRequest registerFriendRequest) throws IOException, RequestDataException;

}
