/*
 * Minimal response contract of type and status, implemented by JualCoinResponse.
 */
package com.example.xml;

public interface IResponseData {
    public int getType ();
    public int getStatus ();
}
