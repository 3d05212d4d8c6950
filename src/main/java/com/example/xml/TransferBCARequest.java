/*
 * Plain value holder for a BCA transfer request: credentials, contact name, account number, amount
 * and time. It is filled through setters and read back through getters by TransferBCARequestXML.
 */
package com.example.xml;

import java.util.Calendar;

public class TransferBCARequest implements IRequestData
{
	/**
	 * No setter exists, so every instance reports GameFormat.TYPE_TRANSFER_BCA as its type.
	 */
	private int type = GameFormat.TYPE_TRANSFER_BCA;
	private String userName;
	private String password;
	private String contactName;
	private String nomorAccount;
	private long jumlah;
	
	/**
	 * Stays null until setWaktu is called; in that case the XML writer emits an empty time
	 * attribute.
	 */
	private Calendar waktu;

	public int getType()
	{
		return type;
	}

	public String getUserName()
	{
		return userName;
	}

	public String getPassword()
	{
		return password;
	}

	public String getNomorAccount()
	{
		return nomorAccount;
	}

	public long getJumlah()
	{
		return jumlah;
	}
	
	public Calendar getWaktu()
	{
		return waktu;
	}

	public String getContactName()
	{
		return contactName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public void setNomorAccount(String nomorAccount)
	{
		this.nomorAccount = nomorAccount;
	}

	public void setJumlah(long jumlah)
	{
		this.jumlah = jumlah;
	}
	
	public void setWaktu(Calendar waktu)
	{
		this.waktu = waktu;
	}

	public void setContactName(String contactName)
	{
		this.contactName = contactName;
	}
}
