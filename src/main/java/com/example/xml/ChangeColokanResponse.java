/*
 * Holds the status and colokan number of a reply. The type is fixed to
 * GameFormat.TYPE_GANTI_COLOKAN and has no setter, so every instance reports it.
 */
package com.example.xml;

public class ChangeColokanResponse implements IResponseData{
	private int type = GameFormat.TYPE_GANTI_COLOKAN;
	private int status;
	private int colokan;
	
	public ChangeColokanResponse(){
	}
	
	@Override
	public int getType(){
		return type;
	}
	
	@Override
	public int getStatus(){
		return status;
	}
	
	public int getColokan(){
		return colokan;
	}
	
	public void setStatus(int nStatus){
		this.status = nStatus;
	}
	
	public void setColokan(int nColokan){
		this.colokan = nColokan;
	}
}
