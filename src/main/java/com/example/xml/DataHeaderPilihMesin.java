/*
 * Plain holder for one header record: an id, betNominal, rasioMesin, a title, two
 * android.graphics.Color backgrounds and a beginNomorMesin to endNomorMesin pair. Setters store
 * values as given with no checks, so nothing keeps begin at or below end.
 */
package com.example.xml;

import android.graphics.Color;

public class DataHeaderPilihMesin {
	private int idHeader;
	private int betNominal;
	private int rasioMesin;
	private String title;
	private Color backgroundMain;
	private Color backgroundAlternate;
	private int beginNomorMesin;
	private int endNomorMesin;
	
	public DataHeaderPilihMesin(){
		// title starts as an empty string, so getTitle gives null only after setTitle(null). The
		// int fields start at 0 and the Color fields at null.
		title = "";
	}
	
	// Setter methods
	public void setIdHeader(int nId){
		idHeader = nId;
	}
	
	public void setBetNominal(int nBetNominal){
		betNominal = nBetNominal;
	}
	
	public void setRasioMesin(int nRasioMesin){
		rasioMesin = nRasioMesin;
	}
	
	public void setTitle(String sTitle){
		title = sTitle;
	}
	
	public void setBackgroundMain(Color oColor){
		backgroundMain = oColor;
	}
	
	public void setBackgroundAlternate(Color oColor){
		backgroundAlternate = oColor;
	}
	
	public void setBeginNomorMesin(int nBeginNomorMesin){
		beginNomorMesin = nBeginNomorMesin;
	}
	
	public void setEndNomorMesin(int nEndNomorMesin){
		endNomorMesin = nEndNomorMesin;
	}
	
	// Getter methods
	public int getIdHeader(){
		return idHeader;
	}
	
	public int getBetNominal(){
		return betNominal;
	}
	
	public int getRasioMesin(){
		return rasioMesin;
	}
	
	public String getTitle(){
		return title;
	}
	
	public Color getBackgroundMain(){
		return backgroundMain;
	}
	
	public Color getBackgroundAlternate(){
		return backgroundAlternate;
	}
	
	public int getBeginNomorMesin(){
		return beginNomorMesin;
	}
	
	public int getEndNomorMesin(){
		return endNomorMesin;
	}
}
