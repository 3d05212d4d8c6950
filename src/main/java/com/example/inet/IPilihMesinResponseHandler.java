/*
 * Consumes a PilihMesinResponse through one handler method with no return value.
 */
package com.example.inet;

import com.example.xml.PilihMesinResponse;

public interface IPilihMesinResponseHandler {

  void handlePilihMesinResponse(PilihMesinResponse pilihMesinResponse);
}
