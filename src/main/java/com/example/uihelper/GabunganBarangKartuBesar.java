/*
 * Pairs one machine's today and yesterday RecordGamesCollection references into a single object,
 * which RowPilihMesin builds and PilihMesinTableModel2.getValueAt returns as the value of the
 * COLUMN_GABUNG_JADI cell.
 */
package com.example.uihelper;

import com.example.db.RecordGamesCollection;

/**
 * Kumpulan barang untuk disandingkan dengan kartu besar
 * hari ini dan hari kemarin.
 * Digunakan di {@link PilihMesinTableModel2}
 */
public class GabunganBarangKartuBesar {
    
    private RecordGamesCollection listTodayKartuBesar;
    private RecordGamesCollection listYesterdayKartuBesar;
    
    /**
     * Starts with two fresh empty collections; RowPilihMesin replaces both right after
     * construction with its own lists.
     */
    public GabunganBarangKartuBesar() {
        listTodayKartuBesar = new RecordGamesCollection();
        listYesterdayKartuBesar = new RecordGamesCollection();
    }
    
    public GabunganBarangKartuBesar(RecordGamesCollection listTodayKartuBesar,
            RecordGamesCollection listYesterdayKartuBesar) {
        // Keeps the caller's collections by reference, so later changes to them show through the
        // getters.
        this.listTodayKartuBesar = listTodayKartuBesar;
        this.listYesterdayKartuBesar = listYesterdayKartuBesar;
    }
    

    public RecordGamesCollection getListTodayKartuBesar() {
        return listTodayKartuBesar;
    }

    public RecordGamesCollection getListYesterdayKartuBesar() {
        return listYesterdayKartuBesar;
    }

    public void setListTodayKartuBesar(RecordGamesCollection listTodayKartuBesar) {
        this.listTodayKartuBesar = listTodayKartuBesar;
    }

    public void setListYesterdayKartuBesar(RecordGamesCollection listYesterdayKartuBesar) {
        this.listYesterdayKartuBesar = listYesterdayKartuBesar;
    }

    
}
