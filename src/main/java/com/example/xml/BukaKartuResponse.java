/*
 * Holds the values of a BukaKartuResponse message: type and status required by IResponseData,
 * credit, the card string, four side bonuses, the colokan bonus and the bet. BukaKartuResponseXML
 * fills it through the setters when reading and calls each getter when writing, so a field added
 * here needs matching handling there.
 */
package com.example.xml;

public class BukaKartuResponse implements IResponseData {
    private int type;
    private int status;
    /**
     * Credit is a long, and the reader parses it with Long.parseLong rather than Integer.parseInt.
     */
    private long credit;
    private String cards;
    private int bonusSampingRoyalFlush;
    private int bonusSampingFiveOfAKind;
    private int bonusSampingStraightFlush;
    private int bonusSampingFourOfAKind;
    private int bonusColokan;
    private int bet;

    public BukaKartuResponse() {
        // Starts as an empty string rather than null, so a response never given cards still has a
        // cards value to write.
        cards = "";
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCredit() {
        return credit;
    }

    public void setCredit(long credit) {
        this.credit = credit;
    }

    public String getCards() {
        return cards;
    }

    public void setCards(String cards) {
        this.cards = cards;
    }

    public int getBonusSampingRoyalFlush() {
        return bonusSampingRoyalFlush;
    }

    public void setBonusSampingRoyalFlush(int bonusSampingRoyalFlush) {
        this.bonusSampingRoyalFlush = bonusSampingRoyalFlush;
    }

    public int getBonusSampingFiveOfAKind() {
        return bonusSampingFiveOfAKind;
    }

    public void setBonusSampingFiveOfAKind(int bonusSampingFiveOfAKind) {
        this.bonusSampingFiveOfAKind = bonusSampingFiveOfAKind;
    }

    public int getBonusSampingStraightFlush() {
        return bonusSampingStraightFlush;
    }

    public void setBonusSampingStraightFlush(int bonusSampingStraightFlush) {
        this.bonusSampingStraightFlush = bonusSampingStraightFlush;
    }

    public int getBonusSampingFourOfAKind() {
        return bonusSampingFourOfAKind;
    }

    public void setBonusSampingFourOfAKind(int bonusSampingFourOfAKind) {
        this.bonusSampingFourOfAKind = bonusSampingFourOfAKind;
    }

    public int getBonusColokan() {
        return bonusColokan;
    }

    public void setBonusColokan(int bonusColokan) {
        this.bonusColokan = bonusColokan;
    }

    public int getBet() {
        return bet;
    }

    public void setBet(int bet) {
        this.bet = bet;
    }
}
