/*
 * Handles a LoginResponse with user name and password, and exposes a LoginResponse through
 * getLoginResponse.
 */
package com.example.inet;

import com.example.xml.LoginResponse;

public interface ILoginResponseHandler {

  LoginResponse getLoginResponse();

  void handleLoginResponse(LoginResponse loginResponse, String userName, String password);
}
