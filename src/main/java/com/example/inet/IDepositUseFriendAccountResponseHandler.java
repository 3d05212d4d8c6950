/*
 * Consumes a DepositUseFriendAccountResponse through a single handler method that returns nothing.
 */
package com.example.inet;

import com.example.xml.DepositUseFriendAccountResponse;

public interface IDepositUseFriendAccountResponseHandler {

  void handleDepositUseFriendAccountResponse(DepositUseFriendAccountResponse depositUseFriendAccountResponse);
}
