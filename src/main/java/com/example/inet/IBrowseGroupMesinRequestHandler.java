/*
 * Sends a BrowseGroupMesinRequest with an android Handler; may throw IOException or
 * RequestDataException.
 */
package com.example.inet;

import android.os.Handler;

import com.example.xml.BrowseGroupMesinRequest;

import java.io.IOException;

public interface IBrowseGroupMesinRequestHandler {

  void sendBrowseGroupMesin(BrowseGroupMesinRequest browseGroupMesinRequest, Handler orderExecutionHandler) throws IOException, RequestDataException;

}
