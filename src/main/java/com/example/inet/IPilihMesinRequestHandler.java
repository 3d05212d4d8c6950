/*
 * Sends a PilihMesinRequest with an android Handler; may throw IOException or
 * RequestDataException.
 */
package com.example.inet;

import android.os.Handler;

import com.example.xml.PilihMesinRequest;

import java.io.IOException;

public interface IPilihMesinRequestHandler {

  void sendPilihMesin(PilihMesinRequest pilihMesinRequest, Handler orderExecutionHandler) throws IOException, RequestDataException;

}
