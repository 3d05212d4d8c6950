/*
 * Decodes incoming response bytes of many kinds by forwarding each call to one XML codec per kind.
 * Each codec is created once with the reader and reused. Return values and failure behaviour come
 * from the codecs; for register-friend that means null on a parse or number error, and an
 * IOException thrown through. The add, withdraw and cancel deposit replies all go through the same
 * KasirResponseXML instance and come back typed only as IKasirResponseData.
 */
package com.example.xml;

import java.io.IOException;

public class ResponseReader
{
    /**
     * Every codec field is built when the reader is constructed and kept for its lifetime, so one
     * reader reuses the same codec objects across messages.
     */
    private HandshakeResponseXML m_handshakeXML = new HandshakeResponseXML();
    private LoginResponseXML m_loginXML = new LoginResponseXML();
    private LogoutResponseXML m_logoutXML = new LogoutResponseXML();
    private BeliCoinResponseXML m_beliCoinXML = new BeliCoinResponseXML();
    private JualCoinResponseXML m_jualCoinXML = new JualCoinResponseXML();
    private BukaKartuResponseXML m_bukaKartuXML = new BukaKartuResponseXML();
    private ResultGameResponseXML m_resultGameXML = new ResultGameResponseXML();
    private PilihMesinResponseXML m_pilihMesinXML = new PilihMesinResponseXML();
    private LanjutGameResponseXML m_lanjutGameXML = new LanjutGameResponseXML();
    private BrowseGroupMesinResponseXML m_browseGroupMesinXML = new BrowseGroupMesinResponseXML();
    private TransferBCAResponseXML m_transferBCAXML = new TransferBCAResponseXML();
    private ChangePasswordResponseXML m_changePasswordXML = new ChangePasswordResponseXML();
    private ChangeColokanResponseXML m_changeColokanXML = new ChangeColokanResponseXML();
    /**
     * One codec serves three reply kinds. Which one applies is chosen here only by whether the
     * caller invokes readAddDeposit, readWithdrawDeposit or readCancelDeposit.
     */
    private KasirResponseXML m_kasirXML = new KasirResponseXML();
    private TransferDepositResponseXML m_transferDepositXML = new TransferDepositResponseXML();
    private RegisterFriendResponseXML m_registerFriendXML = new RegisterFriendResponseXML();
    private DepositUseFriendAccountResponseXML m_depositUseFriendXML = new DepositUseFriendAccountResponseXML();
    private JadiKartuBesarInfoXML m_jadiKartuBesarInfoXML = new JadiKartuBesarInfoXML();
    private AddDepositInfoXML m_addDepositInfoXML = new AddDepositInfoXML();
    private TextJalanMessageXML m_textJalanMessage = new TextJalanMessageXML();
    private Base64ZipMessageXML m_b64ZipXML = new Base64ZipMessageXML();
    private CreateReferralCodeResponseXML m_createReferralCodeXML = new CreateReferralCodeResponseXML();
    private CheckAvailableReferralCodeResponseXML m_checkAvailableReferralCodeXML = new CheckAvailableReferralCodeResponseXML(); 
    
    public HandshakeResponse readHandshake(byte[] xmlBytes)
    {
        return m_handshakeXML.read(xmlBytes);
    }

    /**
     * The String overload forwards to the codec's read(String), so text already held as a String
     * is passed on without first being converted to bytes.
     */
    public HandshakeResponse readHandshake(String xmlMessage)
    {
        return m_handshakeXML.read(xmlMessage);
    }

    public LoginResponse readLogin(byte[] xmlBytes)
    {
        return m_loginXML.read(xmlBytes);
    }

    /**
     * Each read method below is a plain forward; the bytes are handed over unchanged.
     */
    public BeliCoinResponse readBeliCoin(byte[] xmlBytes)
    {
        return m_beliCoinXML.read(xmlBytes);
    }

    public JualCoinResponse readJualCoin(byte[] xmlBytes)
    {
        return m_jualCoinXML.read(xmlBytes);
    }

