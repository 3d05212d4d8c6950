/*
 * Response data for BeliCoin, made of a status plus saldo and credit amounts. Its type is fixed to
 * GameFormat.TYPE_BELI_COIN in the constructor, and BeliCoinResponseXML fills and reads it.
 */
package com.example.xml;

public class BeliCoinResponse implements IResponseData {
	private int type;
	private int status;
	private long saldo;
	private long credit;
	
	public BeliCoinResponse() {
		type = GameFormat.TYPE_BELI_COIN;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}

	public void setSaldo(long saldo) {
		this.saldo = saldo;
	}

	public void setCredit(long credit) {
		this.credit = credit;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public int getStatus() {
		return status;
	}
	
	public long getSaldo() {
		return saldo;
	}
	
	public long getCredit() {
		return credit;
	}

}
