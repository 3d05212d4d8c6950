/*
 * Consumes a LanjutGameResponse together with a user name and password.
 */
package com.example.inet;

import com.example.xml.LanjutGameResponse;

public interface ILanjutGameResponseHandler {

  void handleLanjutGameResponse(LanjutGameResponse lanjutGameResponse, String userName, String password);
}
