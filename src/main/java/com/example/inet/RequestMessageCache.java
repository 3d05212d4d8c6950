/*
 * Keeps one long-lived request object each for BeliCoin, JualCoin, BukaKartu and BuangKartu, and
 * stamps the session credentials onto all four. setMessageProperties writes the user name and
 * password, and changePassword later swaps only the password. The getters hand out the cached
 * instances themselves.
 */
package com.example.inet;

import com.example.xml.BeliCoinRequest;
import com.example.xml.BuangKartuRequest;
import com.example.xml.BukaKartuRequest;
import com.example.xml.JualCoinRequest;

public class RequestMessageCache {
  
  /**
   * Created once with the cache; later calls mutate these same objects, so anything holding a
   * returned request sees credential updates.
   */
  private BeliCoinRequest m_beliCoinRequest = new BeliCoinRequest();
  private JualCoinRequest m_jualCoinRequest = new JualCoinRequest();
  private BukaKartuRequest m_bukaKartuRequest = new BukaKartuRequest();
  private BuangKartuRequest m_buangKartuRequest = new BuangKartuRequest();
  
  public RequestMessageCache() {    
  }
  
  public synchronized void setMessageProperties(String userName, String password) {
    m_beliCoinRequest.setUserName(userName);
    m_beliCoinRequest.setPassword(password);
    
    m_jualCoinRequest.setUserName(userName);
    m_jualCoinRequest.setPassword(password);
    
    m_bukaKartuRequest.setUserName(userName);
    m_bukaKartuRequest.setPassword(password);
    
    m_buangKartuRequest.setUserName(userName);
    m_buangKartuRequest.setPassword(password);
  }
  
  /**
   * User names stay as set by setMessageProperties or by the request defaults.
   */
  public synchronized void changePassword(String passwordBaru) {
    m_beliCoinRequest.setPassword(passwordBaru);
    
    m_jualCoinRequest.setPassword(passwordBaru);
    
    m_bukaKartuRequest.setPassword(passwordBaru);
    
    m_buangKartuRequest.setPassword(passwordBaru);    
  }
  
  /**
   * Not synchronized, and it returns the shared instance rather than a copy, so a caller that
   * modifies it changes the cached request.
   */
  public BeliCoinRequest getBeliCoinRequest() {
    return(m_beliCoinRequest);
  }
  
  public JualCoinRequest getJualCoinRequest() {
    return(m_jualCoinRequest);
  }
  
  public BukaKartuRequest getBukaKartuRequest() {
    return(m_bukaKartuRequest);
  }
  
  public BuangKartuRequest getBuangKartuRequest() {
    return(m_buangKartuRequest);
  }

}
