/*
 * Runs a client for a game server on its own thread. connect opens a non-blocking socket, and run
 * then loops on a selector, reading bytes, joining them into complete messages and dispatching
 * each one by its parsed type. Requests are written as XML from the caller's thread. After a plain
 * handshake that exchanges public keys, most requests are encrypted with the shared Agreement and
 * wrapped in a cipher envelope carrying the user name, while handshake, chat, colokan and browse
 * requests go out as plain XML. Replies arrive plain, encrypted or base64-zipped and are unwrapped
 * to XML; results reach the UI as Bundles sent to Android Handlers, as started activities, or as
 * dialogs posted to the main looper. connect must run before start, and sendLogin before any
 * encrypted request.
 */
package com.example.inet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.example.game.MessageBundle;
import com.example.game.MessageKey;
import com.example.mobile_client.ActivityManager;
import com.example.mobile_client.DialogCaller;
import com.example.security.Agreement;
import com.example.utils.StringTools;
import com.example.xml.AddDepositInfo;
import com.example.xml.AddDepositResponse;
import com.example.xml.Base64ZipEngine;
import com.example.xml.Base64ZipMessage;
import com.example.xml.BeliCoinRequest;
import com.example.xml.BeliCoinResponse;
import com.example.xml.BrowseGroupMesinRequest;
import com.example.xml.BuangKartuRequest;
import com.example.xml.BukaKartuRequest;
import com.example.xml.BukaKartuResponse;
import com.example.xml.CancelDepositResponse;
import com.example.xml.ChangeColokanRequest;
import com.example.xml.ChangeColokanResponse;
import com.example.xml.ChangePasswordRequest;
import com.example.xml.ChangePasswordResponse;
import com.example.xml.ChatMessage;
import com.example.xml.ChatStream;
import com.example.xml.CipherMessage;
import com.example.xml.CipherMessageXML;
import com.example.xml.DepositUseFriendAccountRequest;
import com.example.xml.DoubleBetRequest;
import com.example.xml.GameFormat;
import com.example.xml.GameParser;
import com.example.xml.HandshakeRequest;
import com.example.xml.HandshakeResponse;
import com.example.xml.IKasirResponseData;
import com.example.xml.JadiKartuBesarInfo;
import com.example.xml.JualCoinRequest;
import com.example.xml.JualCoinResponse;
import com.example.xml.LanjutGameResponse;
import com.example.xml.LoginRequest;
import com.example.xml.LoginResponse;
import com.example.xml.LogoutRequest;
import com.example.xml.PilihMesinRequest;
import com.example.xml.PilihMesinResponse;
import com.example.xml.RegisterFriendRequest;
import com.example.xml.RequestWriter;
import com.example.xml.ResponseReader;
import com.example.xml.ResultGameResponse;
import com.example.xml.TextJalanMessage;
import com.example.xml.TransferBCARequest;
import com.example.xml.TransferBCAResponse;
import com.example.xml.TransferDepositRequest;
import com.example.xml.WithdrawDepositResponse;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

/**
 * Two threads share this object: callers write requests on their own threads, and this thread
 * reads and dispatches every reply. The Handler fields are overwritten on every send, so a reply
 * goes to whichever Handler was passed last for that kind of request.
 */
