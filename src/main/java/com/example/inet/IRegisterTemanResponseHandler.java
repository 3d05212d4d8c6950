/*
 * Consumes a RegisterFriendResponse through handleRegisterTemanResponse, which returns nothing.
 */
package com.example.inet;

import com.example.xml.RegisterFriendResponse;

public interface IRegisterTemanResponseHandler {

  void handleRegisterTemanResponse(RegisterFriendResponse registerFriendResponse);

}
