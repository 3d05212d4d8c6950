/*
 * Response for browsing group mesin: status, header id, message and a collection of RowPilihMesin
 * rows. Its type is fixed to GameFormat.TYPE_BROWSE_GROUP_MESIN, the same code the request uses.
 * Rows are appended one at a time through addRowPilihMesin or replaced as a whole through
 * setListRowPilihMesin.
 */
package com.example.xml;

import com.example.uihelper.RowPilihMesin;

import java.util.Collection;
import java.util.LinkedList;

public class BrowseGroupMesinResponse implements IResponseData {

	private int type;
	private int status;

	private int idDataHeaderPilihMesin;

	private String message = "";
	/**
	 * Starts as an empty LinkedList, so addRowPilihMesin works without any setup. After
	 * setListRowPilihMesin, additions go into the caller's collection; if that collection is null,
	 * addRowPilihMesin throws NullPointerException.
	 */
	private Collection<RowPilihMesin> listRowPilihMesin = new LinkedList<RowPilihMesin>();

	public BrowseGroupMesinResponse() {
		type = GameFormat.TYPE_BROWSE_GROUP_MESIN;
	}

	@Override
	public int getType() {

		return type;
	}

	@Override
	public int getStatus() {
		return status;
	}

	public Collection<RowPilihMesin> getListRowPilihMesin() {
		return listRowPilihMesin;
	}

	public int getIdDataHeaderPilihMesin() {
		return idDataHeaderPilihMesin;
	}

	public String getMessage() {
		return message;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setListRowPilihMesin(Collection<RowPilihMesin> listRowPilihMesin) {
		this.listRowPilihMesin = listRowPilihMesin;
	}

	public void setIdDataHeaderPilihMesin(int idDataHeaderPilihMesin) {
		this.idDataHeaderPilihMesin = idDataHeaderPilihMesin;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void addRowPilihMesin(RowPilihMesin row) {
		listRowPilihMesin.add(row);
	}
}
