/*
 * Request data for a deposit, holding user name, password, namaAccount, nomorAccount,
 * nicknameTujuan, a long deposit amount and a Calendar waktu. The type comes from
 * GameFormat.TYPE_DEPOSIT_USE_FRIEND_ACCOUNT and has no setter.
 */
package com.example.xml;

import java.util.Calendar;

public class DepositUseFriendAccountRequest implements IRequestData{
	private int type = GameFormat.TYPE_DEPOSIT_USE_FRIEND_ACCOUNT;
	private String userName;
	private String password;
	private String namaAccount;
	private String nomorAccount;
	private String nicknameTujuan;
	/**
	 * A long, so amounts above Integer.MAX_VALUE fit without overflow.
	 */
	private long deposit;
	private Calendar waktu;
	
	public DepositUseFriendAccountRequest(){}
	
	// Getter methods
	@Override
	public int getType() {
		return type;
	}
	
	@Override
	public String getUserName() {
		return userName;
	}
	
	@Override
	public String getPassword() {
		return password;
	}
	
	public String getNamaAccount() {
		return namaAccount;
	}
	public String getNomorAccount() {
		return nomorAccount;
	}
	public String getNicknameTujuan() {
		return nicknameTujuan;
	}
	public long getDeposit() {
		return deposit;
	}
	
	public Calendar getWaktu(){
		return waktu;
	}
	
	// Setter methods
	
	public void setUserName(String sUserName){
		userName = sUserName;
	}
	
	public void setPassword(String sPassword){
		password = sPassword;
	}
	
	public void setNamaAccount(String namaAccount) {
		this.namaAccount = namaAccount;
	}
	
	public void setNomorAccount(String nomorAccount) {
		this.nomorAccount = nomorAccount;
	}
	
	public void setNicknameTujuan(String nicknameTujuan) {
		this.nicknameTujuan = nicknameTujuan;
	}
	
	public void setDeposit(long deposit) {
		this.deposit = deposit;
	}
	
	/**
	 * The Calendar reference is stored, not copied, so later changes to the caller's Calendar show
	 * through getWaktu.
	 */
	public void setWaktu(Calendar oWaktu){
		this.waktu = oWaktu;
	}
}
