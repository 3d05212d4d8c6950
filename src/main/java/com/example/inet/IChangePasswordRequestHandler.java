/*
 * Sends a ChangePasswordRequest with an android Handler; may throw IOException, or
 * RequestDataException for bad request data.
 */
package com.example.inet;

import android.os.Handler;

import com.example.xml.ChangePasswordRequest;

import java.io.IOException;

public interface IChangePasswordRequestHandler {

  void sendChangePassword(ChangePasswordRequest changePasswordRequest, Handler orderExecutionHandler) throws IOException, RequestDataException;

}
