/*
 * Serializes outgoing responses of a few kinds by forwarding each one to a codec field created
 * once per writer. The methods return the codec's bytes directly, except writeBase64ZipMessage.
 * That method turns an IOException from its codec into a printed stack trace and a null result.
 */
package com.example.xml;

import java.io.IOException;

public class ResponseWriter
{
    private HandshakeResponseXML m_handshakeXML = new HandshakeResponseXML();
    private LoginResponseXML m_loginXML = new LoginResponseXML();
    private LogoutResponseXML m_logoutXML = new LogoutResponseXML();
    private Base64ZipMessageXML m_b64ZipXML = new Base64ZipMessageXML();
    private CreateReferralCodeResponseXML m_createReferralCodeXML = new CreateReferralCodeResponseXML();
    private CheckAvailableReferralCodeResponseXML m_checkAvailableReferralCodeXML = new CheckAvailableReferralCodeResponseXML(); 
    
    public byte[] writeHandshake(HandshakeResponse response)
    {
        return m_handshakeXML.write(response);
    }

    public byte[] writeLogin(LoginResponse response)
    {
        return m_loginXML.write(response);
    }

    /**
     * Unlike the other writers here, this one returns null on failure, so callers have to check
     * the result before sending it.
     */
    public byte[] writeBase64ZipMessage(Base64ZipMessage message)
    {
        try
        {
            return m_b64ZipXML.write(message);
        }
        catch (IOException ioex)
        {
            ioex.printStackTrace();
        }
        
        return null;
    }
    
    public byte[] writeCreateReferralCode(CreateReferralCodeResponse response)
    {
        return m_createReferralCodeXML.write(response);
    }
    
    public byte[] writeCheckAvailabelReferralCode(CheckAvailableReferralCodeResponse response)
    {
        return m_checkAvailableReferralCodeXML.write(response);
    }
}
