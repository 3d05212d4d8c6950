/*
 * Holds one machine's row for the machine-choice table: identity and bonus figures read by
 * PilihMesinTableModel2.getValueAt, plus two record lists for today and yesterday that the model
 * sums and caches. The lists are also wrapped in a GabunganBarangKartuBesar for the combined
 * column, and its getter re-syncs that wrapper with the current lists on every call. Rows sort
 * ascending by machine number.
 */
package com.example.uihelper;

import com.example.db.RecordGames;
import com.example.db.RecordGamesCollection;

import java.util.Collection;

/**
 * Meng-encapsulate
 * per row/baris untuk tabel pilihan mesin.
 * @see PilihMesinTableModel2
 */
public class RowPilihMesin implements Comparable {
    
    private int nomorMesin;
    /**
     * Defaults to an empty string so a row without a user name shows blank text; rasioMesin
     * likewise starts at 1 rather than 0.
     */
    private String userName = "";
    
    private int bonusSampingRoyalFlush;
    private int bonusSampingFiveOfAKind;
    private int bonusSampingStraightFlush;
    private int bonusSampingFourOfAKind;
    
    private RecordGamesCollection listTodayKartuBesar;
    private RecordGamesCollection listYesterdayKartuBesar;
    private int betNominal;
    private int rasioMesin = 1;
    private boolean allTodayKartuBesar;
    
    private GabunganBarangKartuBesar gabunganBarangKartuBesar;
    
    /**
     * The combined object is wired to the same two list objects the row owns, so records added
     * through this row appear in that column at once.
     */
    public RowPilihMesin() {
        this.listTodayKartuBesar = new RecordGamesCollection();
        this.listYesterdayKartuBesar = new RecordGamesCollection();
        this.gabunganBarangKartuBesar = new GabunganBarangKartuBesar();
        this.gabunganBarangKartuBesar.setListTodayKartuBesar(this.listTodayKartuBesar);
        this.gabunganBarangKartuBesar.setListYesterdayKartuBesar(this.listYesterdayKartuBesar);
    }
    
    public void setNomorMesin(int nomorMesin) {
        this.nomorMesin = nomorMesin;
    }
    
    public void setUserName(String userName) {
        this.userName = userName;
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
    
    public void setListTodayKartuBesar(RecordGamesCollection listTodayKartuBesar) {
        // Replaces the list without touching gabunganBarangKartuBesar, which is re-pointed on the
        // next getGabunganBarangKartuBesar call; a cache entry made earlier from this row still
        // holds the old list.
        this.listTodayKartuBesar = listTodayKartuBesar;
    }
    
    public void setListYesterdayKartuBesar(RecordGamesCollection listYesterdayKartuBesar) {
        this.listYesterdayKartuBesar = listYesterdayKartuBesar;
    }
    
    public void setBetNominal(int betNominal) {
        this.betNominal = betNominal;
    }
    
    public void setRasioMesin(int rasioMesin) {
        this.rasioMesin = rasioMesin;
    }
    
    public void setAllTodayKartuBesar(boolean allTodayKartuBesar) {
        this.allTodayKartuBesar = allTodayKartuBesar;
    }
    
    public void setGabunganBarangKartuBesar(GabunganBarangKartuBesar gabunganBarangKartuBesar) {
        this.gabunganBarangKartuBesar = gabunganBarangKartuBesar;
    }
    
    public int getNomorMesin() {
        return nomorMesin;
    }
    
    public String getUserName() {
        return userName;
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
    
    public RecordGamesCollection getListTodayKartuBesar() {
        return listTodayKartuBesar;
    }
    
    public RecordGamesCollection getListYesterdayKartuBesar() {
        return listYesterdayKartuBesar;
    }
    
    public int getBetNominal() {
        return betNominal;
    }
    
    public int getRasioMesin() {
        return rasioMesin;
    }
    
    public boolean isAllTodayKartuBesar() {
        return allTodayKartuBesar;
    }
    
    public GabunganBarangKartuBesar getGabunganBarangKartuBesar() {
        // Re-pointing on every read keeps the combined column in step with lists swapped in by the
        // setters; without it the cell would show the lists from construction or from
        // setGabunganBarangKartuBesar.
        this.gabunganBarangKartuBesar.setListTodayKartuBesar(listTodayKartuBesar);
        this.gabunganBarangKartuBesar.setListYesterdayKartuBesar(listYesterdayKartuBesar);
        return gabunganBarangKartuBesar;
    }
    
    public void addTodayKartuBesar(RecordGames record) {
        // Every record goes in through addFirst, while the addLast variants below append through
        // addLast.
        this.listTodayKartuBesar.addFirst(record);
    }
    
    public void addYesterdayKartuBesar(RecordGames record) {
        this.listYesterdayKartuBesar.addFirst(record);
    }
    
    public void addAllTodayKartuBesar(Collection<RecordGames> listRecord) {
        // Each record goes through addTodayKartuBesar and so through addFirst, in the order the
        // given collection iterates.
        for (RecordGames record : listRecord) {
            addTodayKartuBesar(record);
        }
    }
    
    public void addAllYesterdayKartuBesar(Collection<RecordGames> listRecord) {
        for (RecordGames record : listRecord) {
            addYesterdayKartuBesar(record);
        }
    }
    
    public void addLastTodayKartuBesar(RecordGames record) {
        this.listTodayKartuBesar.addLast(record);
    }
    
    public void addLastYesterdayKartuBesar(RecordGames record) {
        this.listYesterdayKartuBesar.addLast(record);
    }

    @Override
    public int compareTo(Object o) {
        if (o instanceof RowPilihMesin) {
            RowPilihMesin another = (RowPilihMesin)o;
            // Subtracts machine numbers, so 3 against 7 gives -4 and rows sort ascending; any
            // object that is not a RowPilihMesin compares as equal (0).
            return this.nomorMesin - another.getNomorMesin();
        }
        
        return 0;
    }
    
    public void sumJadiKartuBesar() {
        // Calls the same per-list sum that PilihMesinTableModel2.sumTotalKartuBesar runs for each
        // row, but adds nothing into any total.
        this.listTodayKartuBesar.sumJadiKartuBesar();
        this.listYesterdayKartuBesar.sumJadiKartuBesar();
    }
    
}
