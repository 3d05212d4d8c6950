/*
 * Card whose no-argument constructor always passes the same fixed values to Card.
 */
package com.example.veronica;

public class JokerHitamCard extends Card {
	public JokerHitamCard() {
		super(53, 5, "JB");
	}
}
