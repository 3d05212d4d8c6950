/*
 * Value holder for the reply to a deposit transfer between a source user and a destination user.
 * It carries status, amount, time, message, and the opening and closing balance of each side.
 * TransferDepositResponseXML writes every field as an attribute and reads back all of them except
 * type.
 */
package com.example.xml;

import java.util.Calendar;

public class TransferDepositResponse implements IResponseData
{
	/**
	 * Fixed at GameFormat.TYPE_TRANSFER_DEPOSIT; there is no setter.
	 */
	private int type = GameFormat.TYPE_TRANSFER_DEPOSIT;
	
	private int status;
	private String destUserName;
	/**
	 * Held as an int while the balances are long; the XML reader parses it with Integer.parseInt
	 * to match.
	 */
	private int jumlahTransfer;
	/**
	 * Null until set; in that case the writer emits an empty time attribute.
	 */
	private Calendar waktu;
	/**
	 * Empty by default, so an unset message still serializes as an empty attribute.
	 */
	private String message = "";
	
	private long sourceSaldoAwal;
	private long sourceSaldoAkhir;
	private long destSaldoAwal;
	private long destSaldoAkhir;
	
	/**
	 * Defaults to true; the XML form encodes it as 1 or 0.
	 */
	private boolean toSource = true;
	private String sourceUserName;

	public int getType()
	{
		return type;
	}

	public int getStatus()
	{
		return status;
	}

	public String getDestUserName()
	{
		return destUserName;
	}

	public int getJumlahTransfer()
	{
		return jumlahTransfer;
	}

	public Calendar getWaktu()
	{
		return waktu;
	}

	public String getMessage()
	{
		return message;
	}

	public long getSourceSaldoAwal()
	{
		return sourceSaldoAwal;
	}

	public long getSourceSaldoAkhir()
	{
		return sourceSaldoAkhir;
	}

	public long getDestSaldoAwal()
	{
		return destSaldoAwal;
	}

	public long getDestSaldoAkhir()
	{
		return destSaldoAkhir;
	}

	public boolean isToSource()
	{
		return toSource;
	}

	public String getSourceUserName()
	{
		return sourceUserName;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public void setDestUserName(String destUserName)
	{
		this.destUserName = destUserName;
	}

	public void setJumlahTransfer(int jumlahTransfer)
	{
		this.jumlahTransfer = jumlahTransfer;
	}

	public void setWaktu(Calendar waktu)
	{
		this.waktu = waktu;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public void setSourceSaldoAwal(long sourceSaldoAwal)
	{
		this.sourceSaldoAwal = sourceSaldoAwal;
	}

	public void setSourceSaldoAkhir(long sourceSaldoAkhir)
	{
		this.sourceSaldoAkhir = sourceSaldoAkhir;
	}

	public void setDestSaldoAwal(long destSaldoAwal)
	{
		this.destSaldoAwal = destSaldoAwal;
	}

	public void setDestSaldoAkhir(long destSaldoAkhir)
	{
		this.destSaldoAkhir = destSaldoAkhir;
	}

	public void setToSource(boolean toSource)
	{
		this.toSource = toSource;
	}

	public void setSourceUserName(String sourceUserName)
	{
		this.sourceUserName = sourceUserName;
	}
}
