/*
 * Consumes a TransferBCAResponse through one handler method with no return value.
 */
package com.example.inet;

import com.example.xml.TransferBCAResponse;

public interface ITransferBCAResponseHandler {

  void handleTransferBCAResponse(TransferBCAResponse transferBCAResponse);
}
