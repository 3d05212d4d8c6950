package com.example.xml;

public class CancelDepositRequest extends AbstractKasirRequestData {
	private int type;

	public CancelDepositRequest() {
		// Fixed type code, the same value CancelDepositResponse uses.
		type = 73;
	}

	@Override
	public int getType() {
		return type;
	}
}
