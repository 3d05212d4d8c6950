/*
 * Holds the values of one game result as a mutable bean behind the IResponseData interface.
 * ResultGameResponseXML turns it into a single XML element and back, and copyFrom fills its
 * outcome fields from a LanjutGameResponse. Every field except type has a plain getter and setter.
 * A new instance therefore starts with zeros and a null cards string until it is filled.
 */
package com.example.xml;

public class ResultGameResponse implements IResponseData{
	/**
	 * Fixed to GameFormat.TYPE_RESULT_GAME when the object is built; with no setter, it is the
	 * same for every instance, including those created by ResultGameResponseXML.read.
	 */
	private int type = GameFormat.TYPE_RESULT_GAME;
	private int status;
	private int subType;
	/**
	 * The only long field; the XML reader parses it with Long.parseLong, so values beyond the int
	 * range survive a round trip.
	 */
	private long credit;
	/**
	 * The only reference field, null until set; ResultGameResponseXML.write hands it straight to
	 * JDOM, which refuses a null attribute value, so it must be set before writing.
	 */
	private String cards;
	private int idJadi;
	private int idJadiExtra;
	private int bayarJadi;
	private int bayarJadiExtra;
	private int totalBayar;
	private int bonus;
	private int kodeBonus;
	private int bonusBayangan;
	private int bonusSampingRoyalFlush;
	private int bonusSampingFiveOfAKind;
	private int bonusSampingStraightFlush;
	private int bonusSampingFourOfAKind;
	private int bonusColokan;
	private int bet;
	private int totalBet;
	private int nomorMesin;
	
	@Override
	public int getType() {
		return type;
	}
	@Override
	public int getStatus() {
		return status;
	}
	public int getSubType() {
		return subType;
	}
	public long getCredit() {
		return credit;
	}
	public String getCards() {
		return cards;
	}
	public int getIdJadi() {
		return idJadi;
	}
	public int getIdJadiExtra() {
		return idJadiExtra;
	}
	public int getBayarJadi() {
		return bayarJadi;
	}
	public int getBayarJadiExtra() {
		return bayarJadiExtra;
	}
	public int getTotalBayar() {
		return totalBayar;
	}
	public int getBonus() {
		return bonus;
	}
	public int getKodeBonus() {
		return kodeBonus;
	}
	public int getBonusBayangan() {
		return bonusBayangan;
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
	public int getBonusColokan() {
		return bonusColokan;
	}
	public int getBet() {
		return bet;
	}
	public int getTotalBet() {
		return totalBet;
	}
	public int getNomorMesin() {
		return nomorMesin;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setCards(String cards) {
		this.cards = cards;
	}
	public void setIdJadi(int idJadi) {
		this.idJadi = idJadi;
	}
	public void setIdJadiExtra(int idJadiExtra) {
		this.idJadiExtra = idJadiExtra;
	}
	public void setTotalBayar(int totalBayar) {
		this.totalBayar = totalBayar;
	}
	public void setBayarJadi(int bayarJadi) {
		this.bayarJadi = bayarJadi;
	}
	public void setBayarJadiExtra(int bayarJadiExtra) {
		this.bayarJadiExtra = bayarJadiExtra;
	}
	public void setBonus(int bonus) {
		this.bonus = bonus;
	}
	public void setKodeBonus(int kodeBonus) {
		this.kodeBonus = kodeBonus;
	}
	public void setBonusBayangan(int bonusBayangan) {
		this.bonusBayangan = bonusBayangan;
	}
	public void setSubType(int subType) {
		this.subType = subType;
	}
	public void setCredit(long credit) {
		this.credit = credit;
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
	public void setBonusColokan(int bonusColokan) {
		this.bonusColokan = bonusColokan;
	}
	public void setBet(int bet) {
		this.bet = bet;
	}
	public void setTotalBet(int totalBet) {
		this.totalBet = totalBet;
	}
	public void setNomorMesin(int nomorMesin) {
		this.nomorMesin = nomorMesin;
	}
	/**
	 * Copies the outcome values from a LanjutGameResponse, taking credit from its
	 * getCreditAfterGame. status, subType, bet, totalBet and nomorMesin are not touched, so a
	 * caller must set status, subType, bet and totalBet itself before the response is written.
	 */
	public void copyFrom(LanjutGameResponse resp){
		bayarJadi = resp.getBayarJadi();
		bayarJadiExtra = resp.getBayarJadiExtra();
		bonus = resp.getBonus();
		bonusBayangan = resp.getBonusBayangan();
		bonusColokan = resp.getBonusColokan();
		bonusSampingRoyalFlush = resp.getBonusSampingRoyalFlush();
		bonusSampingFiveOfAKind = resp.getBonusSampingFiveOfAKind();
		bonusSampingStraightFlush = resp.getBonusSampingStraightFlush();
		bonusSampingFourOfAKind = resp.getBonusSampingFourOfAKind();
		credit = resp.getCreditAfterGame();
		idJadi = resp.getIdJadi();
		idJadiExtra = resp.getIdJadiExtra();
		kodeBonus = resp.getKodeBonus();
		totalBayar = resp.getTotalBayar();
		cards = resp.getCards();
	}
}
