/*
 * A mutable holder for the response to a continue-game request. It implements IResponseData with a
 * fixed type and a status set by the caller. Callers fill it either one field at a time through
 * setters, or in groups through the copy methods, which take the four bet values, the four
 * side-bonus values, or the round's payout and bonus results from memory objects. No method checks
 * or computes anything: each getter returns exactly what was last stored, or the field's initial
 * value.
 */
package com.example.xml;

import com.example.game.EndRoundMemory;
import com.example.veronica.BonusMemory;
import com.example.veronica.MesinMemory;
import com.example.veronica.ResultCardData;
import com.example.veronica.ResultDoubleBet;

import java.util.List;

public class LanjutGameResponse implements IResponseData {
    /**
     * Set once from GameFormat.TYPE_LANJUT_GAME and given no setter, so getType returns this
     * constant for every instance.
     */
    private int type = GameFormat.TYPE_LANJUT_GAME;
    /**
     * Has no initializer, so getStatus returns 0 until setStatus is called.
     */
    private int status;
    /**
     * Starts as an empty string rather than null, so getCards never returns null unless a caller
     * passes null to setCards; message, nomorAccount, namaAccount, sessionId and pengumuman follow
     * the same rule.
     */
    private String cards = "";
    private int bonusSampingRoyalFlush;
    private int bonusSampingFiveOfAKind;
    private int bonusSampingStraightFlush;
    private int bonusSampingFourOfAKind;
    /**
     * Has no getter or setter of its own in common with the copy methods: only setBonusColokan
     * changes it, and none of the copy methods touch it.
     */
    private int bonusColokan;
    private int bet1;
    private int bet2;
    private int bet3;
    private int bet4;
    private int nomorMesin;
    private int idJadi;
    private int idJadiExtra;
    private int kodeBonus;
    private int totalBayar;
    private int bonusBayangan;
    private int bonus;
    private int bayarJadiExtra;
    private int bayarJadi;
    /**
     * The two credit fields are long, while the bet and payout fields are int, so a balance above
     * Integer.MAX_VALUE fits here but not in totalBayar or the bets.
     */
    private long creditBeforeGame;
    private long creditAfterGame;
    private String message = "";
    private long saldo;
    private String nomorAccount = "";
    private String namaAccount = "";
    private boolean onDoubleBet;
    /**
     * Stays null until setResultDoubleBet is called; the two name arrays and
     * listDataHeaderPilihMesin also start as null.
     */
    private ResultDoubleBet resultDoubleBet;
    private String[] openedCardNames;
    private String[] prevOpenedCardNames;
    private int doubleBetLastScore;
    private int betNominal;
    /**
     * Starts at 1, not 0, so a response that never calls setColokan still reports 1.
     */
    private int colokan = 1;
    private String sessionId = "";
    private String pengumuman = "";
    private boolean supportBrowseMesinV2;
    private int rasioMesin;
    /**
     * The width and height each default to 400 unless their setters are called.
     */
    private int pengumumanWidth = 400;
    private int pengumumanHeight = 400;
    private List<DataHeaderPilihMesin> listDataHeaderPilihMesin;

    @Override
    public int getType() {
        return type;
    }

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

    public void setBonusColokan(int bonusColokan) {
        this.bonusColokan = bonusColokan;
    }

    public void setBet1(int bet1) {
        this.bet1 = bet1;
    }

    public void setBet2(int bet2) {
        this.bet2 = bet2;
    }

    public void setBet3(int bet3) {
        this.bet3 = bet3;
    }

    public void setBet4(int bet4) {
        this.bet4 = bet4;
    }

