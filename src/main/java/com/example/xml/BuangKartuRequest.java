package com.example.xml;

/**
 * Folds the hand. The type is the stage, 34 to 36, set by the caller.
 */
public class BuangKartuRequest implements IRequestData {
	private int type = GameFormat.TYPE_BUANG_1;
	private String userName;
	private String password;

	public BuangKartuRequest() {
	}

	@Override
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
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
}
