/*
 * Static source of dotted message keys for connection, login, addCredit, cancelCredit, bukaKartu
 * and buangKartu errors, with each getter returning a constant literal. Keys are grouped by their
 * first segment, and a trailing connect or data segment marks the failure kind. Editing a literal
 * changes the key that callers look up; renaming a getter does not.
 */
package com.example.game;

public class MessageKey {

	/**
	 * The private constructor blocks instantiation; all members are static.
	 */
	private MessageKey() {
	}

	public static String getConnectionFailedKey() {
		return "connection.failed";
	}

	public static String getConnectionAbortedKey() {
		return "connection.aborted";
	}

	public static String getLoginErrorKey() {
		return "login.error";
	}

	public static String getLoginFailedKey() {
		return "login.failed";
	}

	public static String getLoginFailedConnectionErrorKey() {
		return "login.failed.connection.error";
	}

	public static String getLoginConnectionErrorKey() {
		return "login.connection.error";
	}

	public static String getPrepareLoginErrorKey() {
		return "login.prepare.error";
	}

	/**
	 * The handshake getters return keys under login.prepare, not a handshake prefix, and their
	 * keys say data rather than XML.
	 */
	public static String getHandshakeRequestXMLErrorKey() {
		return "login.prepare.data.error";
	}

	public static String getHandshakeResponseXMLErrorKey() {
		return "login.prepare.data.response.error";
	}

	public static String getLoginRequestXMLErrorKey() {
		return "login.data.request.error";
	}

	public static String getLoginResponseXMLErrorKey() {
		return "login.data.response.error";
	}

	public static String getAddCreditDataErrorKey() {
		return "addCredit.data.error";
	}

	public static String getAddCreditConnectErrorKey() {
		return "addCredit.connect.error";
	}

	public static String getCancelCreditDataErrorKey() {
		return "cancelCredit.data.error";
	}

	public static String getCancelCreditConnectErrorKey() {
		return "cancelCredit.connect.error";
	}

	public static String getBukaKartuDataErrorKey() {
		return "bukaKartu.data.error";
	}

	public static String getBukaKartuConnectErrorKey() {
		return "bukaKartu.connect.error";
	}

	public static String getBuangKartuDataErrorKey() {
		return "buangKartu.data.error";
	}

	public static String getBuangKartuConnectErrorKey() {
		return "buangKartu.connect.error";
	}
}
