/*
 * Sends the six in-game request types, BeliCoin, JualCoin, BukaKartu, BuangKartu, DoubleBet and
 * ChangeColokan, each together with an android Handler. Every method can throw IOException, or
 * RequestDataException when the request carries incorrect data.
 */
package com.example.inet;

import android.os.Handler;

import com.example.xml.BeliCoinRequest;
import com.example.xml.BuangKartuRequest;
import com.example.xml.BukaKartuRequest;
import com.example.xml.ChangeColokanRequest;
import com.example.xml.DoubleBetRequest;
import com.example.xml.JualCoinRequest;

import java.io.IOException;

public interface IRequestHandler {

  void sendBeliCoin(BeliCoinRequest beliCoinRequest, Handler orderExecutionHandler) throws IOException, RequestDataException;

  void sendJualCoin(JualCoinRequest jualCoinRequest, Handler orderExecutionHandler) throws IOException, RequestDataException;

  /**
   * The card, double-bet and colokan requests name their Handler reactionExecutionHandler, while
   * the two coin requests name it orderExecutionHandler.
   */
  void sendBukaKartu(BukaKartuRequest bukaKartuRequest, Handler reactionExecutionHandler) throws IOException, RequestDataException;

  void sendBuangKartu(BuangKartuRequest buangKartuRequest, Handler reactionExecutionHandler) throws IOException, RequestDataException;

  void sendDoubleBet(DoubleBetRequest doubleBetRequest, Handler reactionExecutionHandler) throws IOException, RequestDataException;

  void sendChangeColokan(ChangeColokanRequest changeColokanRequest, Handler reactionExecutionHandler) throws IOException, RequestDataException;
  
}
