/*
 * Holds a status code, a message and the passwordLama and passwordBaru strings for a reply. The
 * type is fixed to GameFormat.TYPE_GANTI_PASSWORD with no setter, and the other fields stay 0 or
 * null until set.
 */
package com.example.xml;

public class ChangePasswordResponse implements IResponseData{
	private int type = GameFormat.TYPE_GANTI_PASSWORD;
	private int status;
	private String message;
	private String passwordLama;
	private String passwordBaru;
	
	public ChangePasswordResponse(){
	}
	
	@Override
	public int getType(){
		return type;
	}
	
	@Override
	public int getStatus(){
		return status;
	}

	public String getMessage() {
		return message;
	}
	
	public String getPasswordLama(){
		return passwordLama;
	}
	
	public String getPasswordBaru(){
		return passwordBaru;
	}
	
	public void setStatus(int nStatus){
		status = nStatus;
	}
	
	public void setMessage(String sMessage){
		message = sMessage;
	}
	
	public void setPasswordLama(String sPassword){
		passwordLama = sPassword;
	}
	
	public void setPasswordBaru(String sPassword){
		passwordBaru = sPassword;
	}
}
