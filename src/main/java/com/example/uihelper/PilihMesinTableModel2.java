/*
 * Backs the machine-choice table: it keeps an ordered list of RowPilihMesin rows, maps a row and
 * column index to a displayed value, and totals every row's today and yesterday big-card lists
 * into two DataKartuBesar sums. The total getters only return what the last run of
 * sumTotalKartuBesar or sumTotalTodayKartuBesar left, so callers must sum again after changing
 * rows. Two separate per-machine maps, keyed by machine number, cache today and yesterday
 * collections, and each map is locked on itself.
 */
package com.example.uihelper;

import com.example.db.RecordGames;
import com.example.db.RecordGamesCollection;
import com.example.veronica.DataKartuBesar;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PilihMesinTableModel2 {
    
    public static final String TITLE_NOMOR_MESIN = "Meja";
    public static final String TITLE_USERNAME = "Username";
    public static final String TITLE_BS_ROYAL_FLUSH = "Royal";
    public static final String TITLE_BS_5K = "5K";
    public static final String TITLE_BS_STRAIGHT_FLUSH = "Str";
    public static final String TITLE_BS_4K = "4K";
    public static final String TITLE_GABUNG_JADI = "";
    
    /**
     * Column indices read by getValueAt; each TITLE_ constant is the header text for the COLUMN_
     * constant with the same suffix, and index 6 returns the whole GabunganBarangKartuBesar object
     * instead of a number.
     */
    public static final int COLUMN_NOMOR_MESIN = 0;
    public static final int COLUMN_USERNAME = 1;
    public static final int COLUMN_BS_ROYAL_FLUSH = 2;
    public static final int COLUMN_BS_5K = 3;
    public static final int COLUMN_BS_STRAIGHT_FLUSH = 4;
    public static final int COLUMN_BS_4K = 5;
    public static final int COLUMN_GABUNG_JADI = 6;
    
    private List<RowPilihMesin> m_rows;
    private DataKartuBesar m_totalTodayKartuBesar;
    private DataKartuBesar m_totalYesterdayKartuBesar;
    
    /**
     * Cache untuk data kartu besar kemarin.
     * Key: nomor mesin.
     * Value: daftar kartu besar hari kemarin.
     */
    private Map<Integer,RecordGamesCollection> m_mapYesterdayKartuBesar;
    
    private Map<Integer,RecordGamesCollection> m_mapTodayKartuBesar;
    
    public PilihMesinTableModel2() {
        this.m_rows = new LinkedList<>();
        this.m_totalTodayKartuBesar = new DataKartuBesar();
        this.m_totalYesterdayKartuBesar = new DataKartuBesar();
        
        this.m_mapYesterdayKartuBesar = new HashMap<>();
        this.m_mapTodayKartuBesar = new HashMap<>();
    }
    
    public int getRowCount() {
        return m_rows == null ? 0 : m_rows.size();
    }
    public Object getValueAt(int rowIndex, int columnIndex) {
        // An out-of-range row returns an empty string instead of throwing, as an unknown column
        // does below; e.g. row 5 of a four-row model yields "".
        if (rowIndex < 0 || rowIndex >= getRowCount()) {
            return "";
        }
        RowPilihMesin data = m_rows.get(rowIndex);
        switch (columnIndex) {
            case COLUMN_NOMOR_MESIN:
                return data.getNomorMesin();
            case COLUMN_USERNAME:
                return data.getUserName();
            case COLUMN_BS_ROYAL_FLUSH:
                return data.getBonusSampingRoyalFlush();
            case COLUMN_BS_5K:
                return data.getBonusSampingFiveOfAKind();
            case COLUMN_BS_STRAIGHT_FLUSH:
                return data.getBonusSampingStraightFlush();
            case COLUMN_BS_4K:
                return data.getBonusSampingFourOfAKind();
            case COLUMN_GABUNG_JADI:
                // Goes through the row's getter, which first re-points the combined object at the
                // row's current lists.
                return data.getGabunganBarangKartuBesar();
            default:
                return "";
        }
    }
    
    public void addRow(RowPilihMesin data) {
        this.m_rows.add(data);
    }
    
    public void addRows(Collection<RowPilihMesin> data) {
        this.m_rows.addAll(data);
    }
    
    public void removeRow(int row) {
        // Removes by index, so a bad index throws IndexOutOfBoundsException, unlike getValueAt,
        // which guards the range.
        this.m_rows.remove(row);
    }
    
    public void removeAllRow() {
        this.m_rows.clear();
    }
    
    public RowPilihMesin getRowData(int row) {
        return m_rows.get(row);
    }
    
    /**
     * Returns the live list, not a copy, so sorting or editing it changes what the table shows.
     */
    public List<RowPilihMesin> getAllRow() {
        return this.m_rows;
    }
    
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Every cell is read-only, whatever the row or column.
        return false;
    }
    
    /**
     * Mengambil data kartu besar hari ini yang
     * berasal dari hasil penjumlahan kartu besar hari ini
     * di setiap mesin.
     * <br>Harus memanggil {@link #sumTotalKartuBesar()} terlebih dahulu
     * @return DataKartuBesar hari ini
     */
    public DataKartuBesar getTotalTodayKartuBesar() {
        return this.m_totalTodayKartuBesar;
    }
    
    /**
     * Mengambil data kartu besar kemarin yang
     * berasal dari hasil penjumlahan kartu besar kemarin
     * di setiap mesin.
     * <br>Harus memanggil {@link #sumTotalKartuBesar()} terlebih dahulu
     * @return DataKartuBesar kemarin
     */
    public DataKartuBesar getTotalYesterdayKartuBesar() {
        return this.m_totalYesterdayKartuBesar;
    }
    
    /**
     * Framework akan menjumlahkan
     * semua kartu besar hari ini atau-pun kemarin,
     * sehingga dapat diketahui total kartu besar
     * hari ini atau-pun kemarin.
     * <br>Gunakan {@link #getTotalTodayKartuBesar()} 
     * dan {@link #getTotalYesterdayKartuBesar()}
     * untuk mendapatkan data total jadiKartuBesar.
     */
    public void sumTotalKartuBesar() {
        // Both totals are cleared first; without this, a second call would add every row's data on
        // top of the previous totals.
        m_totalTodayKartuBesar.reset();
        m_totalYesterdayKartuBesar.reset();
        for (RowPilihMesin row : m_rows) {
            RecordGamesCollection listTodayKartuBesar 
                    = row.getListTodayKartuBesar();
            RecordGamesCollection listYesterdayKartuBesar
                    = row.getListYesterdayKartuBesar();
            
            // Each list's sumJadiKartuBesar runs before its getDataKartuBesar is read and added; a
            // row whose list was set to null throws NullPointerException here and leaves the
            // totals holding only the earlier rows.
            listTodayKartuBesar.sumJadiKartuBesar();
            listYesterdayKartuBesar.sumJadiKartuBesar();
            
            DataKartuBesar todayKartuBesar
                    = listTodayKartuBesar.getDataKartuBesar();
            DataKartuBesar yesterdayKartuBesar 
                    = listYesterdayKartuBesar.getDataKartuBesar();
            
            m_totalTodayKartuBesar.add(todayKartuBesar);
            m_totalYesterdayKartuBesar.add(yesterdayKartuBesar);
        }
    }
    
    /**
     * Framework akan menjumlahkan
     * semua kartu besar hari ini
     * di semua mesin.
     */
    public void sumTotalTodayKartuBesar() {
        // Works like sumTotalKartuBesar but only for today, so the yesterday total keeps whatever
        // the last full sum left in it.
        m_totalTodayKartuBesar.reset();
        for (RowPilihMesin row : m_rows) {
            RecordGamesCollection listTodayKartuBesar 
                    = row.getListTodayKartuBesar();
            listTodayKartuBesar.sumJadiKartuBesar();
            
            DataKartuBesar todayKartuBesar
                    = listTodayKartuBesar.getDataKartuBesar();
            
            m_totalTodayKartuBesar.add(todayKartuBesar);
        }
    }
    
    public void cacheYesterdayKartuBesar(RowPilihMesin row) {
        // Caches the row's own collection reference, so later additions to that row's list are
        // visible through the cache too.
        cacheYesterdayKartuBesar(row.getNomorMesin(), row.getListYesterdayKartuBesar());
    }
    
    public void cacheYesterdayKartuBesar(int nomorMesin, RecordGamesCollection yesterdayKartuBesar) {
        synchronized (this.m_mapYesterdayKartuBesar) {
            // A second put for the same machine number replaces the earlier collection.
            m_mapYesterdayKartuBesar.put(nomorMesin, yesterdayKartuBesar);
        }
    }
    
    public RecordGamesCollection getYesterdayKartuBesarFromCache(int nomorMesin) {
        synchronized (this.m_mapYesterdayKartuBesar) {
            return m_mapYesterdayKartuBesar.get(nomorMesin);
        }   
    }
    
    public int sizeContentsCacheYesterdayKartuBesar() {
        int size = 0;
        try {
            // Adds up the size of every cached yesterday collection, e.g. machines holding 2 and 3
            // records give 5; an exception while walking, such as a null cached value, ends the
            // walk and the partial count is returned.
            Iterator<RecordGamesCollection> itCol = this.m_mapYesterdayKartuBesar.values().iterator();
            while (itCol.hasNext()) {
                RecordGamesCollection yesterdayJadiKartuBesar = itCol.next();
                size += yesterdayJadiKartuBesar.size();
            }
        } catch (Exception ex) {
            
        }
        
        return size;
    }
    
    public void cacheTodayKartuBesar(RowPilihMesin row) {
        cacheTodayKartuBesar(row.getNomorMesin(), row.getListTodayKartuBesar());
    }
    
    public void cacheTodayKartuBesar(int nomorMesin, RecordGamesCollection todayKartuBesar) {
        synchronized (this.m_mapTodayKartuBesar) {
            m_mapTodayKartuBesar.put(nomorMesin, todayKartuBesar);
        }
    }
    
    public RecordGamesCollection getTodayKartuBesarFromCache(int nomorMesin) {
        synchronized (this.m_mapTodayKartuBesar) {
            return m_mapTodayKartuBesar.get(nomorMesin);
        }
    }
    
    public void replaceCacheTodayKartuBesar(int nomorMesin, RecordGamesCollection newTodayKartuBesar) {
        synchronized (this.m_mapTodayKartuBesar) {
            // Remove and put happen under one lock, so no other synchronized caller sees the
            // machine missing between the two steps; the end state matches a plain put.
            m_mapTodayKartuBesar.remove(nomorMesin);
            m_mapTodayKartuBesar.put(nomorMesin, newTodayKartuBesar);
        }
    }
    
    public int sizeCacheTodayKartuBesar(int nomorMesin) {
        RecordGamesCollection todayKartuBesar = getTodayKartuBesarFromCache(nomorMesin);
        // A machine with nothing cached counts as 0 rather than throwing.
        return todayKartuBesar == null ? 0 : todayKartuBesar.size();
    }
    
    public void addFirstTodayKartuBesar(int nomorMesin, RecordGames record) {
        // On first use for a machine an empty collection is created and cached before the record
        // is added; because the cache holds that same object, the record is then visible through
        // getTodayKartuBesarFromCache.
        RecordGamesCollection todayKartuBesar = getTodayKartuBesarFromCache(nomorMesin);
        if (todayKartuBesar == null) {
            todayKartuBesar = new RecordGamesCollection();
            cacheTodayKartuBesar(nomorMesin, todayKartuBesar);
        }
        
        todayKartuBesar.addFirst(record);
    }
}
