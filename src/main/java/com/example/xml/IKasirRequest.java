/*
 * Contract for a request carrying a type plus kasir name and password.
 */
package com.example.xml;

public interface IKasirRequest {
    public int getType ();
    public String getKasirName ();
    public String getKasirPassword ();
}
