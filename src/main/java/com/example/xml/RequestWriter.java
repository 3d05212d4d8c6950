/*
 * Serializes outgoing requests of many kinds by forwarding each one to a matching XML codec,
 * created once per writer and reused for every call. Most methods return the codec's bytes
 * unchanged. The AsString variants return text instead, and the two-argument forms let the caller
 * choose whether the terminator from StringUtil.getTerminatedNullCharacter is appended. Because
 * the codecs are shared fields, any state they hold, such as the date formatter inside
 * RegisterFriendRequestXML, is shared by all calls on one writer.
 */
package com.example.xml;

import java.io.IOException;

public class RequestWriter
{
    private HandshakeRequestXML m_handshakeXML = new HandshakeRequestXML();
    private LoginRequestXML m_loginXML = new LoginRequestXML();    
    private LogoutRequestXML m_logoutXML = new LogoutRequestXML(); 
    private BukaKartuRequestXML m_bukaKartuXML = new BukaKartuRequestXML();
    private BuangKartuRequestXML m_buangKartuXML = new BuangKartuRequestXML();
    private BeliCoinRequestXML m_beliCoinXML = new BeliCoinRequestXML();
    private JualCoinRequestXML m_jualCoinXML = new JualCoinRequestXML();
    private PilihMesinRequestXML m_pilihMesinXML = new PilihMesinRequestXML();
    private BrowseGroupMesinRequestXML m_browseGroupMesinXML = new BrowseGroupMesinRequestXML();
    private TransferBCARequestXML m_transferBCAXML = new TransferBCARequestXML();
    private ChangePasswordRequestXML m_changePasswordXML = new ChangePasswordRequestXML();
    private ChangeColokanRequestXML m_changeColokanXML = new ChangeColokanRequestXML();
    private TransferDepositRequestXML m_transferDepositXML = new TransferDepositRequestXML();
    /**
     * Its write returns UTF-8 bytes with no terminator, so only the AsString form called with true
     * can produce one.
     */
    private RegisterFriendRequestXML m_registerFriendXML = new RegisterFriendRequestXML();
    private DepositUseFriendAccountRequestXML m_depositUseFriendXML = new DepositUseFriendAccountRequestXML();
    private CreateReferralCodeRequestXML m_createReferralCodeXML = new CreateReferralCodeRequestXML();
    private CheckAvailableReferralCodeRequestXML m_checkAvailableReferralCodeXML = new CheckAvailableReferralCodeRequestXML();
    
    public byte[] writeHandshake(HandshakeRequest request)
    {
        return m_handshakeXML.write(request);
    }

    public byte[] writeLogin(LoginRequest request)
    {
        return m_loginXML.write(request);
    }

    public byte[] writeBukaKartu(BukaKartuRequest request)
    {
        return m_bukaKartuXML.write(request);
    }

    public byte[] writeBuangKartu(BuangKartuRequest request)
    {
        return m_buangKartuXML.write(request);
    }

    public byte[] writeBeliCoin(BeliCoinRequest request)
    {
        return m_beliCoinXML.write(request);
    }

    public byte[] writeJualCoin(JualCoinRequest request)
    {
        return m_jualCoinXML.write(request);
    }

    public byte[] writePilihMesin(PilihMesinRequest request)
    {
        return m_pilihMesinXML.write(request);
    }

    public byte[] writeBrowseGroupMesin(BrowseGroupMesinRequest request)
    {
        return m_browseGroupMesinXML.write(request);
    }
    
    /**
     * Lets the caller decide on the terminator; the one-argument form above leaves that choice to
     * the codec's own write(request).
     */
    public byte[] writeBrowseGroupMesin(BrowseGroupMesinRequest request, boolean appendNullCharacter)
    {
        return m_browseGroupMesinXML.write(request, appendNullCharacter);
    }
    
    public byte[] writeLogout(LogoutRequest request)
    {
        return m_logoutXML.write(request);
    }

    /**
     * Byte form of the transfer-deposit request; the String form below uses the same codec
     * instance.
     */
    public byte[] writeTransferDepositRequest(TransferDepositRequest request)
    {
        return m_transferDepositXML.write(request);
    }
    
    /**
     * Returns the codec's text form rather than bytes, so the caller picks the charset when it
     * encodes the result.
     */
    public String writeTransferDepositRequestAsString(TransferDepositRequest request)
    {
        return m_transferDepositXML.writeAsString(request);
    }

    public byte[] writeTransferBCARequest(TransferBCARequest request)
    {
        return m_transferBCAXML.write(request);
    }
    
    public byte[] writeRegisterFriend(RegisterFriendRequest request)
    {
        return m_registerFriendXML.write(request);
    }    
    
    /**
     * Delegates to the two-argument form with false, so the text ends with the root element and no
     * terminator.
     */
    public String writeRegisterFriendAsString(RegisterFriendRequest request)
    {
        return writeRegisterFriendAsString(request, false);
    }    
    
    /**
     * With true, the text from RegisterFriendRequestXML.writeAsString is followed by the
     * terminator from StringUtil.getTerminatedNullCharacter.
     */
    public String writeRegisterFriendAsString(RegisterFriendRequest request, boolean appendNullCharacter)
    {
        return m_registerFriendXML.writeAsString(request, appendNullCharacter);
    }
    
    public byte[] writeDepositUseFriendAccount(DepositUseFriendAccountRequest request)
    {
        return m_depositUseFriendXML.write(request);
    }    
    
    public String writeDepositUseFriendAccountAsString(DepositUseFriendAccountRequest request)
    {
        // Same pattern as writeRegisterFriendAsString: false means no terminator is requested.
        return writeDepositUseFriendAccountAsString(request, false);
    }    
    
    public String writeDepositUseFriendAccountAsString(DepositUseFriendAccountRequest request, boolean appendNullCharacter)
    {
        return m_depositUseFriendXML.writeAsString(request, appendNullCharacter);
    }    
    
    public byte[] writeChangePassword(ChangePasswordRequest request)
    {
        return m_changePasswordXML.write(request);
    }
    
    /**
     * Declares IOException because the codec's write does. The exception reaches the caller
     * instead of being caught, unlike in ResponseWriter.writeBase64ZipMessage.
     */
    public byte[] writeChangeColokan(ChangeColokanRequest request) throws IOException
    {
        return m_changeColokanXML.write(request);
    }
    
    public byte[] writeCreateReferralCode(CreateReferralCodeRequest request)
    {
        return m_createReferralCodeXML.write(request);
    }
    
    public byte[] writeCheckAvailableReferralCode(CheckAvailableReferralCodeRequest request)
    {
        return m_checkAvailableReferralCodeXML.write(request);
    }
}
