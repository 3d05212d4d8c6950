/*
 * Sends a TransferBCARequest with an android Handler; may throw IOException or
 * RequestDataException.
 */
package com.example.inet;

import android.os.Handler;

import com.example.xml.TransferBCARequest;

import java.io.IOException;

public interface ITransferBCARequestHandler {

  void sendTransferBCA(TransferBCARequest transferBCARequest, Handler orderExecutionHandler) throws IOException, RequestDataException;

}
