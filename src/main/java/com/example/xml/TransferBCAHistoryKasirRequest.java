/*
 * Gives AbstractHistoryKasirRequest a fixed type code, GameFormat.TYPE_KASIR_HISTORY_TRANSFER_BCA,
 * and a fixed category id of 9; neither has a setter.
 */
package com.example.xml;

public class TransferBCAHistoryKasirRequest extends AbstractHistoryKasirRequest{
	private int type = GameFormat.TYPE_KASIR_HISTORY_TRANSFER_BCA;
	private int idCategory = 9;
	@Override
	public int getType() {
		return type;
	}
	@Override
	public int getIdCategory() {
		return idCategory;
	}
}
