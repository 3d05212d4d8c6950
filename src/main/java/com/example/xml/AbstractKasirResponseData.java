/*
 * Holds the common fields of a kasir response (status, jumlah, opening and closing saldo, message,
 * time and user name) as plain getter and setter state. getType is left to each subclass, so the
 * same fields can carry different response kinds.
 */
package com.example.xml;

import java.util.Calendar;

public abstract class AbstractKasirResponseData implements IKasirResponseData {
	private int status;
	private int jumlah;
	private long saldoAwal;
	private long saldoAkhir;
	/**
	 * message starts as an empty string, so getMessage returns "" rather than null when setMessage
	 * was never called. waktu and userName have no such default and stay null until set.
	 */
	private String message = "";
	private Calendar waktu;
	private String userName;
	@Override
	public abstract int getType();
	
	@Override
	public int getStatus() {
		return status;
	}
	@Override
	public String getUserName() {
		return userName;
	}
	@Override
	public int getJumlah() {
		return jumlah;
	}
	@Override
	public long getSaldoAwal() {
		return saldoAwal;
	}
	@Override
	public long getSaldoAkhir() {
		return saldoAkhir;
	}
	@Override
	public String getMessage() {
		return message;
	}
	@Override
	public Calendar getWaktu() {
		return waktu;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setJumlah(int jumlah) {
		this.jumlah = jumlah;
	}

	public void setSaldoAwal(long saldoAwal) {
		this.saldoAwal = saldoAwal;
	}

	public void setSaldoAkhir(long saldoAkhir) {
		this.saldoAkhir = saldoAkhir;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setWaktu(Calendar waktu) {
		this.waktu = waktu;
	}
	
	
}
