package com.example.xml;

public class CancelDepositResponse extends AbstractKasirResponseData {
	private int type;

	public CancelDepositResponse() {
		// Fixed type code, the same value CancelDepositRequest uses.
		type = 73;
	}

	@Override
	public int getType() {
		return type;
	}
}
