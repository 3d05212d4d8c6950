/*
 * Seven bet actions, four BUKA and three BUANG, carried by BetEvent.
 */
package com.example.game;

public enum BetAction
{
	BUKA_1,
	BUKA_2,
	BUKA_3,
	BUKA_4,
	
	BUANG_1,
	BUANG_2,
	BUANG_3
}
