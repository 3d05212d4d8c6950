/*
 * Plain data holder for a deposit notice whose type is fixed to GameFormat.TYPE_ADD_DEPOSIT_INFO.
 * AddDepositInfoXML writes and reads its deposit and both saldo values.
 */
package com.example.xml;

public class AddDepositInfo {
	/**
	 * No setter exists for type, so every instance reports this same code.
	 */
	private int type = GameFormat.TYPE_ADD_DEPOSIT_INFO;
	private int deposit;
	private long saldoAwal;
	private long saldoAkhir;
	
	public int getType() {
		return type;
	}
	
	public int getDeposit() {
		return deposit;
	}
	public long getSaldoAwal() {
		return saldoAwal;
	}
	public long getSaldoAkhir() {
		return saldoAkhir;
	}
	
	public void setDeposit(int deposit) {
		this.deposit = deposit;
	}
	public void setSaldoAwal(long saldoAwal) {
		this.saldoAwal = saldoAwal;
	}
	public void setSaldoAkhir(long saldoAkhir) {
		this.saldoAkhir = saldoAkhir;
	}	
}
