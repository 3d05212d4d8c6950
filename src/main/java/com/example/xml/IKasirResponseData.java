/*
 * Getter contract that KasirResponseXML.write serializes: type, status, jumlah, user name, both
 * saldo values, message and waktu.
 */
package com.example.xml;

import java.util.Calendar;

public interface IKasirResponseData {
    public int getType ();
    public int getStatus ();
    public int getJumlah ();
    public String getUserName ();
    public long getSaldoAwal ();
    public long getSaldoAkhir ();
    public String getMessage ();
    public Calendar getWaktu ();
}
