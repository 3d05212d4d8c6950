/*
 * Request whose type is fixed to GameFormat.TYPE_KASIR_CANCEL_DEPOSIT at construction; nothing
 * sets it afterwards.
 */
package com.example.xml;

public class CancelDepositRequest extends AbstractKasirRequestData {
	private int type;

	public CancelDepositRequest() {
		type = GameFormat.TYPE_KASIR_CANCEL_DEPOSIT;
	}

	@Override
	public int getType() {
		return type;
	}
}
