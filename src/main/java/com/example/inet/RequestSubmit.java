/*
 * Pairs the IRequestHandler given to its constructor with its own RequestMessageCache, whose
 * credentials are set and updated through two delegating methods. getBetActionTypeCode converts a
 * BetAction into the int type code defined in GameFormat.
 */
package com.example.inet;

import com.example.game.BetAction;
import com.example.xml.GameFormat;

import java.util.ResourceBundle;

public class RequestSubmit {
  
  private IRequestHandler m_requestHandler;
  /**
   * Each RequestSubmit has a separate cache, so credentials set here do not reach the cached
   * requests of other instances.
   */
  private RequestMessageCache m_requestMessageCache = new RequestMessageCache();
  private ResourceBundle m_bundle;
  
  public RequestSubmit(IRequestHandler requestHandler) {
    m_requestHandler = requestHandler;        
  }
  
  public void setMessagePropertiesInMessageCache(String userName, String password) {
    m_requestMessageCache.setMessageProperties(userName, password);
  }
  
  public void changePasswordInMessageCache(String passwordBaru) {
    m_requestMessageCache.changePassword(passwordBaru);
  }
  
  private void showErrorMessage(String message) {
  }

  public void sendBeliCoinRequest(int amount) {
  }
  
  public void sendJualCoinRequest(long amount) {
  }
  
  public void sendBukaKartuRequest(int bet, BetAction betAction) {
  }
  
  public void sendBuangKartuRequest(BetAction betAction) { 
  }
  
  // kode tipe aksi bet untuk request
  private int getBetActionTypeCode(BetAction betAction) {
    // Maps BUKA_1 to BUKA_4 and BUANG_1 to BUANG_3 one-to-one; for example, BUANG_2 gives
    // GameFormat.TYPE_BUANG_2. Any other constant throws IllegalArgumentException, and a null
    // betAction throws NullPointerException at the switch.
    switch(betAction) {
      case BUKA_1:
        return(GameFormat.TYPE_BUKA_1);
        
      case BUKA_2:
        return(GameFormat.TYPE_BUKA_2);
        
      case BUKA_3:
        return(GameFormat.TYPE_BUKA_3);
        
      case BUKA_4:
        return(GameFormat.TYPE_BUKA_4);
        
      case BUANG_1:
        return(GameFormat.TYPE_BUANG_1);
        
      case BUANG_2:
        return(GameFormat.TYPE_BUANG_2);
        
      case BUANG_3:
        return(GameFormat.TYPE_BUANG_3);               
        
      default:
        throw new IllegalArgumentException(String.format("Unknown bet action: %s", betAction));        
    }
  }


}
