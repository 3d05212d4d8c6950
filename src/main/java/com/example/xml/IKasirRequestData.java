/*
 * Contract for request data: type, jumlah, user credentials and kasir credentials.
 */
package com.example.xml;

public interface IKasirRequestData {
    public int getType ();
    public int getJumlah ();
    public String getUserName ();
    public String getUserPassword ();
    public String getKasirName ();
    public String getKasirPassword ();
}
