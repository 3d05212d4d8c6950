/*
 * Base for history requests that keeps the kasir name and password shared by every subclass. Each
 * subclass must supply its own category id and type through the two abstract getters.
 */
package com.example.xml;

public abstract class AbstractHistoryKasirRequest implements IHistoryKasirRequest {
	private String kasirName;
	private String kasirPassword;
	
	@Override
	public abstract int getIdCategory();

	@Override
	public abstract int getType();
	
	@Override
	public String getKasirName() {
		return kasirName;
	}
	
	@Override
	public String getKasirPassword() {
		return kasirPassword;
	}
	
	public void setKasirName(String kasirName) {
		this.kasirName = kasirName;
	}
	
	public void setKasirPassword(String kasirPassword) {
		this.kasirPassword = kasirPassword;
	}
	

}
