/*
 * Consumes incoming JadiKartuBesarInfo objects through one handler method.
 */
package com.example.inet;

import com.example.xml.JadiKartuBesarInfo;

public interface IIncomingJadiKartuBesarHandler {

  void handleJadiKartuBesarInfo(JadiKartuBesarInfo jadiKartuBesarInfo);
}
