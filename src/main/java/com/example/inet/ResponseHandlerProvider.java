/*
 * A static registry that other code fills with response handlers and later reads them back from,
 * with no instances ever made. Each single-handler slot holds whatever its register method stored
 * last, and its getter returns that value, or null before any registration. The two list slots
 * instead collect handlers. The transfer list grows through
 * registerAndAddTransferBCAResponseHandler, and both lists are handed out as the live shared
 * objects.
 */
package com.example.inet;

import java.util.ArrayList;
import java.util.List;

public class ResponseHandlerProvider {
	/**
	 * Assigned once in the static block and never replaced. Registrations append to it, so
	 * handlers stay in arrival order and the same handler registered twice appears twice.
	 */
	private static List<ITransferBCAResponseHandler> listTransferBCAResponseHandler;
	private static List<IIncomingJadiKartuBesarHandler> listJadiKartuBesarHandler;
	private static IBrowseGroupMesinResponseHandler browseGroupMesinResponseHandler;
	private static IChatResponseHandler chatResponseHandler;
	private static ILanjutGameResponseHandler lanjutGameResponseHandler;
	private static ILoginResponseHandler loginResponseHandler;
	private static ILogoutResponseHandler logoutResponseHandler;
	private static IRegisterTemanResponseHandler registerTemanResponseHandler;
	private static IResponseHandler responseHandler;

	static {
		// Both lists are built when the class loads, so the add method and the list getters never
		// see a null list.
		ResponseHandlerProvider.listTransferBCAResponseHandler = new ArrayList<ITransferBCAResponseHandler>();
		ResponseHandlerProvider.listJadiKartuBesarHandler = new ArrayList<IIncomingJadiKartuBesarHandler>();
	}

	/**
	 * The private constructor leaves the static members as the only way to use this class.
	 */
	private ResponseHandlerProvider() {
	}

	/**
	 * Overwrites any earlier handler, so the last call wins; a null argument is stored as given
	 * and clears the slot.
	 */
	public static void registerResponseHandler(
			final IResponseHandler responseHandler) {
		ResponseHandlerProvider.responseHandler = responseHandler;
	}

	public static void registerLoginResponseHandler(
			final ILoginResponseHandler loginResponseHandler) {
		ResponseHandlerProvider.loginResponseHandler = loginResponseHandler;
	}

	public static void registerLanjutGameResponseHandler(
			final ILanjutGameResponseHandler lanjutGameResponseHandler) {
		ResponseHandlerProvider.lanjutGameResponseHandler = lanjutGameResponseHandler;
	}

	public static void registerBrowseGroupMesinResponseHandler(
			final IBrowseGroupMesinResponseHandler browseGroupMesinResponseHandler) {
		ResponseHandlerProvider.browseGroupMesinResponseHandler = browseGroupMesinResponseHandler;
	}

	public static void registerAndAddTransferBCAResponseHandler(
			final ITransferBCAResponseHandler transferBCAResponseHandler) {
		// The add locks the list object itself, so concurrent registrations can't interleave
		// inside ArrayList.add. Code that iterates the list on another thread has to hold the same
		// lock to be ordered against these adds.
		synchronized (ResponseHandlerProvider.listTransferBCAResponseHandler) {
			ResponseHandlerProvider.listTransferBCAResponseHandler
					.add(transferBCAResponseHandler);
		}
	}

	public static void registerRegisterTemanResponseHandler(
			final IRegisterTemanResponseHandler registerTemanResponseHandler) {
		ResponseHandlerProvider.registerTemanResponseHandler = registerTemanResponseHandler;
	}

	public static void registerLogoutResponseHandler(
			final ILogoutResponseHandler logoutResponseHandler) {
		ResponseHandlerProvider.logoutResponseHandler = logoutResponseHandler;
	}

	public static void registerChatResponseHandler(
			final IChatResponseHandler chatResponseHandler) {
		ResponseHandlerProvider.chatResponseHandler = chatResponseHandler;
	}

	/**
	 * Returns null until registerResponseHandler has been called; the other single-handler getters
	 * behave the same for their own slots.
	 */
	public static IResponseHandler getResponseHandler() {
		return ResponseHandlerProvider.responseHandler;
	}

	public static ILoginResponseHandler getLoginResponseHandler() {
		return ResponseHandlerProvider.loginResponseHandler;
	}

	public static ILanjutGameResponseHandler getLanjutGameResponseHandler() {
		return ResponseHandlerProvider.lanjutGameResponseHandler;
	}

	public static IBrowseGroupMesinResponseHandler getBrowseGroupMesinResponseHandler() {
		return ResponseHandlerProvider.browseGroupMesinResponseHandler;
	}

	/**
	 * Returns the shared list itself, not a copy, so anything a caller adds or removes is seen by
	 * every other caller.
	 */
	public static List<ITransferBCAResponseHandler> getListTransferBCAResponseHandler() {
		return ResponseHandlerProvider.listTransferBCAResponseHandler;
	}

	/**
	 * Also the live shared list. Only the static block in the shown code touches it, so it stays
	 * empty until some caller adds to the returned list.
	 */
	public static List<IIncomingJadiKartuBesarHandler> getListJadiKartuBesarHandler() {
		return ResponseHandlerProvider.listJadiKartuBesarHandler;
	}

	public static IRegisterTemanResponseHandler getRegisterTemanResponseHandler() {
		return ResponseHandlerProvider.registerTemanResponseHandler;
	}

	public static IChatResponseHandler getChatResponseHandler() {
		return ResponseHandlerProvider.chatResponseHandler;
	}
}
