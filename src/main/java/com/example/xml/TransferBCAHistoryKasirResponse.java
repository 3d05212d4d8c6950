/*
 * Holds a status, a collection of RecordBank_Players history records and a collection of confirmed
 * transaction ids under the fixed type GameFormat.TYPE_KASIR_HISTORY_TRANSFER_BCA. Both
 * collections start as empty LinkedLists. The getters return the stored collection itself, so
 * adding to it changes the response, and TransferBCAHistoryKasirResponseXML.read fills it that
 * way.
 */
package com.example.xml;

import com.example.db.RecordBank_Players;

import java.util.Collection;
import java.util.LinkedList;

public class TransferBCAHistoryKasirResponse implements IResponseData {
	private int type = GameFormat.TYPE_KASIR_HISTORY_TRANSFER_BCA;
	private int status;
	private Collection<RecordBank_Players> listRecordHistory = new LinkedList<RecordBank_Players>();
	private Collection<Long> listConfirmedIdTransaksi = new LinkedList<Long>();
	@Override
	public int getType() {
		return type;
	}
	@Override
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public Collection<RecordBank_Players> getListRecordHistory() {
		return listRecordHistory;
	}
	/**
	 * Stores the given reference, which may be null; the XML reader replaces a null with a new
	 * list before filling it.
	 */
	public void setListRecordHistory(Collection<RecordBank_Players> listRecord) {
		listRecordHistory = listRecord;
	}
	public Collection<Long> getListConfirmedIdTransaksi() {
		return listConfirmedIdTransaksi;
	}
	public void setListConfirmedIdTransaksi(Collection<Long> listIdTransaksi) {
		listConfirmedIdTransaksi = listIdTransaksi;
	}	
}
