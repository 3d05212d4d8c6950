/*
 * Withdraw-deposit response that adds only a type code, fixed at
 * GameFormat.TYPE_KASIR_WITHDRAW_DEPOSIT, to AbstractKasirResponseData.
 */
package com.example.xml;

public class WithdrawDepositResponse extends AbstractKasirResponseData
{
	private int type = GameFormat.TYPE_KASIR_WITHDRAW_DEPOSIT;

	public int getType()
	{
		return type;
	}
}