public class TangkasClient2 extends Thread 
	implements 
	ILoginRequestHandler, 
	IRequestHandler, 
	IPilihMesinRequestHandler, 
	IBrowseGroupMesinRequestHandler, 
	IChangePasswordRequestHandler,
	ITransferBCARequestHandler,
	ITransferDepositAntarPemainRequestHandler,
	IRegisterTemanRequestHandler,
	IDepositUseFriendAccountRequestHandler,
	IChatRequestHandler,
	ILogoutRequestHandler
{

	/**
	 * Read only by connect, so a new value matters only for the next connection.
	 */
	private String m_hostName;

	private int m_port;

	/**
	 * Created in connect. Every send method writes to it from the caller's thread while run reads
	 * from it through the selector.
	 */
	private SocketChannel m_channel;
	
	/**
	 * Opened in connect; run blocks on it, so connect has to succeed before the thread is started.
	 */
	private Selector m_selector;
	
	/**
	 * volatile so that a disconnect called from another thread is seen by the receive loop on its
	 * next pass.
	 */
	private volatile boolean m_running = false;
	
	/**
	 * Captured by sendLogin. The user name is placed in plain form in every cipher envelope, and
	 * both values are handed to the activities that replies start.
	 */
	private String m_userName;
	
	/**
	 * Sent again in logout requests and replaced when a change-password reply reports STATUS_OK.
	 */
	private String m_password;
	
	/**
	 * Reused for every read; one read brings in at most 8192 bytes, so a longer reply spans
	 * several reads.
	 */
	private ByteBuffer m_buffer = ByteBuffer.allocate(8192);
	
	/**
	 * Collects decoded chunks until an end character shows up, then yields the complete messages
	 * gathered so far.
	 */
	private MessageQueue m_mq = new MessageQueue();
	
	private GameParser m_gameParser =  new GameParser();
	
	private RequestWriter m_requestWriter = new RequestWriter();
	
	private ResponseReader m_responseReader = new ResponseReader();
	
	private ILoginListener m_loginListener;
	
	private ILogoutListener m_logoutListener;
	
	private IResponseHandler m_responseHandler;
	
	private IPilihMesinResponseHandler m_pilihMesinResponseHandler;
	
	private IBrowseGroupMesinResponseHandler m_browseGroupMesinResponseHandler;
	
	/**
	 * Writes outgoing chat XML and parses incoming chat. Chat does not pass through the cipher
	 * envelope.
	 */
	private ChatStream m_chatStream = new ChatStream();
	
	/**
	 * Kept until the handshake reply arrives, because the login itself is only sent from the
	 * receive thread after the keys are exchanged.
	 */
	private LoginRequest m_loginRequest;
	
	/**
	 * Shared target for beli coin, jual coin, colokan, browse, pilih mesin and login failure
	 * results. Each send that takes a Handler replaces it.
	 */
	private Handler handler;
	/**
	 * Static, so every instance posts jadi kartu besar info to the same Handler until setHandler
	 * replaces it.
	 */
	private static Handler infoTextHandler = new Handler();
	
	private StringTools m_stringTools = new StringTools();
	
	/**
	 * Holds the local key pair and, after the handshake, the remote public key. encrypt and
	 * decrypt are called on it from different threads, hence the locks on it below.
	 */
	private Agreement m_agreement = new Agreement();

	private CipherMessageXML m_cipherXML = new CipherMessageXML();
	
	/**
	 * Set by sendLogin and used to start the home, lanjut game and gameplay activities.
	 */
	private Context appContext = null;

	private Base64ZipEngine m_b64ZipEngine = new Base64ZipEngine();

	/**
	 * Defaults to the local host on port 2823 until setHostName or setPort change them.
	 */
	public TangkasClient2() {
		m_hostName = "localhost";
		m_port = 2823;
	}
	
	public TangkasClient2(String hostName, int port) {
		m_hostName = hostName;
		m_port = port;
	}
	
	public void setHostName(String hostName) {
		m_hostName = hostName;
	}
	
	public void setPort(int port) {
		m_port = port;
	}
	
	/**
	 * True from the start of run until disconnect clears the flag.
	 */
	public boolean isRunning() {
		return m_running;
	}
	
	public void setLoginListener(ILoginListener loginListener) {
		m_loginListener = loginListener;
	}
	
	public void setLogoutListener(ILogoutListener logoutListener) {
		m_logoutListener = logoutListener;
	}
	
	public void setResponseHandler(IResponseHandler responseHandler) {
		m_responseHandler = responseHandler;
	}
	
	/**
	 * Reached only when closing a failed channel throws in its turn. It looks up a localized text
	 * and writes a fixed debug log line.
	 */
	private void showConnectionAborted() {
		ResourceBundle myBundle =  MessageBundle.INSTANCE.getCurrentResourceBundle();
		myBundle.getString(MessageKey.getConnectionAbortedKey());
		
		Log.d("ShowConnectionAborted", "Connection Lost");
	}

	/**
	 * Blocks on select until the channel is readable, then handles each ready key on this thread.
	 * An IOException while reading closes that channel but keeps the loop alive. When the loop
	 * ends, disconnect closes the socket and selector.
	 */
	public void run() {
		m_running = true;
		
		while(m_running) {
			try {
				// select can return 0 when woken without any ready key; the loop then just selects
				// again.
				int num = m_selector.select();
				if(num == 0) continue;
				Iterator<SelectionKey> keyIter = m_selector.selectedKeys().iterator();
				while(keyIter.hasNext()) {
					SelectionKey key = keyIter.next();
					if(key.isReadable()) {
						try {
							handleReadableConnection(key);
						}
						catch(IOException ioex) {
							ioex.printStackTrace();
							try {
								SocketChannel channel = (SocketChannel)key.channel();
								channel.close();
							}
							catch (Exception ex) {
								showConnectionAborted();
							}
						}
					}
					// The selector never clears its selected-key set by itself, so without this
					// removal the same key would be handled again on every pass.
					keyIter.remove();
				}
			}
			catch(IOException ioex) {
				ioex.printStackTrace();
			}
			catch(Exception ex) {
				ex.printStackTrace();
			}
		}
		
		disconnect();
	}
	
	/**
	 * Returns true once the TCP connection is established within 5000 ms. It returns false on
	 * timeout, in which case disconnect closes both resources, or on any exception.
	 */
	public boolean connect() {
		try {
			m_selector = Selector.open();
			InetSocketAddress serverAddress = new InetSocketAddress(m_hostName, m_port);
			
			m_channel = SocketChannel.open();
			// A channel must be non-blocking before it can be registered with a selector;
			// otherwise register throws IllegalBlockingModeException.
			m_channel.configureBlocking(false);
			// Registered for reads before connecting, so run can start selecting as soon as this
			// method returns true.
			m_channel.register(m_selector, SelectionKey.OP_READ);
			m_channel.connect(serverAddress);
			
			long begin_time = System.currentTimeMillis();
			// finishConnect returns false while the connection is still pending, and this loop
			// spins on it without sleeping. For example, a server answering after 300 ms gives
			// true, while one still pending at 5000 ms gives false.
			while(!m_channel.finishConnect()) {
				if(System.currentTimeMillis() - begin_time >= 5000) {
					disconnect();
					return false;
				}
			}
			
			Log.d("connect", "Connection success");
			
			return true;
		}
		catch(IOException ioex) {
			ioex.printStackTrace();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}

		return false;
	}
	
	public void disconnect() {
		// ends the receive loop, whose select would otherwise fail on the closed selector forever
		m_running = false;
		// Closing the channel cancels its key; closing the selector wakes a blocked select. A
		// second call, such as the one at the end of run, finds both already closed, and closing
		// them again has no further effect.
		try {
			if(m_channel != null) m_channel.close();
			if(m_selector != null) m_selector.close();
		}
		catch(IOException ioex) {
			ioex.printStackTrace();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Stores the Handler and context first so a failed handshake can still report to the UI. It
	 * then prepares the key agreement and, on success, saves the credentials and sends only the
	 * handshake. The login request goes out later from handleHandshakeResponse. If setup fails,
	 * only the error key is logged and nothing is sent.
	 */
	public void sendLogin(LoginRequest request, Context appContext, Handler handler) throws IOException, RequestDataException {
		this.handler = handler;
		
		boolean successSetupAgreement = m_agreement.setup();
		
		this.appContext = appContext;
		
		if (successSetupAgreement) {
			m_userName = request.getUserName();
			m_password = request.getPassword();
			m_loginRequest = request;
			
			sendHandshake();
		}
		else {
			MessageBundle.INSTANCE.getCurrentResourceBundle();
			Log.d("LoginError", MessageKey.getPrepareLoginErrorKey());
		}
	}
	
	/**
	 * Sent as plain XML carrying the user name and the local public key, since the remote key the
	 * agreement needs only arrives in the reply. A null from the writer becomes a
	 * RequestDataException with a localized message.
	 */
	private void sendHandshake() throws IOException, RequestDataException {
		HandshakeRequest request = new HandshakeRequest();
		request.setUserName(m_userName);
		request.setBase64PublicKey(m_agreement.getPublicKeyAsBase64());
		byte[] xmlBytes = m_requestWriter.writeHandshake(request);
		if(xmlBytes == null) {
			ResourceBundle bundle = MessageBundle.INSTANCE.getCurrentResourceBundle();
			String msg = bundle.getString(MessageKey.getHandshakeRequestXMLErrorKey());
			throw new RequestDataException(msg);
		}
		ByteBuffer buffer = ByteBuffer.wrap(xmlBytes);
		m_channel.write(buffer);
	}
	
	/**
	 * Runs on the receive thread. On STATUS_OK it stores the server's public key and sends the
	 * encrypted login. Any other status passes the server's message, if it has one, to the login
	 * listener. Any exception here is turned into a LoginResult of failed for the Handler given to
	 * sendLogin.
	 */
	private void handleHandshakeResponse(String xmlMessage) {
		try {
			HandshakeResponse response = m_responseReader.readHandshake(xmlMessage.getBytes());
			if (response == null) {
				Log.e("HandshakeResponse1", MessageKey.getHandshakeResponseXMLErrorKey());
			}
			else if (response.getStatus() == GameFormat.STATUS_OK) {
				// The remote key has to be set before sendLoginAfterHandshake, because the login
				// is the first request that is encrypted.
				m_agreement.setRemotePublicKey(response.getBase64PublicKey());
				sendLoginAfterHandshake();
			}
			else {
				String message = response.getMessage();
				if (message != null && message.length() > 0) {
					m_loginListener.loginError(message);
				}
				else {
					Log.e("HandshakeResponse2", MessageKey.getLoginErrorKey());
				}
			}
		}
		catch (Exception e) {
			Bundle newBundle = new Bundle();
			newBundle.putString("LoginResult", "failed");
			
			Message newMsg = new Message();
			newMsg.setData(newBundle);
			
			handler.sendMessage(newMsg);
		}
		
	}
	
	/**
	 * Errors are only logged here; the caller of sendLogin gets no exception, since this runs on
	 * the receive thread.
	 */
	private void sendLoginAfterHandshake() {
		try {
			byte[] xmlBytes = m_requestWriter.writeLogin(m_loginRequest);
			byte[] xmlEncryptWrappedBytes = encryptAndWrapXMLRequest(xmlBytes);
			if (xmlEncryptWrappedBytes == null) {
				Log.e("HandshakeResponse4", MessageKey.getLoginRequestXMLErrorKey());
			}
			else {
				ByteBuffer buffer = ByteBuffer.wrap(xmlEncryptWrappedBytes);
				// On a non-blocking channel write may take only part of the buffer, so it is
				// repeated until every byte is out.
				while(buffer.hasRemaining()) {
					m_channel.write(buffer);
				}
			}
		}
		catch (IOException e) {
			Log.e("HandshakeResponse5", MessageKey.getLoginConnectionErrorKey());
		}
		catch (Exception e) {
			Log.e("HandshakeResponse6", MessageKey.getLoginErrorKey());
		}
		
	}
	
	/**
	 * Returns null when encryption yields nothing; the send methods turn that into a
	 * RequestDataException or skip the write.
	 */
	private byte[] encryptAndWrapXMLRequest(byte[] plainBytes) {
		byte[] cipherBytes;
		// Locked because caller threads encrypt here while the receive thread decrypts with the
		// same agreement in handleDecryptRequest.
		synchronized (m_agreement) {
			cipherBytes = m_agreement.encrypt(plainBytes);	
		}
		
		if (cipherBytes == null)
			return null;
		
		return wrapCipherRequest(cipherBytes);
	}
	
	private byte[] wrapCipherRequest(byte[] cipherBytes) {
		CipherMessage cm = new CipherMessage();
		// NO_WRAP keeps the Base64 text on a single line inside the XML element.
		String b64Cipher = Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
		cm.setUserName(m_userName);
		cm.setBase64Message(b64Cipher);
		return m_cipherXML.write(cm);
	}
	
	/**
	 * Sends the stored credentials encrypted. The reply is only parsed by handleLogoutResponse,
	 * and nothing is sent to a Handler.
	 */
	public void sendLogout() throws IOException, RequestDataException {
		LogoutRequest request = new LogoutRequest(m_userName, m_password);
		byte[] xmlBytes = m_requestWriter.writeLogout(request);
		if (xmlBytes == null) {
			throw new RequestDataException();
		}
		byte[] xmlEncryptWrappedBytes = encryptAndWrapXMLRequest(xmlBytes);
		if (xmlEncryptWrappedBytes == null) {
			throw new RequestDataException();
		}
		ByteBuffer buffer = ByteBuffer.wrap(xmlEncryptWrappedBytes);
		m_channel.write(buffer);
	}
	
	/**
	 * The reply is dispatched by handleBeliCoinResponse to the Handler stored here, but only when
	 * it reports STATUS_OK.
	 */
	public void sendBeliCoin(BeliCoinRequest request, Handler handler) throws IOException, RequestDataException {
		this.handler = handler;
		
		byte[] xmlBytes = m_requestWriter.writeBeliCoin(request);
		if(xmlBytes == null) {
			throw new RequestDataException();
		}
		
		byte[] xmlEncryptWrappedBytes = encryptAndWrapXMLRequest(xmlBytes);
		if (xmlEncryptWrappedBytes == null) {
			throw new RequestDataException();
		}
		
		ByteBuffer buffer = ByteBuffer.wrap(xmlEncryptWrappedBytes);
		m_channel.write(buffer);
	}
	
	/**
	 * Shares the newCredit and newSaldo result keys with beli coin, and replies go to the same
	 * shared handler field.
	 */
	public void sendJualCoin(JualCoinRequest request, Handler handler) throws IOException, RequestDataException {
		this.handler = handler;
		
		byte[] xmlBytes = m_requestWriter.writeJualCoin(request);
		if(xmlBytes == null) {
			throw new RequestDataException();
		}
		
		byte[] xmlEncryptWrappedBytes = encryptAndWrapXMLRequest(xmlBytes);
		if (xmlEncryptWrappedBytes == null) {
			throw new RequestDataException();
		}
		
		ByteBuffer buffer = ByteBuffer.wrap(xmlEncryptWrappedBytes);
		m_channel.write(buffer);
	}
	
	public void sendDoubleBet(DoubleBetRequest request, Handler handler) throws IOException, RequestDataException {
	}
	
	/**
	 * Only buka replies use kartuHandler: BUKA_1 to BUKA_3 from handleBukaKartuResponse and BUKA_4
	 * from handleResultGameResponse.
	 */
	public void sendBukaKartu(BukaKartuRequest request, Handler handler) throws IOException, RequestDataException {
		kartuHandler = handler;
		
		byte[] xmlBytes = m_requestWriter.writeBukaKartu(request);
		if(xmlBytes == null) {
			throw new RequestDataException();
		}
		
		byte[] xmlEncryptWrappedBytes = encryptAndWrapXMLRequest(xmlBytes);
		if (xmlEncryptWrappedBytes == null) {
			throw new RequestDataException();
		}
		
		ByteBuffer buffer = ByteBuffer.wrap(xmlEncryptWrappedBytes);
		m_channel.write(buffer);
	}
	
	/**
	 * Receives typeBuka1 to typeBuka4 results from the card reply handlers.
	 */
	private Handler kartuHandler;
	/**
	 * Receives the non-BUKA_4 result game replies, which carry the typeBuang keys.
	 */
	private Handler buangKartuHandler;
	public void sendBuangKartu(BuangKartuRequest request, Handler handler) throws IOException, RequestDataException {
		buangKartuHandler = handler;
		
		byte[] xmlBytes = m_requestWriter.writeBuangKartu(request);
		if(xmlBytes == null) {
			throw new RequestDataException();
		}
		
		byte[] xmlEncryptWrappedBytes = encryptAndWrapXMLRequest(xmlBytes);
		if (xmlEncryptWrappedBytes == null) {
			throw new RequestDataException();
		}
		
		ByteBuffer buffer = ByteBuffer.wrap(xmlEncryptWrappedBytes);
		m_channel.write(buffer);
	}
	
	/**
	 * Blanks the caller's request password before writing it, then sends the XML unencrypted. The
	 * reply arrives through the plain branch of handlePhaseFirstResponse.
	 */
	public void sendChangeColokan(ChangeColokanRequest request, Handler handler) throws IOException, RequestDataException {
		this.handler = handler;
		request.setPassword("");
		byte[] xmlBytes = m_requestWriter.writeChangeColokan(request);
		if(xmlBytes == null) {
			throw new RequestDataException();
		}
		ByteBuffer buffer = ByteBuffer.wrap(xmlBytes);
		m_channel.write(buffer);
	}
	
	/**
	 * Sent as plain XML and written in a loop until the whole buffer has gone out.
	 */
	public void sendBrowseGroupMesin(BrowseGroupMesinRequest request, Handler handler) throws IOException, RequestDataException {
		this.handler = handler;
		
		byte[] xmlBytes = m_requestWriter.writeBrowseGroupMesin(request, true);
		ByteBuffer buffer = ByteBuffer.wrap(xmlBytes);
		while(buffer.hasRemaining()) {
			m_channel.write(buffer);
		}
	}
	
	/**
	 * If encryption returns null, nothing is sent and no exception is raised. A failed write is
	 * printed and then rethrown to the caller.
	 */
	public void sendPilihMesin(PilihMesinRequest request, Handler handler) throws IOException, RequestDataException {
		this.handler = handler;
		
		byte[] xmlBytes = m_requestWriter.writePilihMesin(request);
		byte[] xmlEncryptWrappedBytes = encryptAndWrapXMLRequest(xmlBytes);
		if (xmlEncryptWrappedBytes != null) {
			ByteBuffer buffer = ByteBuffer.wrap(xmlEncryptWrappedBytes);
			try {
				m_channel.write(buffer);
			}
			catch(IOException ioex) {
				ioex.printStackTrace();
				throw ioex;
			}
		}
	}
	
	/**
	 * The reply goes to changePasswordHandler whatever its status.
	 */
	public void sendChangePassword(ChangePasswordRequest request, Handler handler) throws IOException, RequestDataException {
		this.changePasswordHandler = handler;
		
		byte[] xmlBytes = m_requestWriter.writeChangePassword(request);
		if(xmlBytes == null) {
			throw new RequestDataException();
		}
		
		byte[] xmlEncryptWrappedBytes = encryptAndWrapXMLRequest(xmlBytes);
		if (xmlEncryptWrappedBytes == null) {
			throw new RequestDataException();
		}
		
		ByteBuffer buffer = ByteBuffer.wrap(xmlEncryptWrappedBytes);
		m_channel.write(buffer);
	}
	
	private Handler changePasswordHandler;
	public void sendTransferBCA(TransferBCARequest request, Handler handler) throws IOException, RequestDataException{
		this.transferBcaHandler = handler;
		
		byte[] xmlBytes = m_requestWriter.writeTransferBCARequest(request);
		if(xmlBytes == null) {
			throw new RequestDataException();
		}
		
		byte[] xmlEncryptWrappedBytes = encryptAndWrapXMLRequest(xmlBytes);
		if (xmlEncryptWrappedBytes == null) {
			throw new RequestDataException();
		}
		
		ByteBuffer buffer = ByteBuffer.wrap(xmlEncryptWrappedBytes);
		m_channel.write(buffer);
	}

	private Handler transferBcaHandler;
	/**
	 * The reply may come plain or inside a cipher envelope; both dispatchers route it to
	 * transferAntarTemanHandler.
	 */
	@Override
	public void sendTransferDepositAntarPemain(
			TransferDepositRequest request, Handler handler) throws IOException,
			RequestDataException {
		this.transferAntarTemanHandler = handler;
		
		byte[] xmlBytes = m_requestWriter.writeTransferDepositRequest(request);
		if(xmlBytes == null) {
			throw new RequestDataException();
		}
		
		byte[] xmlEncryptWrappedBytes = encryptAndWrapXMLRequest(xmlBytes);
		if (xmlEncryptWrappedBytes == null) {
			throw new RequestDataException();
		}
		
		ByteBuffer buffer = ByteBuffer.wrap(xmlEncryptWrappedBytes);
		m_channel.write(buffer);
	}
	private Handler transferAntarTemanHandler;

	/**
	 * Takes no Handler.
	 */
	@Override
	public void sendRegisterTeman(
			RegisterFriendRequest request) throws IOException,
			RequestDataException {
		
		byte[] xmlBytes = m_requestWriter.writeRegisterFriend(request);
		if(xmlBytes == null) {
			throw new RequestDataException();
		}
		
		byte[] xmlEncryptWrappedBytes = encryptAndWrapXMLRequest(xmlBytes);
		if (xmlEncryptWrappedBytes == null) {
			throw new RequestDataException();
		}
		
		ByteBuffer buffer = ByteBuffer.wrap(xmlEncryptWrappedBytes);
		m_channel.write(buffer);
	}
	
	@Override
	public void sendDepositUseFriendAccount(
			DepositUseFriendAccountRequest request, Handler handler) throws IOException,
			RequestDataException {
		// Replaces the static Handler, so the latest call decides where the deposit result goes
		// for every instance.
		depositResponseHandler = handler;
		
		byte[] xmlBytes = m_requestWriter.writeDepositUseFriendAccount(request);
		if(xmlBytes == null) {
			throw new RequestDataException();
		}
		
		byte[] xmlEncryptWrappedBytes = encryptAndWrapXMLRequest(xmlBytes);
		if (xmlEncryptWrappedBytes == null) {
			throw new RequestDataException();
		}
		
		ByteBuffer buffer = ByteBuffer.wrap(xmlEncryptWrappedBytes);
		m_channel.write(buffer);
		
	}

	
	private Handler chatHandler;
	/**
	 * Plain chat XML written with a single write. Operator-to-player chat replies are forwarded to
	 * chatHandler.
	 */
	public void sendChatMessage(ChatMessage message, Handler handler) throws IOException, RequestDataException {
		this.chatHandler = handler;
		
		byte[] xmlBytes = m_chatStream.writeChatMessage(message);
		if(xmlBytes == null) {
			throw new RequestDataException();
		}
		
		ByteBuffer buffer = ByteBuffer.wrap(xmlBytes);
		m_channel.write(buffer);
	}
	
	/**
	 * Reads until the channel has nothing more for now (read returns 0) or has reached end of
	 * stream (-1). Each chunk is decoded and queued, and once a chunk brings an end character,
	 * every complete message is dispatched in order on this thread. A 10000-byte reply, for
	 * example, arrives as 8192 then 1808 bytes and is handled only after the second read.
	 */
	private void handleReadableConnection(SelectionKey key) throws IOException {
		SocketChannel channel = (SocketChannel) key.channel();
		// Starts with an empty buffer so leftover bytes from the last call are not decoded again.
		m_buffer.clear();
		int length;
		
		while((length = channel.read(m_buffer)) > 0) {
			// Flip limits the buffer to the bytes just read before they are turned into a string.
			m_buffer.flip();
			
			String message = m_stringTools.asString(m_buffer);
			boolean hasEndCharacter = m_mq.addMessage(message);
			if (hasEndCharacter) {
				Collection<String> listResponse = m_mq.getAllMessage();
				Iterator<String> it = listResponse.iterator();
				while (it.hasNext()) {
					String responseMessage = it.next();
					handlePhaseFirstResponse(responseMessage);		
				}
			}
			
			m_buffer.clear();
		}
		
		// -1 means the server closed the connection. Closing the channel cancels its key, so the
		// selector stops reporting it.
		if(length < 0) {
			channel.close();
			return;
		}
	}
	
	//---------------------------------Response Handler-----------------------//
	private void handlePhaseFirstResponse(String responseMessage) {
		// First-level dispatch on the raw message type. Handshake and the plain types are handled
		// directly; cipher and base64-zip envelopes are unwrapped to XML and passed to
		// handleResponse. Types not listed here are dropped.
		if(responseMessage == null || responseMessage.equals("")) return;
		
		int type = m_gameParser.parseType(responseMessage);

		if(type == GameFormat.TYPE_PLAYER_HANDSHAKE) {
			handleHandshakeResponse(responseMessage);		
		}
		else if (type == GameFormat.TYPE_PLAYER_CIPHER) {
			// A null result, from an unreadable envelope or failed decryption, drops the message
			// silently.
			byte[] xmlResponseBytes = handleDecryptRequest(responseMessage);
			if (xmlResponseBytes != null) {
				String xmlMessage = new String(xmlResponseBytes);
				handleResponse(xmlMessage);
			}
		}
		else if(type == GameFormat.TYPE_BASE64_ZIP) {
			byte[] xmlResponseBytes = handleBase64ZipMessage(responseMessage);
			if(xmlResponseBytes != null) {
				String xmlMessage = new String(xmlResponseBytes);
				handleResponse(xmlMessage);
			}
		}
		else if(type == GameFormat.TYPE_TRANSFER_DEPOSIT) {
			handleTransferDepositAntarPemainResponse(responseMessage);
		}
		else if(type == GameFormat.TYPE_CHAT_OPERATOR_TO_PLAYER) {
			handleChatMessageResponse(responseMessage);
		}
		else if (type == GameFormat.TYPE_GANTI_COLOKAN) {
			handleChangeColokanResponse(responseMessage);
		} else if (type == GameFormat.TYPE_JADI_KARTU_BESAR) {
			handleJadiKartuBesarInfo(responseMessage);
		} else if (type == GameFormat.TYPE_TEXT_JALAN_MESSAGE) {
			handleTextJalanMessage(responseMessage);
		} else if (type == GameFormat.TYPE_ADD_DEPOSIT_INFO) {
			handleAddDepositInfo(responseMessage);
		} else if (type == GameFormat.TYPE_KASIR_ADD_DEPOSIT) {
			handleKasirAddDepositResponse(responseMessage);
		} else if (type == GameFormat.TYPE_KASIR_WITHDRAW_DEPOSIT) {
			handleKasirWithdrawDepositResponse(responseMessage);
		} else if (type == GameFormat.TYPE_KASIR_CANCEL_DEPOSIT) {
			handleKasirCancelDepositResponse(responseMessage);
		}
	}
	
	/**
	 * Parses the envelope, Base64-decodes its payload and decrypts it. Any failure along the way
	 * yields null instead of an exception.
	 */
	private byte[] handleDecryptRequest(String xmlMessage) {
		CipherMessage cipherMessage = null;
		try {
			cipherMessage = m_cipherXML.read(xmlMessage);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		
		if (cipherMessage == null)
			return null;
		
		byte[] cipherBytes = Base64.decode(cipherMessage.getBase64Message(), Base64.NO_WRAP);
		if(cipherBytes == null) return null;
		
		byte[] xmlPlainBytes = null;
		try {
			// Same lock as in encryptAndWrapXMLRequest, so decryption never overlaps an encryption
			// on a caller thread.
			synchronized(m_agreement) {
				xmlPlainBytes = m_agreement.decrypt(cipherBytes);	
			}
		}
		catch (Exception ex) {
		}
		
		return xmlPlainBytes;
	}
	
	/**
	 * Extracts the Base64 text from the XML envelope and returns the decoded, unzipped bytes.
	 */
	private byte[] handleBase64ZipMessage(String xmlMessage) {
		Base64ZipMessage objB64ZipMessage = m_responseReader.readBase64ZipMessage(xmlMessage.getBytes());
		String b64ZipMessage = objB64ZipMessage.getBase64ZipMessage();
		return m_b64ZipEngine.decodeAndUnzip(b64ZipMessage);
	}
	
	/**
	 * Second-level dispatch for XML taken out of a cipher or zip envelope.
	 */
	private void handleResponse(String responseMessage) {
		if(responseMessage == null || responseMessage.equals("")) return;
		
		int type = m_gameParser.parseType(responseMessage);
	
		if(type == GameFormat.TYPE_BELI_COIN) {
			handleBeliCoinResponse(responseMessage);
		}
		else if(type == GameFormat.TYPE_JUAL_COIN) {
			handleJualCoinResponse(responseMessage);
		}

		else if(type == GameFormat.TYPE_BUKA_1 || type == GameFormat.TYPE_BUKA_2 || type == GameFormat.TYPE_BUKA_3) { // Buka Kartu Response
			handleBukaKartuResponse(responseMessage);
		} else if(type == GameFormat.TYPE_RESULT_GAME) { // Result Game Response
			handleResultGameResponse(responseMessage);
		}
		
		// A separate chain from the one above, so each type is tested against both; the card and
		// coin types are matched in the first chain, the account and session types in the second.
		if(type == GameFormat.TYPE_BROWSE_GROUP_MESIN) {
			handleBrowseGroupMesinResponse(responseMessage);
		}
		else if (type == GameFormat.TYPE_PILIH_MESIN) {
			handlePilihMesinResponse(responseMessage);
		} else if (type == GameFormat.TYPE_GANTI_PASSWORD) {
			handleChangePasswordResponse(responseMessage);
		} else if (type == GameFormat.TYPE_TRANSFER_BCA) {
			handleTransferBCAResponse(responseMessage);
		} else if (type == GameFormat.TYPE_TRANSFER_DEPOSIT) {
			handleTransferDepositAntarPemainResponse(responseMessage);
		} else if(type == GameFormat.TYPE_DEPOSIT_USE_FRIEND_ACCOUNT) {
			handleDepositUseFriendAccountResponse(responseMessage);
		} else if (type == GameFormat.TYPE_LOGIN) {
			handleLoginResponse(responseMessage);
		} else if (type == GameFormat.TYPE_LANJUT_GAME) {
			handleLanjutGameResponse(responseMessage);
		} else if (type == GameFormat.TYPE_LOGOUT) {
			handleLogoutResponse(responseMessage);
		}
		
		
		
	}
	
	/**
	 * Static, so the last login reply is shared by all instances and read through
	 * getLoginResponse.
	 */
	public static LoginResponse loginResponse;
	/**
	 * Passes the reply and credentials to the provider's login handler first. STATUS_FORBIDDEN
	 * then sends LoginResult as failed to the Handler, and any other status starts the home
	 * activity with the raw XML, the credentials and the account fields.
	 */
	private void handleLoginResponse(String message) {
		loginResponse = m_responseReader.readLogin(message.getBytes());
		ILoginResponseHandler h = ResponseHandlerProvider.getLoginResponseHandler();
		h.handleLoginResponse(loginResponse,m_userName,m_password);
		
		if(loginResponse.getStatus() == GameFormat.STATUS_FORBIDDEN) {
			Bundle newBundle = new Bundle();
			newBundle.putString("LoginResult", "failed");
			
			Message newMsg = new Message();
			newMsg.setData(newBundle);
			
			handler.sendMessage(newMsg);
		}
		else {
			ActivityManager activityManager = new ActivityManager();
			activityManager.startHomeActivity(this.appContext, message,
					m_userName, m_password, loginResponse.getNamaAccount(),
					loginResponse.getNomorAccount(), loginResponse.getSaldo());
		}
	}
	
	public LoginResponse getLoginResponse() {
		return loginResponse;
	}
	
	/**
	 * The provider handler sees every reply; the lanjut game activity is started only on
	 * STATUS_OK.
	 */
	private void handleLanjutGameResponse(String message) {
		LanjutGameResponse response = m_responseReader.readLanjutGame(message.getBytes());
		ILanjutGameResponseHandler h = ResponseHandlerProvider.getLanjutGameResponseHandler();
		h.handleLanjutGameResponse(response, m_userName, m_password);
		
		if(response.getStatus() == GameFormat.STATUS_OK) {
			//open game activity
			ActivityManager activityManager = new ActivityManager();
			activityManager.startLanjutGameActivity(this.appContext, message,
					m_userName, m_password);
		}
	}
	
	/**
	 * Credit and saldo are narrowed to int by the casts before going into the Bundle. Replies
	 * without STATUS_OK send nothing to the Handler.
	 */
	private void handleBeliCoinResponse(String message) {
		BeliCoinResponse response = m_responseReader.readBeliCoin(message.getBytes());
		if(response.getStatus() == GameFormat.STATUS_OK) {
			Bundle newBundle = new Bundle();
			newBundle.putInt("newCredit", (int)response.getCredit());
			newBundle.putInt("newSaldo", (int)response.getSaldo());
			
			Message newMsg = new Message();
			
			newMsg.setData(newBundle);
			
			handler.sendMessage(newMsg);
		}
	}
	
	private void handleJualCoinResponse(String message) {
		JualCoinResponse response = m_responseReader.readJualCoin(message.getBytes());
		if(response.getStatus() == GameFormat.STATUS_OK) {
			Bundle newBundle = new Bundle();
			newBundle.putInt("newCredit", (int)response.getCredit());
			newBundle.putInt("newSaldo", (int)response.getSaldo());
			
			Message newMsg = new Message();
			newMsg.setData(newBundle);
			
			handler.sendMessage(newMsg);
		}		
	}
	
	/**
	 * Puts the raw XML under a key chosen by the reply type, so the receiver can tell which card
	 * step answered. A type outside BUKA_1 to BUKA_3 still sends a message, but with an empty
	 * Bundle.
	 */
	private void handleBukaKartuResponse(String message) {
		BukaKartuResponse response = m_responseReader.readBukaKartu(message.getBytes());
		
		if(response.getStatus() == GameFormat.STATUS_OK) {
			int type = response.getType();
			Bundle newBundle = new Bundle();
			Message newKartuResponse = new Message();
			
			Log.d("HandleBukaKartuResponse", "passing response type: "+type);
			
			// Membuat key agar dapat membedakan fungsi buka kartu dengan buang kartu
			if (type == GameFormat.TYPE_BUKA_1)
				newBundle.putString("typeBuka1", message);
			else if (type == GameFormat.TYPE_BUKA_2)
				newBundle.putString("typeBuka2", message);
			else if (type == GameFormat.TYPE_BUKA_3)
				newBundle.putString("typeBuka3", message);
			
			newKartuResponse.setData(newBundle);
			
			kartuHandler.sendMessage(newKartuResponse);
		}	
	}
	
	/**
	 * Null or non-OK results are dropped. Subtype BUKA_4 goes to kartuHandler; every other subtype
	 * goes to buangKartuHandler, with an empty Bundle when it is not BUANG_1 to BUANG_3.
	 */
	private void handleResultGameResponse(String message) {
		ResultGameResponse response = m_responseReader.readResultGame(message.getBytes());
		
		if(response == null) return;
		if(response.getStatus() != GameFormat.STATUS_OK) return;

		// Membuat key untuk pembeda hasil result game response
		int type = response.getSubType();
		
		Bundle newBundle = new Bundle();
		Message newKartuResponse = new Message();
		
		if (type == GameFormat.TYPE_BUKA_4) {
			newBundle.putString("typeBuka4", message);
			
			newKartuResponse.setData(newBundle);
			
			kartuHandler.sendMessage(newKartuResponse);
		} else {
			
			if (type == GameFormat.TYPE_BUANG_1)
				newBundle.putString("typeBuang1", message);
			else if (type == GameFormat.TYPE_BUANG_2)
				newBundle.putString("typeBuang2", message);
			else if (type == GameFormat.TYPE_BUANG_3)
				newBundle.putString("typeBuang3", message);
			
			newKartuResponse.setData(newBundle);
			
			buangKartuHandler.sendMessage(newKartuResponse);
		}
	}
	
	/**
	 * The response handler set by setResponseHandler is told about every reply; only a STATUS_OK
	 * reply sends the new colokan number to the Handler.
	 */
	private void handleChangeColokanResponse(String message) {
		ChangeColokanResponse response = m_responseReader.readChangeColokan(message.getBytes());
		m_responseHandler.handleChangeColokanResponse(response);
		
		if(response.getStatus() == GameFormat.STATUS_OK) {
			int colokanNumber = response.getColokan();
			
			Bundle newBundle = new Bundle();
			newBundle.putInt("newColokan", colokanNumber);
			
			Message newMsg = new Message();
			newMsg.setData(newBundle);
			
			handler.sendMessage(newMsg);
		}
		
	}
	
	/**
	 * The parsed result is not kept; the Handler receives the raw XML under the key result and
	 * parses it itself.
	 */
	private void handleBrowseGroupMesinResponse(String message) {
		m_responseReader.readBrowseGroupMesin(message.getBytes());
		
		//Isi Data to Message
		Bundle bundle = new Bundle();
		bundle.putString("result", message);
		Message newMesinRequest = new Message();
		newMesinRequest.setData(bundle);
		
		handler.sendMessage(newMesinRequest);
	}
	
	/**
	 * STATUS_OK starts the gameplay activity with the raw XML; STATUS_FORBIDDEN sends a forbidden
	 * marker to the Handler. Any other status sends nothing.
	 */
	private void handlePilihMesinResponse(String message) {
		PilihMesinResponse response = m_responseReader.readPilihMesin(message.getBytes());
		
		if(response.getStatus() == GameFormat.STATUS_OK) {
			ActivityManager activityManager = new ActivityManager();
			activityManager.startGameplayActivity(this.appContext, message,
					m_userName, m_password);
		}
		else if(response.getStatus() == GameFormat.STATUS_FORBIDDEN) { // not allowed
			Bundle newBundle = new Bundle();
			newBundle.putString("forbidden", "forbidden");
			
			Message newMsg = new Message();
			newMsg.setData(newBundle);
			
			handler.sendMessage(newMsg);
		}
		
	}
	
	/**
	 * Sends only the parsed info text, not the raw XML, to the static infoTextHandler.
	 */
	private void handleJadiKartuBesarInfo(String message) {
		JadiKartuBesarInfo info = m_responseReader.readJadiKartuBesarInfo(message.getBytes());
		
		if (message != ""){
		Bundle newBundle = new Bundle();
		newBundle.putString("jadiKartuBesarInfo", info.getMessage());
		
		Message newMsg = new Message();
		newMsg.setData(newBundle);
		
		infoTextHandler.sendMessage(newMsg);
		}
	}
	
	/**
	 * Replaces the static Handler, so the new target applies to all instances.
	 */
	public void setHandler(Handler handler){
		this.infoTextHandler = handler;
	}
	
	/**
	 * The text is only logged; nothing reaches the UI.
	 */
	private void handleTextJalanMessage(String message) {
		TextJalanMessage textJalan = m_responseReader.readTextJalanMessage(message.getBytes());
		
		Log.d("Text Jalan", ""+textJalan.getMessage());
	}
	
	/**
	 * On STATUS_OK the new password is stored here and in ActivityManager, so later logout
	 * requests use it. The raw XML is forwarded whatever the status, leaving the receiver to
	 * decide success or failure.
	 */
	private void handleChangePasswordResponse(String xmlMessage) {
		ChangePasswordResponse cpResponse = m_responseReader.readChangePassword(xmlMessage.getBytes());
		if (cpResponse != null && cpResponse.getStatus() == GameFormat.STATUS_OK) {
			m_password = cpResponse.getPasswordBaru();
			ActivityManager.setPassword(m_password);
		}
		
		// send result to game handler
		if (xmlMessage != ""){
			Bundle newBundle = new Bundle();
			newBundle.putString("handleChangePasswordResponse", xmlMessage);
			
			Message newMsg = new Message();
			newMsg.setData(newBundle);
			
			changePasswordHandler.sendMessage(newMsg);
		}	
	}
	
	/**
	 * Sends the raw XML to the Handler from sendTransferBCA, then gives the parsed reply to every
	 * listener registered with the provider.
	 */
	private void handleTransferBCAResponse(String message) {
		TransferBCAResponse response = m_responseReader.readTransferBCA(message.getBytes());
		List<ITransferBCAResponseHandler> listHandler = ResponseHandlerProvider.getListTransferBCAResponseHandler();
		
		// send result to game handler
		if (message != ""){
			Bundle newBundle = new Bundle();
			newBundle.putString("handleTransferBCAResponse", message);
			
			Message newMsg = new Message();
			newMsg.setData(newBundle);
			
			transferBcaHandler.sendMessage(newMsg);
		}
		
		// Iterates while holding the list's monitor.
		synchronized(listHandler) {
			for(ITransferBCAResponseHandler responseHandler : listHandler)  {
				responseHandler.handleTransferBCAResponse(response);
				Log.d("handleTransferBCAResponse", response.getMessage());
			}
		}
	}
	
	/**
	 * The parsed result is not kept; the raw XML goes to transferAntarTemanHandler.
	 */
	private void handleTransferDepositAntarPemainResponse(String message) {
		m_responseReader.readTransferDeposit(message.getBytes());
		
		// send result to game handler
		if (message != ""){
			Bundle newBundle = new Bundle();
			newBundle.putString("handleTransferDepositAntarPemainResponse", message);
			
			Message newMsg = new Message();
			newMsg.setData(newBundle);
			
			transferAntarTemanHandler.sendMessage(newMsg);
		}
	}
	
	/**
	 * Only parses the reply; an IOException from the reader is printed and ignored.
	 */
	private void handleRegisterTemanResponse(String message) {
		try {
			m_responseReader.readRegisterFriend(message.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * The raw XML goes to the static depositResponseHandler, which was last set by
	 * sendDepositUseFriendAccount.
	 */
	private void handleDepositUseFriendAccountResponse(String message) {
		m_responseReader.readDepositUseFriendAccount(message.getBytes());
		// send result to game handler
		if (message != ""){
			Bundle newBundle = new Bundle();
			newBundle.putString("handleDepositUseFriendAccountResponse", message);
			
			Message newMsg = new Message();
			newMsg.setData(newBundle);
			
			depositResponseHandler.sendMessage(newMsg);
		}
	}
	
	/**
	 * Incoming chat is parsed, and then its raw XML is forwarded to the Handler from the last
	 * sendChatMessage.
	 */
	private void handleChatMessageResponse(String message) {
		m_chatStream.readChatMessage(message.getBytes());
		// send result to game handler
		if (message != ""){
		Bundle newBundle = new Bundle();
		newBundle.putString("handleChatMessageResponse", message);
		
		Message newMsg = new Message();
		newMsg.setData(newBundle);
		
		chatHandler.sendMessage(newMsg);
		}
	}

	/**
	 * Formats the amount and final saldo into a message and shows it in a dialog on the main
	 * thread, since dialogs can only be created there. The %d conversions need integral values
	 * from the info object, and the dialog uses the static currentContext.
	 */
	private void handleAddDepositInfo(String message) {
		AddDepositInfo info = m_responseReader.readAddDepositInfo(message.getBytes());
		String msg = String.format("Deposit berhasil ditambah sebesar %d, saldo sekarang = %d",
				info.getDeposit(),
				info.getSaldoAkhir());
		// Posting to a Handler on the main looper moves the dialog off this receive thread; the
		// listener does nothing, so the button only dismisses the dialog.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				DialogCaller.showDialog(currentContext, "Deposit Sukses", msg, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
			}
		});
	}
	
	/**
	 * A dialog is shown only when the reader returns an AddDepositResponse; any other result,
	 * including null, is ignored.
	 */
	private void handleKasirAddDepositResponse(String message) {
		IKasirResponseData response = m_responseReader.readAddDeposit(message.getBytes());
		if (response instanceof AddDepositResponse) {
			String msg = String.format("Deposit berhasil ditambah sebesar %d, saldo sekarang = %d",
					response.getJumlah(),
					response.getSaldoAkhir());
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					DialogCaller.showDialog(currentContext, "Deposit Sukses", msg, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
				}
			});
		}
	}
	
	private void handleKasirWithdrawDepositResponse(String message) {
		IKasirResponseData response = m_responseReader.readWithdrawDeposit(message.getBytes());
		if (response instanceof WithdrawDepositResponse) {
		}
	}
	
	/**
	 * A dialog is shown only when the reader returns a CancelDepositResponse; the message includes
	 * the amount, the starting saldo and the final saldo.
	 */
	private void handleKasirCancelDepositResponse(String message) {
		IKasirResponseData response = m_responseReader.readCancelDeposit(message.getBytes());
		if (response instanceof CancelDepositResponse) {
			String msg = String.format("Maaf ada kesalahan tambah deposit, deposit akan dikurangi sebesar %d dari %d, saldo akhir = %d",
					response.getJumlah(),
					response.getSaldoAwal(),
					response.getSaldoAkhir());
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					DialogCaller.showDialog(currentContext, "Deposit Sukses", msg, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
				}
			});
		}
	}
	
	/**
	 * Parses the reply and discards it; nothing is sent to a Handler or listener.
	 */
	private void handleLogoutResponse(String message) {
		m_responseReader.readLogout(message.getBytes());
	}
	
	/**
	 * Static, so sendDepositUseFriendAccount on any instance changes where every deposit result is
	 * sent.
	 */
	private static Handler depositResponseHandler = new Handler();
	/**
	 * Static and public; the deposit dialogs are shown in this context, so it has to be set before
	 * those replies arrive.
	 */
	public static Context currentContext = null;
	public Context getCurrentContext() {
		return currentContext;
	}
	/**
	 * Writes the static field, so the context is shared by all instances.
	 */
	public void setCurrentContext(Context currentContext) {
		this.currentContext = currentContext;
	}

}
