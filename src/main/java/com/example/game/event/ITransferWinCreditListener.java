/*
 * Receives a single request, with no arguments, to transfer win credit.
 */
package com.example.game.event;

public interface ITransferWinCreditListener {
  
  void transferWinCredit();
}