    public void setCards(String cards) {
        this.cards = cards;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSaldo(long saldo) {
        this.saldo = saldo;
    }

    public void setNomorMesin(int nomorMesin) {
        this.nomorMesin = nomorMesin;
    }

    public void setKodeBonus(int kodeBonus) {
        this.kodeBonus = kodeBonus;
    }

    public void setIdJadiExtra(int idJadiExtra) {
        this.idJadiExtra = idJadiExtra;
    }

    public void setIdJadi(int idJadi) {
        this.idJadi = idJadi;
    }

    public void setTotalBayar(int totalBayar) {
        this.totalBayar = totalBayar;
    }

    public void setBonusBayangan(int bonusBayangan) {
        this.bonusBayangan = bonusBayangan;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBayarJadiExtra(int bayarJadiExtra) {
        this.bayarJadiExtra = bayarJadiExtra;
    }

    public void setBayarJadi(int bayarJadi) {
        this.bayarJadi = bayarJadi;
    }

    public void setCreditBeforeGame(long creditBeforeGame) {
        this.creditBeforeGame = creditBeforeGame;
    }

    public void setCreditAfterGame(long creditAfterGame) {
        this.creditAfterGame = creditAfterGame;
    }

    public void setNomorAccount(String nomorAccount) {
        this.nomorAccount = nomorAccount;
    }

    /**
     * Required by IResponseData alongside getType; it returns the stored status as is.
     */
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

    public int getBonusColokan() {
        return bonusColokan;
    }

    public int getBet1() {
        return bet1;
    }

    public int getBet2() {
        return bet2;
    }

    public int getBet3() {
        return bet3;
    }

    public int getBet4() {
        return bet4;
    }

    public String getCards() {
        return cards;
    }

    public String getMessage() {
        return message;
    }

    public long getSaldo() {
        return saldo;
    }

    public int getNomorMesin() {
        return nomorMesin;
    }

    public int getIdJadi() {
        return idJadi;
    }

    public int getIdJadiExtra() {
        return idJadiExtra;
    }

    public int getKodeBonus() {
        return kodeBonus;
    }

    public int getTotalBayar() {
        return totalBayar;
    }

    public int getBonusBayangan() {
        return bonusBayangan;
    }

    public int getBonus() {
        return bonus;
    }

    public int getBayarJadiExtra() {
        return bayarJadiExtra;
    }

    public int getBayarJadi() {
        return bayarJadi;
    }

    public long getCreditBeforeGame() {
        return creditBeforeGame;
    }

    public long getCreditAfterGame() {
        return creditAfterGame;
    }

    public String getNomorAccount() {
        return nomorAccount;
    }

    /**
     * Overwrites all four bet fields at once from a MesinMemory. The EndRoundMemory overload below
     * writes the same four fields, so whichever of the two runs last sets the values. A later
     * setBet1 to setBet4 call overrides either one.
     */
    public void copyBetFrom(MesinMemory mesinMemory) {
        bet1 = mesinMemory.getBet1();
        bet2 = mesinMemory.getBet2();
        bet3 = mesinMemory.getBet3();
        bet4 = mesinMemory.getBet4();
    }

    /**
     * Same four assignments as the MesinMemory overload, reading from the end-of-round record
     * instead.
     */
    public void copyBetFrom(EndRoundMemory endRoundMemory) {
        bet1 = endRoundMemory.getBet1();
        bet2 = endRoundMemory.getBet2();
        bet3 = endRoundMemory.getBet3();
        bet4 = endRoundMemory.getBet4();
    }

    /**
     * Replaces all four side-bonus values together, so they never mix values from two sources
     * unless single setters are called afterwards.
     */
    public void copyBonusSampingFrom(BonusMemory bonusMemory) {
        bonusSampingRoyalFlush = bonusMemory.getBonusSampingRoyalFlush();
        bonusSampingFiveOfAKind = bonusMemory.getBonusSampingFiveOfAKind();
        bonusSampingStraightFlush = bonusMemory.getBonusSampingStraightFlush();
        bonusSampingFourOfAKind = bonusMemory.getBonusSampingFourOfAKind();
    }

    /**
     * Matches the BonusMemory overload field for field, taking the values from the end-of-round
     * record.
     */
    public void copyBonusSampingFrom(EndRoundMemory endRoundMemory) {
        bonusSampingRoyalFlush = endRoundMemory.getBonusSampingRoyalFlush();
        bonusSampingFiveOfAKind = endRoundMemory.getBonusSampingFiveOfAKind();
        bonusSampingStraightFlush = endRoundMemory.getBonusSampingStraightFlush();
        bonusSampingFourOfAKind = endRoundMemory.getBonusSampingFourOfAKind();
    }

    /**
     * Copies the eight result fields (the two ids, the three payout amounts, bonus, kodeBonus and
     * bonusBayangan) from one ResultCardData. Status, cards, the credits and the bets are left
     * unchanged, so those need their own setters.
     */
    public void copyResultCardDataFrom(ResultCardData resultCardData) {
        idJadi = resultCardData.getIdJadi();
        idJadiExtra = resultCardData.getIdJadiExtra();
        totalBayar = resultCardData.getTotalBayar();
        bayarJadi = resultCardData.getBayarJadi();
        bayarJadiExtra = resultCardData.getBayarJadiExtra();
        bonus = resultCardData.getBonus();
        kodeBonus = resultCardData.getKodeBonus();
        bonusBayangan = resultCardData.getBonusBayangan();
    }

    /**
     * Keeps the caller's array reference without copying it, so later writes to that array show
     * through getOpenedCardNames and getOpenedCardName.
     */
    public void setOpenedCardNames(String[] openedCardNames) {
        this.openedCardNames = openedCardNames;
    }

    /**
     * Although the method is named setPreviousOpenedCardNames, it writes the field
     * prevOpenedCardNames. Like the current names, the reference is kept without copying.
     */
    public void setPreviousOpenedCardNames(String[] prevOpenedCardNames) {
        this.prevOpenedCardNames = prevOpenedCardNames;
    }

    public void setOnDoubleBet(boolean onDoubleBet) {
        this.onDoubleBet = onDoubleBet;
    }

    public void setResultDoubleBet(ResultDoubleBet resultDoubleBet) {
        this.resultDoubleBet = resultDoubleBet;
    }

    public void setDoubleBetLastScore(int doubleBetLastScore) {
        this.doubleBetLastScore = doubleBetLastScore;
    }

    public void setBetNominal(int betNominal) {
        this.betNominal = betNominal;
    }

    public void setColokan(int colokan) {
        this.colokan = colokan;
    }

    public void setNamaAccount(String namaAccount) {
        this.namaAccount = namaAccount;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setPengumuman(String pengumuman) {
        this.pengumuman = pengumuman;
    }

    public void setSupportBrowseMesinV2(boolean supportBrowseMesinV2) {
        this.supportBrowseMesinV2 = supportBrowseMesinV2;
    }

    public void setRasioMesin(int rasioMesin) {
        this.rasioMesin = rasioMesin;
    }

    public void setPengumumanWidth(int pengumumanWidth) {
        this.pengumumanWidth = pengumumanWidth;
    }

    public void setPengumumanHeight(int pengumumanHeight) {
        this.pengumumanHeight = pengumumanHeight;
    }

    /**
     * Keeps the list reference as given, so the getter returns that same list object.
     */
    public void setListDataHeaderPilihMesin(List<DataHeaderPilihMesin> listDataHeaderPilihMesin) {
        this.listDataHeaderPilihMesin = listDataHeaderPilihMesin;
    }

    public String[] getOpenedCardNames() {
        return openedCardNames;
    }

    public boolean isOnDoubleBet() {
        return onDoubleBet;
    }

    public ResultDoubleBet getResultDoubleBet() {
        return resultDoubleBet;
    }

    public int getDoubleBetLastScore() {
        return doubleBetLastScore;
    }

    public int getBetNominal() {
        return betNominal;
    }

    public int getColokan() {
        return colokan;
    }

    public String getNamaAccount() {
        return namaAccount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getPengumuman() {
        return pengumuman;
    }

    public boolean isSupportBrowseMesinV2() {
        return supportBrowseMesinV2;
    }

    public int getRasioMesin() {
        return rasioMesin;
    }

    public int getPengumumanWidth() {
        return pengumumanWidth;
    }

    public int getPengumumanHeight() {
        return pengumumanHeight;
    }

    /**
     * Returns null if setListDataHeaderPilihMesin was never called.
     */
    public List<DataHeaderPilihMesin> getListDataHeaderPilihMesin() {
        return listDataHeaderPilihMesin;
    }

    /**
     * Indexes the stored array directly. It throws NullPointerException if no array was set, and
     * ArrayIndexOutOfBoundsException for any index outside 0 to length minus 1; for example, with
     * five names, index 5 throws.
     */
    public String getOpenedCardName(int index) {
        return openedCardNames[index];
    }

    public String[] getPreviousOpenedCardNames() {
        return prevOpenedCardNames;
    }

    /**
     * Reads prevOpenedCardNames with the same direct indexing and the same exceptions as
     * getOpenedCardName, so a caller should check the array and its length first.
     */
    public String getPreviousOpenedCardName(int index) {
        return prevOpenedCardNames[index];
    }
}
