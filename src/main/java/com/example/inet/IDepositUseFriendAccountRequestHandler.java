/*
 * Sends a DepositUseFriendAccountRequest with an android Handler; may throw IOException or
 * RequestDataException on failure.
 */
package com.example.inet;

import android.os.Handler;

import com.example.xml.DepositUseFriendAccountRequest;

import java.io.IOException;

public interface IDepositUseFriendAccountRequestHandler {

  void sendDepositUseFriendAccount(DepositUseFriendAccountRequest depositUseFriendAccountRequest, Handler orderExecutionHandler) throws IOException, RequestDataException;

}
