/*
 * Sends a LoginRequest with an android Context and Handler; may throw IOException or
 * RequestDataException.
 */
package com.example.inet;

import android.content.Context;
import android.os.Handler;

import com.example.xml.LoginRequest;

import java.io.IOException;

public interface ILoginRequestHandler {

  void sendLogin(LoginRequest loginRequest, Context activityContext, Handler orderExecutionHandler) throws IOException, RequestDataException;

}
