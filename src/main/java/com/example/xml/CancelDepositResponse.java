/*
 * Response whose type is fixed to GameFormat.TYPE_KASIR_CANCEL_DEPOSIT when constructed, with no
 * setter to change it.
 */
package com.example.xml;

public class CancelDepositResponse extends AbstractKasirResponseData {
	private int type;

	public CancelDepositResponse() {
		type = GameFormat.TYPE_KASIR_CANCEL_DEPOSIT;
	}

	@Override
	public int getType() {
		return type;
	}
}
