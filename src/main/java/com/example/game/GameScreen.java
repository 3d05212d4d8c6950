/*
 * Lists the three screens the game can be on.
 */
package com.example.game;

public enum GameScreen {
	LOGO_SCREEN, CARD_SCREEN, DOUBLE_BET_SCREEN;
}
