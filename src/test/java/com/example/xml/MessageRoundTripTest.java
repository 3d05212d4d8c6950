/*
 * Each test builds message objects, writes them, reads them back with the reader that belongs to
 * that message, and checks the fields on the copy that was read. Requests are mostly written by
 * RequestWriter and read by per-message XML classes. Responses go the other way round, written by
 * per-message XML classes and read by ResponseReader. Chat uses ChatStream for both sides. The
 * first test also passes the login pair through two Agreement objects, which swap public keys
 * inside the handshake messages.
 */
package com.example.xml;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.example.security.Agreement;

/**
 * Writes each message that the app's jobs exchange with its codec and reads it back, as the client
 * and the server do on the wire.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageRoundTripTest {

	/** The writers that end a frame with NUL; the readers get the frame without it, as MessageQueue hands it on. */
	private static byte[] frame(byte[] bytes) {
		// Every NUL in the text is removed, not only a trailing one. For example, a frame written
		// as the text then NUL comes back as just the text, re-encoded with the default charset.
		String text = new String(bytes);
		return text.replace("\0", "").getBytes();
	}

	/**
	 * The handshake carries each side's public key, and after that the login request and response
	 * are checked through encryption in both directions.
	 */
	@Test
	public void handshakeAndEncryptedLogin() {
		Agreement client = new Agreement();
		Agreement server = new Agreement();
		// Both setup calls must succeed before either side can give out its public key.
		assertTrue(client.setup());
		assertTrue(server.setup());

		HandshakeRequest hello = new HandshakeRequest();
		hello.setUserName("budi");
		hello.setBase64PublicKey(client.getPublicKeyAsBase64());
		// The writer's bytes are turned into a String for the reader, and the server takes the
		// client's key from the copy read back, not from the object that was written.
		HandshakeRequest helloRead = new RequestReader().readHandshake(new String(new RequestWriter().writeHandshake(hello)));
		assertEquals("budi", helloRead.getUserName());
		server.setRemotePublicKey(helloRead.getBase64PublicKey());

		HandshakeResponse answer = new HandshakeResponse();
		answer.setStatus(201);
		answer.setBase64PublicKey(server.getPublicKeyAsBase64());
		answer.setMessage("");
		// The response makes the same trip, and the client then takes the server's key from the
		// copy read back.
		HandshakeResponse answerRead = new ResponseReader().readHandshake(new String(new ResponseWriter().writeHandshake(answer)));
		assertEquals(201, answerRead.getStatus());
		client.setRemotePublicKey(answerRead.getBase64PublicKey());

		LoginRequest login = new LoginRequest();
		login.setUserName("budi");
		login.setPassword("abc123");
		login.setVersiMayor(1);
		login.setVersiMinor(6);
		// The whole written login is encrypted by the client and decrypted by the server before it
		// is read, so a null from encrypt would end the test here.
		byte[] sealed = client.encrypt(new RequestWriter().writeLogin(login));
		assertNotNull(sealed);
		LoginRequest loginRead = new RequestReader().readLogin(server.decrypt(sealed));
		assertEquals("budi", loginRead.getUserName());
		assertEquals("abc123", loginRead.getPassword());
		assertEquals(6, loginRead.getVersiMinor());

		LoginResponse response = new LoginResponse();
		response.setStatus(201);
		response.setSaldo(500000);
		response.setNamaAccount("Budi S");
		response.setNomorAccount("1234567890");
		response.setMessage("ok");
		// The announcement holds tag-like markup, which must come through the XML unchanged.
		response.setPengumuman("<b>Selamat datang</b>");
		// One header is enough to check that the list and each of its fields survive the trip.
		List<DataHeaderPilihMesin> headers = new ArrayList<DataHeaderPilihMesin>();
		DataHeaderPilihMesin header = new DataHeaderPilihMesin();
		header.setIdHeader(3);
		header.setTitle("Meja 1-10");
		header.setBeginNomorMesin(1);
		header.setEndNomorMesin(10);
		header.setBetNominal(100);
		header.setRasioMesin(2);
		headers.add(header);
		response.setListDataHeaderPilihMesin(headers);
		// The response goes the other way, encrypted by the server and decrypted by the client,
		// before ResponseReader reads it.
		LoginResponse read = new ResponseReader().readLogin(client.decrypt(server.encrypt(new ResponseWriter().writeLogin(response))));
		assertEquals(201, read.getStatus());
		assertEquals(500000, read.getSaldo());
		assertEquals("Budi S", read.getNamaAccount());
		assertEquals("1234567890", read.getNomorAccount());
		assertEquals("ok", read.getMessage());
		assertEquals("<b>Selamat datang</b>", read.getPengumuman());
		DataHeaderPilihMesin headerRead = read.getListDataHeaderPilihMesin().get(0);
		assertEquals(3, headerRead.getIdHeader());
		assertEquals("Meja 1-10", headerRead.getTitle());
		assertEquals(10, headerRead.getEndNomorMesin());
		assertEquals(100, headerRead.getBetNominal());
		assertEquals(2, headerRead.getRasioMesin());
	}

	@Test
	public void machineAndGameMessages() throws Exception {
		PilihMesinRequest pilih = new PilihMesinRequest();
		pilih.setUserName("budi");
		pilih.setPassword("abc123");
		pilih.setNomorMesin(7);
		// The request is written by RequestWriter and read by PilihMesinRequestXML, so the two
		// classes must agree on the format.
		assertEquals(7, new PilihMesinRequestXML().read(new RequestWriter().writePilihMesin(pilih)).getNomorMesin());

		PilihMesinResponse mesin = new PilihMesinResponse();
		mesin.setStatus(201);
		mesin.setNomorMesin(7);
		mesin.setBetNominal(100);
		mesin.setRasioMesin(2);
		mesin.setColokan(5);
		mesin.setBonusSampingRoyalFlush(10000);
		mesin.setBonusSampingFourOfAKind(1000);
		mesin.setMessage("");
		// Here the pairing is reversed: the per-message XML class writes and ResponseReader reads.
		PilihMesinResponse mesinRead = new ResponseReader().readPilihMesin(new PilihMesinResponseXML().write(mesin));
		assertEquals(7, mesinRead.getNomorMesin());
		assertEquals(100, mesinRead.getBetNominal());
		assertEquals(2, mesinRead.getRasioMesin());
		assertEquals(5, mesinRead.getColokan());
		assertEquals(10000, mesinRead.getBonusSampingRoyalFlush());
		assertEquals(1000, mesinRead.getBonusSampingFourOfAKind());

		BukaKartuRequest buka = new BukaKartuRequest();
		buka.setType(GameFormat.TYPE_BUKA_2);
		buka.setUserName("budi");
		buka.setPassword("abc123");
		buka.setBet(100);
		BukaKartuRequest bukaRead = new BukaKartuRequestXML().read(new RequestWriter().writeBukaKartu(buka));
		// GameFormat.TYPE_BUKA_2 reads back as 31.
		assertEquals(31, bukaRead.getType());
		assertEquals(100, bukaRead.getBet());

		BuangKartuRequest buang = new BuangKartuRequest();
		buang.setType(GameFormat.TYPE_BUANG_3);
		buang.setUserName("budi");
		buang.setPassword("abc123");
		// GameFormat.TYPE_BUANG_3 reads back as 36.
		assertEquals(36, new BuangKartuRequestXML().read(new RequestWriter().writeBuangKartu(buang)).getType());

		BukaKartuResponse opened = new BukaKartuResponse();
		opened.setType(GameFormat.TYPE_BUKA_1);
		opened.setStatus(201);
		opened.setBet(100);
		opened.setCredit(900);
		opened.setCards("AS 7D");
		BukaKartuResponse openedRead = new ResponseReader().readBukaKartu(new BukaKartuResponseXML().write(opened));
		// GameFormat.TYPE_BUKA_1 reads back as 30, and the card names keep their space.
		assertEquals(30, openedRead.getType());
		assertEquals(900, openedRead.getCredit());
		assertEquals("AS 7D", openedRead.getCards());

		ResultGameResponse result = new ResultGameResponse();
		result.setStatus(201);
		result.setSubType(GameFormat.TYPE_BUANG_1);
		result.setCards("5C 6C 7C 2C 4C");
		result.setIdJadi(8);
		result.setCredit(600);
		result.setBayarJadi(12000);
		ResultGameResponse resultRead = new ResponseReader().readResultGame(new ResultGameResponseXML().write(result));
		// The sub-type GameFormat.TYPE_BUANG_1 reads back as 34, together with the result id, the
		// credit and the payout.
		assertEquals(34, resultRead.getSubType());
		assertEquals("5C 6C 7C 2C 4C", resultRead.getCards());
		assertEquals(8, resultRead.getIdJadi());
		assertEquals(600, resultRead.getCredit());
		assertEquals(12000, resultRead.getBayarJadi());

		BeliCoinRequest beli = new BeliCoinRequest();
		beli.setUserName("budi");
		beli.setPassword("abc123");
		beli.setCredit(100);
		assertEquals(100, new BeliCoinRequestXML().read(new RequestWriter().writeBeliCoin(beli)).getCredit());
		BeliCoinResponse beliAnswer = new BeliCoinResponse();
		beliAnswer.setStatus(201);
		beliAnswer.setSaldo(499900);
		beliAnswer.setCredit(100);
		// The buy answer reads back the balance after 100 credit was bought out of 500000.
		BeliCoinResponse beliRead = new ResponseReader().readBeliCoin(new BeliCoinResponseXML().write(beliAnswer));
		assertEquals(499900, beliRead.getSaldo());
		assertEquals(100, beliRead.getCredit());

		JualCoinRequest jual = new JualCoinRequest();
		jual.setUserName("budi");
		jual.setPassword("abc123");
		// The sell request takes its credit as a long, so both sides of the check use 300L.
		jual.setCredit(300L);
		assertEquals(300L, new JualCoinRequestXML().read(new RequestWriter().writeJualCoin(jual)).getCredit());
		JualCoinResponse jualAnswer = new JualCoinResponse();
		jualAnswer.setStatus(201);
		jualAnswer.setSaldo(500000);
		jualAnswer.setCredit(0);
		assertEquals(500000, new ResponseReader().readJualCoin(new JualCoinResponseXML().write(jualAnswer)).getSaldo());

		ChangeColokanRequest colokan = new ChangeColokanRequest("budi", "", 2);
		// The request is built with an empty password. This writer and the matching response
		// writer end their frames with NUL, so their output goes through frame before it is read.
		ChangeColokanRequest colokanRead = new ChangeColokanRequestXML().read(frame(new RequestWriter().writeChangeColokan(colokan)));
		assertEquals("budi", colokanRead.getUserName());
		assertEquals(2, colokanRead.getColokan());
		ChangeColokanResponse colokanAnswer = new ChangeColokanResponse();
		colokanAnswer.setStatus(201);
		colokanAnswer.setColokan(2);
		assertEquals(2, new ResponseReader().readChangeColokan(frame(new ChangeColokanResponseXML().write(colokanAnswer))).getColokan());
	}

	/**
	 * Password change, withdrawal, friend deposit, chat and logout messages, each written and read
	 * back.
	 */
	@Test
	public void accountChatAndLogoutMessages() {
		ChangePasswordRequest change = new ChangePasswordRequest();
		change.setUserName("budi");
		change.setPassword("abc123");
		change.setPasswordBaru("xyz789");
		ChangePasswordRequest changeRead = new ChangePasswordRequestXML().read(new RequestWriter().writeChangePassword(change));
		assertEquals("abc123", changeRead.getPassword());
		assertEquals("xyz789", changeRead.getPasswordBaru());
		ChangePasswordResponse changed = new ChangePasswordResponse();
		changed.setStatus(201);
		changed.setPasswordLama("abc123");
		changed.setPasswordBaru("xyz789");
		changed.setMessage("Password berhasil diganti");
		ChangePasswordResponse changedRead = new ResponseReader().readChangePassword(new ChangePasswordResponseXML().write(changed));
		assertEquals("xyz789", changedRead.getPasswordBaru());
		assertEquals("Password berhasil diganti", changedRead.getMessage());

		// The same Calendar goes into the request and the response, but no test checks the time
		// that is read back.
		Calendar now = Calendar.getInstance();
		TransferBCARequest withdraw = new TransferBCARequest();
		withdraw.setUserName("budi");
		withdraw.setPassword("abc123");
		withdraw.setContactName("Budi S");
		withdraw.setNomorAccount("1234567890");
		withdraw.setJumlah(10000);
		withdraw.setWaktu(now);
		TransferBCARequest withdrawRead = new TransferBCARequestXML().read(new RequestWriter().writeTransferBCARequest(withdraw));
		assertEquals(10000, withdrawRead.getJumlah());
		assertEquals("1234567890", withdrawRead.getNomorAccount());
		TransferBCAResponse withdrawn = new TransferBCAResponse();
		withdrawn.setStatus(201);
		withdrawn.setUserName("budi");
		withdrawn.setContactName("Budi S");
		withdrawn.setNomorAccount("1234567890");
		withdrawn.setJumlahTransfer(10000);
		withdrawn.setSaldoAwal(500000);
		withdrawn.setSaldoAkhir(490000);
		withdrawn.setIdTransaksi(4);
		withdrawn.setMessage("diproses");
		withdrawn.setWaktu(now);
		// The response carries the balance before and after: 500000 less 10000 gives 490000.
		TransferBCAResponse withdrawnRead = new ResponseReader().readTransferBCA(new TransferBCAResponseXML().write(withdrawn));
		assertEquals(490000, withdrawnRead.getSaldoAkhir());
		assertEquals(4, withdrawnRead.getIdTransaksi());
		assertEquals("diproses", withdrawnRead.getMessage());

		DepositUseFriendAccountRequest deposit = new DepositUseFriendAccountRequest();
		deposit.setUserName("budi");
		deposit.setPassword("abc123");
		deposit.setNamaAccount("Ani");
		deposit.setNomorAccount("555");
		deposit.setNicknameTujuan("budi");
		deposit.setDeposit(100000);
		deposit.setWaktu(now);
		// The deposit request carries a target nickname and a time as well as the account details.
		DepositUseFriendAccountRequest depositRead = new DepositUseFriendAccountRequestXML().read(new RequestWriter().writeDepositUseFriendAccount(deposit));
		assertEquals(100000, depositRead.getDeposit());
		assertEquals("Ani", depositRead.getNamaAccount());
		DepositUseFriendAccountResponse confirmed = new DepositUseFriendAccountResponse();
		confirmed.setStatus(201);
		confirmed.setMessage("diterima");
		DepositUseFriendAccountResponse confirmedRead = new ResponseReader().readDepositUseFriendAccount(new DepositUseFriendAccountResponseXML().write(confirmed));
		assertEquals(201, confirmedRead.getStatus());
		assertEquals("diterima", confirmedRead.getMessage());

		ChatMessage chat = new ChatMessage(GameFormat.TYPE_CHAT_PLAYER_TO_OPERATOR);
		chat.setSender("budi");
		chat.setRecipient("operator");
		chat.setMessage("Halo");
		// Chat is written and read by ChatStream and framed like colokan, and the type that
		// GameFormat.TYPE_CHAT_PLAYER_TO_OPERATOR reads back as is 92.
		ChatMessage chatRead = new ChatStream().readChatMessage(frame(new ChatStream().writeChatMessage(chat)));
		assertEquals(92, chatRead.getType());
		assertEquals("budi", chatRead.getSender());
		assertEquals("operator", chatRead.getRecipient());
		assertEquals("Halo", chatRead.getMessage());

		LogoutRequest logout = new LogoutRequest("budi", "abc123");
		// The logout request is built from the user name and password in its constructor, and both
		// fields are checked after the trip.
		LogoutRequest logoutRead = new LogoutRequestXML().read(new RequestWriter().writeLogout(logout));
		assertEquals("budi", logoutRead.getUserName());
		assertEquals("abc123", logoutRead.getPassword());
		LogoutResponse bye = new LogoutResponse();
		bye.setStatus(201);
		bye.setMessage("bye");
		assertEquals("bye", new ResponseReader().readLogout(new LogoutResponseXML().write(bye)).getMessage());
	}
}
