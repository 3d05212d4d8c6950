/*
 * Receives add-credit and substract-credit actions; neither takes arguments.
 */
package com.example.game.event;

public interface ICreditListener {
	
	void addCredit();
	
	void substractCredit();

}
