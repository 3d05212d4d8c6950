/*
 * Receives requests to move to the next or previous colokan.
 */
package com.example.game.event;

public interface IColokanNavigationListener {
	
	void navigateNextColokan();
	
	void navigatePreviousColokan();

}
