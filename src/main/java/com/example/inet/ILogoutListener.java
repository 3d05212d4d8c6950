/*
 * Notified when logout has finished, through a callback with no arguments.
 */
package com.example.inet;

public interface ILogoutListener {

  void logoutFinished();

}
