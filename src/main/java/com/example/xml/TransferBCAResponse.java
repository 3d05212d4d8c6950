/*
 * Value holder for the reply to a BCA transfer: status, user, account and contact, transaction id,
 * message, amount, opening and closing balances, and time. TransferBCAResponseXML reads and writes
 * it, and toString gives a short label.
 */
package com.example.xml;

import java.text.DecimalFormat;
import java.util.Calendar;

public class TransferBCAResponse implements IResponseData
{
	/**
	 * Fixed at GameFormat.TYPE_TRANSFER_BCA; no setter changes it.
	 */
	private int type = GameFormat.TYPE_TRANSFER_BCA;
	private int status;
	private String userName;
	private String nomorAccount;
	private String contactName;
	private long idTransaksi;
	/**
	 * Starts empty rather than null, so a message that was never set still writes as an empty
	 * attribute.
	 */
	private String message = "";
	
	private long jumlahTransfer;
	private long saldoAwal;
	private long saldoAkhir;
	
	private Calendar waktu;
	
	private DecimalFormat m_decFormat = new DecimalFormat("000000");

	public int getType()
	{
		return type;
	}

	public int getStatus()
	{
		return status;
	}

	public long getSaldoAwal()
	{
		return saldoAwal;
	}

	public long getSaldoAkhir()
	{
		return saldoAkhir;
	}
	
	public Calendar getWaktu()
	{
		return waktu;
	}

	public String getMessage()
	{
		return message;
	}

	public long getJumlahTransfer()
	{
		return jumlahTransfer;
	}

	public String getUserName()
	{
		return userName;
	}

	public String getNomorAccount()
	{
		return nomorAccount;
	}
	
	public String getContactName()
	{
		return contactName;
	}

	public long getIdTransaksi()
	{
		return idTransaksi;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public void setSaldoAwal(long saldoAwal)
	{
		this.saldoAwal = saldoAwal;
	}

	public void setSaldoAkhir(long saldoAkhir)
	{
		this.saldoAkhir = saldoAkhir;
	}
	
	public void setWaktu(Calendar waktu)
	{
		this.waktu = waktu;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public void setJumlahTransfer(long jumlahTransfer)
	{
		this.jumlahTransfer = jumlahTransfer;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public void setNomorAccount(String nomorAccount)
	{
		this.nomorAccount = nomorAccount;
	}
	
	public void setContactName(String contactName)
	{
		this.contactName = contactName;
	}

	public void setIdTransaksi(long idTransaksi)
	{
		this.idTransaksi = idTransaksi;
	}

	@Override
	public String toString()
	{
		// Zero-pads the id to at least six digits, so id 42 with user x gives 000042 - x; ids
		// longer than six digits print in full.
		return m_decFormat.format(idTransaksi) + " - " + userName;
	}
}
