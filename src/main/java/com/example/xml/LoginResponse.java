/*
 * Carries a login reply as plain mutable fields with setters and getters, and reports its type and
 * status through IResponseData. LoginResponseXML reads these getters to build the root attributes,
 * a pengumuman child and an optional header list, and fills a new instance through the setters
 * when reading. The string fields start empty, so an instance built without setters still gives
 * non-null text for them.
 */
package com.example.xml;

import java.util.List;

public class LoginResponse implements IResponseData {
	
	private int status;
	/**
	 * No setter exists, so every instance reports GameFormat.TYPE_LOGIN, and LoginResponseXML.read
	 * does not take it from the XML.
	 */
	private int type = GameFormat.TYPE_LOGIN;
	/**
	 * Held as a long; LoginResponseXML parses it with Long.parseLong, so values beyond int range
	 * survive a round trip.
	 */
	private long saldo;	
	private String nomorAccount = "";
	private String namaAccount = "";
	private String sessionId = "";
	private String message = "";
	private String pengumuman = "";
	
	/**
	 * Stays null until set. LoginResponseXML.write then emits no list element, and read leaves it
	 * null when that element is absent.
	 */
	private List<DataHeaderPilihMesin> listDataHeaderPilihMesin;
	
	private boolean supportBrowseMesinV2;
	
	/**
	 * These 400 defaults stay in place when LoginResponseXML.read finds the size attributes
	 * missing or non-numeric.
	 */
	private int pengumumanWidth = 400;
	private int pengumumanHeight = 400;
	
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public void setSaldo(long saldo) {
		this.saldo = saldo;
	}
	
	public void setNomorAccount(String nomorAccount) {
		this.nomorAccount = nomorAccount;
	}
	
	public void setNamaAccount(String namaAccount) {
		this.namaAccount = namaAccount;
	}
	
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPengumuman(String pengumuman) {
		this.pengumuman = pengumuman;
	}

	public void setSupportBrowseMesinV2(boolean supportBrowseMesinV2) {
		this.supportBrowseMesinV2 = supportBrowseMesinV2;
	}

	/**
	 * @param pengumumanWidth the pengumumanWidth to set
	 */
	public void setPengumumanWidth(int pengumumanWidth) {
		this.pengumumanWidth = pengumumanWidth;
	}

	/**
	 * @param pengumumanHeight the pengumumanHeight to set
	 */
	public void setPengumumanHeight(int pengumumanHeight) {
		this.pengumumanHeight = pengumumanHeight;
	}

	/**
	 * @param listDataHeaderPilihMesin the listDataHeaderPilihMesin to set
	 */
	public void setListDataHeaderPilihMesin(
			List<DataHeaderPilihMesin> listDataHeaderPilihMesin) {
		this.listDataHeaderPilihMesin = listDataHeaderPilihMesin;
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
	
	public String getNomorAccount() {
		return nomorAccount;
	}
	
	public String getNamaAccount() {
		return namaAccount;
	}
	
	public String getSessionId() {
		return sessionId;
	}

	public String getMessage() {
		return message;
	}

	public String getPengumuman() {
		return pengumuman;
	}

	/**
	 * @return the supportBrowseMesinV2
	 */
	public boolean isSupportBrowseMesinV2() {
		return supportBrowseMesinV2;
	}

	/**
	 * @return the pengumumanWidth
	 */
	public int getPengumumanWidth() {
		return pengumumanWidth;
	}

	/**
	 * @return the pengumumanHeight
	 */
	public int getPengumumanHeight() {
		return pengumumanHeight;
	}

	/**
	 * @return the listDataHeaderPilihMesin
	 */
	public List<DataHeaderPilihMesin> getListDataHeaderPilihMesin() {
		return listDataHeaderPilihMesin;
	}
}
