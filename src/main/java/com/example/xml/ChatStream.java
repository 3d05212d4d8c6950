/*
 * Forwards chat messages to one shared ChatMessageXML, which keeps no per-message state, so one
 * instance serves every write and read.
 */
package com.example.xml;

public class ChatStream {
	private ChatMessageXML m_chatXML;
	
	public ChatStream(){
		m_chatXML = new ChatMessageXML();
	}
	
	public byte[] writeChatMessage(ChatMessage oChatMsg){
		return m_chatXML.write(oChatMsg);
	}
	
	public ChatMessage readChatMessage(byte[] arrUtXML){
		return m_chatXML.read(arrUtXML);
	}
}
