/*
 * Kasir response whose type is fixed to GameFormat.TYPE_KASIR_ADD_DEPOSIT; every other field comes
 * from AbstractKasirResponseData.
 */
package com.example.xml;

public class AddDepositResponse extends AbstractKasirResponseData {
	private int type = GameFormat.TYPE_KASIR_ADD_DEPOSIT;


	@Override
	public int getType() {
		return type;
	}
	
}
