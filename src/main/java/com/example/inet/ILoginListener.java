/*
 * Receives login progress: start, finish, or an error with its message text.
 */
package com.example.inet;

public interface ILoginListener {
  
  void loginStart();
  
  void loginFinished();
  
  void loginError(String errorMessage);

}
