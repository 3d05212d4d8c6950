/*
 * Consumes seven response kinds, one method each: the BeliCoin, JualCoin, BukaKartu, DoubleBet and
 * ChangeColokan responses, a ResultGameResponse and an HtmlMessage. Each method takes one parsed
 * object and returns nothing.
 */
package com.example.inet;

import com.example.xml.BeliCoinResponse;
import com.example.xml.BukaKartuResponse;
import com.example.xml.ChangeColokanResponse;
import com.example.xml.DoubleBetResponse;
import com.example.xml.HtmlMessage;
import com.example.xml.JualCoinResponse;
import com.example.xml.ResultGameResponse;

public interface IResponseHandler {

  void handleBeliCoinResponse(BeliCoinResponse beliCoinResponse);

  void handleJualCoinResponse(JualCoinResponse jualCoinResponse);

  void handleBukaKartuResponse(BukaKartuResponse bukaKartuResponse);

  void handleResultGameResponse(ResultGameResponse resultGameResponse);

  void handleHtmlMessage(HtmlMessage htmlMessage);

  void handleDoubleBetResponse(DoubleBetResponse doubleBetResponse);

  void handleChangeColokanResponse(ChangeColokanResponse changeColokanResponse);

}
