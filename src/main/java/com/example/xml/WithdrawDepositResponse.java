package com.example.xml;

/**
 * Kasir response whose type is fixed at 72 with no setter.
 */
public class WithdrawDepositResponse extends AbstractKasirResponseData
{
	private int type = 72;

	public int getType()
	{
		return type;
	}
}
