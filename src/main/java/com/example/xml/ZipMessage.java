/*
 * Value holder for a payload string and its content-type code, with the type fixed at
 * GameFormat.TYPE_ZIP and no setter for it. ZipMessageXML carries the payload as a CDATA child
 * element.
 */
package com.example.xml;

public class ZipMessage
{
	private int type = GameFormat.TYPE_ZIP;
	private String zipMessage;
	private int contentType;
	
	public void setZipMessage(String zipMessage)
	{
		this.zipMessage = zipMessage;
	}
	
	public void setContentType(int contentType)
	{
		this.contentType = contentType;
	}
	
	public int getType()
	{
		return type;
	}
	
	public String getZipMessage()
	{
		return zipMessage;
	}
	
	public int getContentType()
	{
		return contentType;
	}
}
