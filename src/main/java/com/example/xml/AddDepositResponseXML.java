/*
 * Holds only attribute-name constants for an add-deposit response and has no write or read methods
 * of its own.
 */
package com.example.xml;

public class AddDepositResponseXML {
	public final static String TEXT_DEPOSIT = "ih";
	public final static String TEXT_MESSAGE = "yl";
	public final static String TEXT_PLAYER_NAME = "ss";
	public final static String TEXT_SALDO_AKHIR = "mt";
	public final static String TEXT_SALDO_AWAL = "dn";
}
