/*
 * Returns fixed characters: the null terminator, a space and a double quote.
 */
package com.example.utils;

public class StringUtil {

	public StringUtil() {
	}

	public static char getTerminatedNullCharacter() {
		return '\0';
	}

	public static char getWhiteSpace() {
		return ' ';
	}

	public static char getTandaKutipGanda() {
		return '"';
	}
}
