/*
 * Contract for request data exposing a type, user name and password.
 */
package com.example.xml;

public interface IRequestData {
    public int getType ();
    public String getUserName ();
    public String getPassword ();
}
