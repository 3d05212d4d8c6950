/*
 * Sends a logout with no arguments; may throw IOException or RequestDataException.
 */
package com.example.inet;

import java.io.IOException;

public interface ILogoutRequestHandler {
  
  void sendLogout() throws IOException, RequestDataException;
  
}
