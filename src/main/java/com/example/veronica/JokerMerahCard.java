/*
 * Card whose no-argument constructor always passes the same fixed values to Card.
 */
package com.example.veronica;

public class JokerMerahCard extends Card {
	public JokerMerahCard() {
		super(54, 6, "JR");
	}
}
