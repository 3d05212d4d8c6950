/*
 * Suit contract exposing a numeric id, a code string and a name.
 */
package com.example.veronica;

public interface ISuit {
	int getId();
	String getKode();
	String getNama();
}
