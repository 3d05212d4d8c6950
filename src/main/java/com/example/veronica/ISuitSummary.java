/*
 * Extends the ISuit contract with a count through getCount.
 */
package com.example.veronica;

public interface ISuitSummary extends ISuit {
	int getCount();
}
