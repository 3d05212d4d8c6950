/*
 * Consumes a TransferDepositResponse through handleTransferDepositAntarPemainResponse, which
 * returns nothing.
 */
package com.example.inet;

import com.example.xml.TransferDepositResponse;

public interface ITransferDepositAntarPemainResponseHandler {

  void handleTransferDepositAntarPemainResponse(TransferDepositResponse transferDepositAntarPemainResponse);
}
