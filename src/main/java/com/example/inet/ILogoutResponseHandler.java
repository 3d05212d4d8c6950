/*
 * Consumes a LogoutResponse through one handler method with no return value.
 */
package com.example.inet;

import com.example.xml.LogoutResponse;

public interface ILogoutResponseHandler {
  
  void handleLogoutResponse(LogoutResponse logoutResponse);
  
}