    public BukaKartuResponse readBukaKartu(byte[] xmlBytes)
    {
        return m_bukaKartuXML.read(xmlBytes);
    }

    public ResultGameResponse readResultGame(byte[] xmlBytes)
    {
        return m_resultGameXML.read(xmlBytes);
    }

    public PilihMesinResponse readPilihMesin(byte[] xmlBytes)
    {
        return m_pilihMesinXML.read(xmlBytes);
    }

    public LanjutGameResponse readLanjutGame(byte[] xmlBytes)
    {
        return m_lanjutGameXML.read(xmlBytes);
    }

    public BrowseGroupMesinResponse readBrowseGroupMesin(byte[] xmlBytes)
    {
        return m_browseGroupMesinXML.read(xmlBytes);
    }

    public LogoutResponse readLogout(byte[] xmlBytes)
    {
        return m_logoutXML.read(xmlBytes);
    }

    /**
     * The three deposit readers return the interface type; the concrete object is whatever
     * KasirResponseXML builds for that reply.
     */
    public IKasirResponseData readAddDeposit(byte[] xmlBytes)
    {
        return m_kasirXML.readAddDeposit(xmlBytes);
    }

    public IKasirResponseData readWithdrawDeposit(byte[] xmlBytes)
    {
        return m_kasirXML.readWithdrawDeposit(xmlBytes);
    }
    
    public IKasirResponseData readCancelDeposit(byte[] xmlBytes)
    {
        return m_kasirXML.readCancelDeposit(xmlBytes);
    }    
    
    public TransferDepositResponse readTransferDeposit(byte[] xmlBytes)
    {
        return m_transferDepositXML.read(xmlBytes);
    }

    public TransferBCAResponse readTransferBCA(byte[] xmlBytes)
    {
        return m_transferBCAXML.read(xmlBytes);
    }
    
    /**
     * The only reader here that declares IOException: RegisterFriendResponseXML.read catches parse
     * and number errors but lets an IOException from the parser through.
     */
    public RegisterFriendResponse readRegisterFriend(byte[] xmlBytes) throws IOException
    {
        return m_registerFriendXML.read(xmlBytes);
    }
    
    public DepositUseFriendAccountResponse readDepositUseFriendAccount(byte[] xmlBytes)
    {
        return m_depositUseFriendXML.read(xmlBytes);
    }
    
    public JadiKartuBesarInfo readJadiKartuBesarInfo(byte[] xmlBytes)
    {
        return m_jadiKartuBesarInfoXML.read(xmlBytes);
    }
    
    public AddDepositInfo readAddDepositInfo(byte[] xmlBytes)
    {
        return m_addDepositInfoXML.read(xmlBytes);
    }
    
    public ChangePasswordResponse readChangePassword(byte[] xmlBytes)
    {
        return m_changePasswordXML.read(xmlBytes);
    }
    
    public ChangeColokanResponse readChangeColokan(byte[] xmlBytes)
    {
        return m_changeColokanXML.read(xmlBytes);
    }
    
    /**
     * Returns whatever Base64ZipMessageXML.read produces; ResponseWriter.writeBase64ZipMessage
     * uses the same codec class for the opposite direction.
     */
    public Base64ZipMessage readBase64ZipMessage(byte[] xmlBytes)
    {
        return m_b64ZipXML.read(xmlBytes);
    }
    
    public TextJalanMessage readTextJalanMessage(byte[] xmlBytes)
    {
        return m_textJalanMessage.read(xmlBytes);
    }
    
    /**
     * ResponseWriter writes this reply with the same codec class, CreateReferralCodeResponseXML.
     */
    public CreateReferralCodeResponse readCreateReferralCode(byte[] xmlBytes)
    {
        return m_createReferralCodeXML.read(xmlBytes);
    }
    
    public CheckAvailableReferralCodeResponse readCheckAvailableReferralCode(byte[] xmlBytes)
    {
        return m_checkAvailableReferralCodeXML.read(xmlBytes);
    }
}
