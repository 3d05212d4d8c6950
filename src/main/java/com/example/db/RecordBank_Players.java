/*
 * Mutable holder for one bank ledger row about a player: who the player is, which account, a
 * category code, the balance before (saldoAwal), the amount (jumlah), the balance after
 * (saldoAkhir) and a timestamp. The full constructor fills every field except idTransaksi. The
 * no-arg constructor leaves all fields at Java defaults, 0 and null, so the row can be filled with
 * setters. The class never checks that saldoAkhir agrees with saldoAwal and jumlah; whoever builds
 * the row keeps them consistent.
 */
package com.example.db;

import java.util.Calendar;

public class RecordBank_Players
{
	private long idPlayer;
	private String nickName;
	private String contactName;
	private long idAccount;
	private String nomorAccount;
	private int idCategory;
	
	private long saldoAwal;
	private long jumlah;
	private long saldoAkhir;
	/**
	 * Kept by reference, not copied: getWaktu hands back this same Calendar, so mutating it
	 * through a getter or the original argument changes this record too.
	 */
	private Calendar waktu;
	
	/**
	 * Not a constructor parameter, so it stays 0 until setIdTransaksi is called.
	 */
	private long idTransaksi;
	
	public RecordBank_Players()
	{
		
	}
	
	/**
	 * Sets everything but idTransaksi; the lowercase parameter contactname still lands in the
	 * contactName field.
	 */
	public RecordBank_Players(long idPlayer,
			String nickName,
			String contactname,
			long idAccount,
			String nomorAccount,
			int idCategory,
			
			long saldoAwal,
			long jumlah,
			long saldoAkhir,
			Calendar waktu)
	{
		this.idPlayer = idPlayer;
		this.nickName = nickName;
		this.contactName = contactname;
		this.idAccount = idAccount;
		this.nomorAccount = nomorAccount;
		this.idCategory = idCategory;
		
		this.saldoAwal = saldoAwal;
		this.jumlah = jumlah;
		this.saldoAkhir = saldoAkhir;
		this.waktu = waktu;
	}
	
	public void setIdPlayer(long idPlayer)
	{
		this.idPlayer = idPlayer;
	}
	
	public void setNickName(String nickName)
	{
		this.nickName = nickName;
	}
	
	public void setContactName(String contactName)
	{
		this.contactName = contactName;
	}
	
	public void setIdAccount(long idAccount)
	{
		this.idAccount = idAccount;
	}
	
	public void setNomorAccount(String nomorAccount)
	{
		this.nomorAccount = nomorAccount;
	}
	
	public void setIdCategory(int idCategory)
	{
		this.idCategory = idCategory;
	}
	
	public void setSaldoAwal(long saldoAwal)
	{
		this.saldoAwal = saldoAwal;
	}
	
	public void setJumlah(long jumlah)
	{
		this.jumlah = jumlah;
	}
	
	public void setSaldoAkhir(long saldoAkhir)
	{
		this.saldoAkhir = saldoAkhir;
	}
	
	public void setWaktu(Calendar waktu)
	{
		this.waktu = waktu;
	}
	
	public void setIdTransaksi(long idTransaksi)
	{
		this.idTransaksi = idTransaksi;
	}
	
	public long getIdPlayer()
	{
		return idPlayer;
	}
	
	public String getNickName()
	{
		return nickName;
	}
	
	public String getContactName()
	{
		return contactName;
	}
	
	public long getIdAccount()
	{
		return idAccount;
	}
	
	public String getNomorAccount()
	{
		return nomorAccount;
	}
	
	public int getIdCategory()
	{
		return idCategory;
	}
	
	public long getSaldoAwal()
	{
		return saldoAwal;
	}
	
	public long getJumlah()
	{
		return jumlah;
	}
	
	public long getSaldoAkhir()
	{
		return saldoAkhir;
	}
	
	public Calendar getWaktu()
	{
		return waktu;
	}
	
	public long getIdTransaksi()
	{
		return idTransaksi;
	}
}
