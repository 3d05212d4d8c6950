/*
 * Consumes a BrowseGroupMesinResponse and also accepts android Message objects through
 * sendMessage.
 */
package com.example.inet;

import android.os.Message;

import com.example.xml.BrowseGroupMesinResponse;

public interface IBrowseGroupMesinResponseHandler {

  void handleBrowseGroupMesinResponse(BrowseGroupMesinResponse browseGroupMesinResponse);

  void sendMessage(Message message);

}
