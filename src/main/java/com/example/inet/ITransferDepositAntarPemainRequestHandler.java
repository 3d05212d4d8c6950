/*
 * Sends a TransferDepositRequest with an android Handler; may throw IOException or
 * RequestDataException on failure.
 */
package com.example.inet;

import android.os.Handler;

import com.example.xml.TransferDepositRequest;

import java.io.IOException;

public interface ITransferDepositAntarPemainRequestHandler {

  void sendTransferDepositAntarPemain(TransferDepositRequest transferDepositRequest, Handler orderExecutionHandler) throws IOException, RequestDataException;

}
