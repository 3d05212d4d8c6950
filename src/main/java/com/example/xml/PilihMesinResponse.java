/*
 * Holds a PilihMesin reply as mutable fields: status, nomorMesin, betNominal, rasioMesin, colokan,
 * a message, six opened card names and four bonusSamping values. The type is fixed to
 * GameFormat.TYPE_PILIH_MESIN for IResponseData. PilihMesinResponseXML writes every field as a
 * root attribute and reads them back into a new instance.
 */
package com.example.xml;

public class PilihMesinResponse implements IResponseData {

	private int status;
	private int type = GameFormat.TYPE_PILIH_MESIN;
	/**
	 * Starts at 1; PilihMesinResponseXML.read keeps this value when the rasioMesin attribute is
	 * missing or not numeric.
	 */
	private int rasioMesin = 1;
	private int colokan = 1;
	private int nomorMesin;
	private int betNominal;
	private String message="";
	
	//indeks 0 - 5, urutan kartu [0] = pertama
	private String openedCardNames[] = new String[6];
	
	private int bonusSampingRoyalFlush;
	private int bonusSampingFiveOfAKind;
	private int bonusSampingStraightFlush;
	private int bonusSampingFourOfAKind;
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public void setBonusSampingRoyalFlush(int bonusSampingRoyalFlush) {
		this.bonusSampingRoyalFlush = bonusSampingRoyalFlush;
	}

	public void setBonusSampingFiveOfAKind(int bonusSampingFiveOfAKind) {
		this.bonusSampingFiveOfAKind = bonusSampingFiveOfAKind;
	}

	public void setBonusSampingStraightFlush(int bonusSampingStraightFlush) {
		this.bonusSampingStraightFlush = bonusSampingStraightFlush;
	}

	public void setBonusSampingFourOfAKind(int bonusSampingFourOfAKind) {
		this.bonusSampingFourOfAKind = bonusSampingFourOfAKind;
	}

	public void setNomorMesin(int nomorMesin) {
		this.nomorMesin = nomorMesin;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setOpenedCardNames(String[] openedCardNames) {
		// Stores the caller's array itself, so later changes to it show here.
		// PilihMesinResponseXML.write reads indexes 0 to 5 and needs at least six entries.
		this.openedCardNames = openedCardNames;
	}
	
	public void setBetNominal(int betNominal) {
		this.betNominal = betNominal;
	}
	
	public void setRasioMesin(int rasioMesin) {
		this.rasioMesin = rasioMesin;
	}
	
	public void setColokan(int colokan) {
		this.colokan = colokan;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public int getStatus() {
		return status;
	}

	public int getBonusSampingRoyalFlush() {
		return bonusSampingRoyalFlush;
	}

	public int getBonusSampingFiveOfAKind() {
		return bonusSampingFiveOfAKind;
	}

	public int getBonusSampingStraightFlush() {
		return bonusSampingStraightFlush;
	}

	public int getBonusSampingFourOfAKind() {
		return bonusSampingFourOfAKind;
	}

	public int getNomorMesin() {
		return nomorMesin;
	}

	public String getMessage() {
		return message;
	}

	public String[] getOpenedCardNames() {
		return openedCardNames;
	}
	
	public int getBetNominal() {
		return betNominal;
	}
	
	public int getRasioMesin() {
		return rasioMesin;
	}
	
	public int getColokan() {
		return colokan;
	}
	
	
	public String getOpenedCardName(int index) {
		// Throws ArrayIndexOutOfBoundsException outside 0 to length minus 1. Slots never set, or
		// missing from the XML when read, hold null.
		return openedCardNames[index];
	}
}
