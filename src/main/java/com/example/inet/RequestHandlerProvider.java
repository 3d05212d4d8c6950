/*
 * Acts as a process-wide registry for the network request handlers. It has one static slot per
 * handler interface, ten in all, each written by its register method and read by its getter. Code
 * that builds a request can look the sender up here instead of holding a reference, so the
 * implementation registered last for a slot is the one returned. Nothing is created here; every
 * slot is null until something registers into it.
 */
package com.example.inet;

public class RequestHandlerProvider {

  /**
   * Covers the six in-game requests of IRequestHandler; each remaining field holds a handler for
   * exactly one request type.
   */
  private static IRequestHandler requestHandler;
  private static IPilihMesinRequestHandler pilihMesinRequestHandler;
  private static IBrowseGroupMesinRequestHandler browseGroupMesinRequestHandler;
  private static IChangePasswordRequestHandler changePasswordRequestHandler;
  private static ITransferBCARequestHandler transferBCARequestHandler;
  private static ITransferDepositAntarPemainRequestHandler transferDepositAntarPemainRequestHandler;
  private static IRegisterTemanRequestHandler registerTemanRequestHandler;
  private static IDepositUseFriendAccountRequestHandler depositUseFriendAccountRequestHandler;
  private static IChatRequestHandler chatRequestHandler;
  private static ILogoutRequestHandler logoutRequestHandler;

  /**
   * Private so the registry is only reached through its static methods.
   */
  private RequestHandlerProvider() {
  }

  /**
   * Overwrites the previous handler without notice; registering null empties the slot, so later
   * getter calls return null.
   */
  public static void registerRequestHandler(IRequestHandler requestHandler) {
    RequestHandlerProvider.requestHandler = requestHandler;
  }

  public static void registerPilihMesinRequestHandler(IPilihMesinRequestHandler pilihMesinRequestHandler) {
    RequestHandlerProvider.pilihMesinRequestHandler = pilihMesinRequestHandler;
  }

  public static void registerBrowseGroupMesinRequestHandler(IBrowseGroupMesinRequestHandler browseGroupMesinRequestHandler) {
    RequestHandlerProvider.browseGroupMesinRequestHandler = browseGroupMesinRequestHandler;
  }

  public static void registerChangePasswordRequestHandler(IChangePasswordRequestHandler changePasswordRequestHandler) {
    RequestHandlerProvider.changePasswordRequestHandler = changePasswordRequestHandler;
  }

  public static void registerTransferBCARequestHandler(ITransferBCARequestHandler transferBCARequestHandler) {
    RequestHandlerProvider.transferBCARequestHandler = transferBCARequestHandler;
  }

  public static void registerTransferDepositAntarPemainRequestHandler(ITransferDepositAntarPemainRequestHandler transferDepositAntarPemainRequestHandler) {
    RequestHandlerProvider.transferDepositAntarPemainRequestHandler = transferDepositAntarPemainRequestHandler;
  }

  public static void registerRegisterTemanRequestHandler(IRegisterTemanRequestHandler registerTemanRequestHandler) {
    RequestHandlerProvider.registerTemanRequestHandler = registerTemanRequestHandler;
  }

  public static void registerDepositUseFriendAccountRequestHandler(IDepositUseFriendAccountRequestHandler depositUseFriendAccountRequestHandler) {
    RequestHandlerProvider.depositUseFriendAccountRequestHandler = depositUseFriendAccountRequestHandler;
  }

  public static void registerChatRequestHandler(IChatRequestHandler chatRequestHandler) {
    RequestHandlerProvider.chatRequestHandler = chatRequestHandler;
  }

  public static void registerLogoutRequestHandler(ILogoutRequestHandler logoutRequestHandler) {
    RequestHandlerProvider.logoutRequestHandler = logoutRequestHandler;
  }

  /**
   * Returns null when nothing has been registered, and calling a send method on that result would
   * throw NullPointerException.
   */
  public static IRequestHandler getRequestHandler() {
    return (requestHandler);
  }

  public static IPilihMesinRequestHandler getPilihMesinRequestHandler() {
    return (pilihMesinRequestHandler);
  }

  public static IBrowseGroupMesinRequestHandler getBrowseGroupMesinRequestHandler() {
    return (browseGroupMesinRequestHandler);
  }

  public static IChangePasswordRequestHandler getChangePasswordRequestHandler() {
    return (changePasswordRequestHandler);
  }

  public static ITransferBCARequestHandler getTransferBCARequestHandler() {
    return (transferBCARequestHandler);
  }

  public static ITransferDepositAntarPemainRequestHandler getTransferDepositAntarPemainRequestHandler() {
    return (transferDepositAntarPemainRequestHandler);
  }

  public static IRegisterTemanRequestHandler getRegisterTemanRequestHandler() {
    return (registerTemanRequestHandler);
  }

  public static IDepositUseFriendAccountRequestHandler getDepositUseFriendAccountRequestHandler() {
    return (depositUseFriendAccountRequestHandler);
  }

  public static IChatRequestHandler getChatRequestHandler() {
    return (chatRequestHandler);
  }

  /**
   * ILogoutRequestHandler's sendLogout takes no arguments, and IRegisterTemanRequestHandler's send
   * method takes no Handler, unlike the other single-request handlers here.
   */
  public static ILogoutRequestHandler getLogoutRequestHandler() {
    return (logoutRequestHandler);
  }
}
