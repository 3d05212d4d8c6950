/*
 * Gives one entry point for decoding incoming request bytes of several kinds. It holds one XML
 * codec per kind and forwards each call to it. Each method returns whatever its codec's read
 * returns, so what happens on bad input (null or an exception) is up to the codec. readHandshake
 * also accepts a String, which is passed to the codec's String overload.
 */
package com.example.xml;

public class RequestReader
{
    /**
     * Codecs are created once with the reader and reused for every call.
     */
    private HandshakeRequestXML m_handshakeXML = new HandshakeRequestXML();
    private LoginRequestXML m_loginXML = new LoginRequestXML();
    private LogoutRequestXML m_logoutXML = new LogoutRequestXML();
    private BrowseGroupMesinRequestXML m_browseGroupMesinXML = new BrowseGroupMesinRequestXML();
    private CreateReferralCodeRequestXML m_createReferralCodeXML = new CreateReferralCodeRequestXML();
    private CheckAvailableReferralCodeRequestXML m_checkAvailableReferralCodeXML = new CheckAvailableReferralCodeRequestXML();
    
    public HandshakeRequest readHandshake(byte[] xmlBytes)
    {
        return m_handshakeXML.read(xmlBytes);
    }

    public HandshakeRequest readHandshake(String xmlMessage)
    {
        return m_handshakeXML.read(xmlMessage);
    }

    public LoginRequest readLogin(byte[] xmlBytes)
    {
        return m_loginXML.read(xmlBytes);
    }
    
    public BrowseGroupMesinRequest readBrowseGroupMesin(byte[] xmlBytes)
    {
        return m_browseGroupMesinXML.read(xmlBytes);
    }
    
    public CreateReferralCodeRequest readCreateReferralCode(byte[] xmlBytes)
    {
        return m_createReferralCodeXML.read(xmlBytes);
    }
    
    public CheckAvailableReferralCodeRequest readCheckAvailableReferralCode(byte[] xmlBytes)
    {
        return m_checkAvailableReferralCodeXML.read(xmlBytes);
    }
}
