/*
 * Carries a deposit transfer from the signed-in player to destUserName. It holds the credentials,
 * the amount as an int and the target user name. The type has no setter.
 */
package com.example.xml;

/**
 * Transfers deposit to another player, type 80.
 */
public class TransferDepositRequest implements IRequestData {
	private int type = GameFormat.TYPE_TRANSFER_DEPOSIT;
	private String userName;
	private String password;
	/**
	 * The amount to transfer. This class does no range check, so a zero or negative value goes out
	 * as given.
	 */
	private int jumlahTransfer;
	private String destUserName;

	public TransferDepositRequest() {
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getJumlahTransfer() {
		return jumlahTransfer;
	}

	public void setJumlahTransfer(int jumlahTransfer) {
		this.jumlahTransfer = jumlahTransfer;
	}

	public String getDestUserName() {
		return destUserName;
	}

	public void setDestUserName(String destUserName) {
		this.destUserName = destUserName;
	}
}
