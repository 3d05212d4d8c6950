/*
 * Request data for browsing group mesin. It carries credentials, a header id, two view flags and a
 * map of integer sizes, and its type is fixed to GameFormat.TYPE_BROWSE_GROUP_MESIN.
 * BrowseGroupMesinRequestXML encodes the flags as 1 or 0 and the map as a "key-value,key-value"
 * string.
 */
package com.example.xml;

import java.util.Map;

public class BrowseGroupMesinRequest implements IRequestData{
	private int type;
	private String userName;
	private String password;
	private int idDataHeaderPilihMesin;
	private boolean viewYesterday;
	private boolean viewAllToday;
	/**
	 * Maps integer keys to integer counts. The writer treats null and empty the same, and read
	 * always installs a HashMap, so after a round trip this is non-null. The getter returns the
	 * stored map itself, so caller changes affect the request.
	 */
	private Map<Integer, Integer> mapSizeToday;
	
	public BrowseGroupMesinRequest() {
		super();
		type = GameFormat.TYPE_BROWSE_GROUP_MESIN;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public String getPassword() {
		return password;
	}

	public boolean isViewYesterday() {
		return viewYesterday;
	}
	
	public boolean isViewAllToday() {
		return viewAllToday;
	}
	
	public Map<Integer, Integer> getMapSizeToday() {
		return mapSizeToday;
	}
	
	public int getIdDataHeaderPilihMesin() {
		return idDataHeaderPilihMesin;
	}



	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setViewYesterday(boolean viewYesterday) {
		this.viewYesterday = viewYesterday;
	}

	public void setViewAllToday(boolean viewAllToday) {
		this.viewAllToday = viewAllToday;
	}

	public void setMapSizeToday(Map<Integer, Integer> mapSizeToday) {
		this.mapSizeToday = mapSizeToday;
	}

	public void setIdDataHeaderPilihMesin(int idDataHeaderPilihMesin) {
		this.idDataHeaderPilihMesin = idDataHeaderPilihMesin;
	}
	
}
