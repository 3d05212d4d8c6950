/*
 * Stand-in for the game server (not part of the app; the real server is not rebuilt here). It
 * speaks the client's protocol through the project's own classes: NUL-terminated XML frames, the
 * handshake answered with its own security.Agreement, encrypted replies wrapped in CipherMessage,
 * one message per write. Its players, announcement and machine headers come from
 * stubs/game-data.properties; its answers are computed from the requests and that state.
 */
package com.example.stubs;

import com.example.security.Agreement;
import com.example.veronica.Card;
import com.example.veronica.CardGenerator;
import com.example.veronica.HandRanking;
import com.example.veronica.ResultCardData;
import com.example.veronica.ResultDoubleBet;
import com.example.uihelper.RowPilihMesin;
import com.example.xml.AddDepositInfo;
import com.example.xml.AddDepositInfoXML;
import com.example.xml.AddDepositResponse;
import com.example.xml.BeliCoinRequest;
import com.example.xml.BeliCoinRequestXML;
import com.example.xml.BeliCoinResponse;
import com.example.xml.BeliCoinResponseXML;
import com.example.xml.BrowseGroupMesinRequest;
import com.example.xml.BrowseGroupMesinResponse;
import com.example.xml.BrowseGroupMesinResponseXML;
import com.example.xml.AbstractKasirResponseData;
import com.example.xml.CancelDepositResponse;
import com.example.xml.BukaKartuRequest;
import com.example.xml.BukaKartuRequestXML;
import com.example.xml.BukaKartuResponse;
import com.example.xml.BukaKartuResponseXML;
import com.example.xml.ChangeColokanRequest;
import com.example.xml.ChangeColokanRequestXML;
import com.example.xml.ChangeColokanResponse;
import com.example.xml.ChangeColokanResponseXML;
import com.example.xml.ChangePasswordRequest;
import com.example.xml.ChangePasswordRequestXML;
import com.example.xml.ChangePasswordResponse;
import com.example.xml.ChangePasswordResponseXML;
import com.example.xml.ChatMessage;
import com.example.xml.ChatStream;
import com.example.xml.CipherMessage;
import com.example.xml.CipherMessageXML;
import com.example.xml.DataHeaderPilihMesin;
import com.example.xml.DepositUseFriendAccountRequest;
import com.example.xml.DepositUseFriendAccountRequestXML;
import com.example.xml.DepositUseFriendAccountResponse;
import com.example.xml.DepositUseFriendAccountResponseXML;
import com.example.xml.JadiKartuBesarInfo;
import com.example.xml.JadiKartuBesarInfoXML;
import com.example.xml.JualCoinRequest;
import com.example.xml.JualCoinRequestXML;
import com.example.xml.JualCoinResponse;
import com.example.xml.JualCoinResponseXML;
import com.example.xml.KasirResponseXML;
import com.example.xml.LanjutGameResponse;
import com.example.xml.LanjutGameResponseXML;
import com.example.xml.GameParser;
import com.example.xml.HandshakeRequest;
import com.example.xml.HandshakeResponse;
import com.example.xml.LoginRequest;
import com.example.xml.LoginResponse;
import com.example.xml.LogoutResponse;
import com.example.xml.LogoutResponseXML;
import com.example.xml.PilihMesinRequest;
import com.example.xml.PilihMesinRequestXML;
import com.example.xml.PilihMesinResponse;
import com.example.xml.PilihMesinResponseXML;
import com.example.xml.RequestReader;
import com.example.xml.ResponseWriter;
import com.example.xml.ResultGameResponse;
import com.example.xml.ResultGameResponseXML;
import com.example.xml.TransferBCARequest;
import com.example.xml.TransferBCARequestXML;
import com.example.xml.TransferBCAResponse;
import com.example.xml.TransferBCAResponseXML;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameServer {
	/** The client's port (TangkasClient2's default). */
	public static final int PORT = 2823;

	public static class Player {
		public final String name;
		public String password;
		public final String accountName;
		public final String accountNumber;
		public long saldo;
		public long credit;
		public int colokan = 1;
		/** The hand in play, kept when the player leaves in the middle of it. */
		Hand hand;

		Player(String name, String password, String accountName, String accountNumber, long saldo) {
			this.name = name;
			this.password = password;
			this.accountName = accountName;
			this.accountNumber = accountNumber;
			this.saldo = saldo;
		}
	}

	/** Seven cards in slot order 1..7, and the result the stand-in reports for them. */
	static class Hand {
		final ResultCardData cards;
		final int idJadi;
		final int payout;
		int bonusColokan;
		final int[] bets = new int[4];
		long creditBefore;

		Hand(String cardNames, int idJadi, int payout) {
			CardGenerator generator = new CardGenerator();
			String[] names = cardNames.split(" ");
			Card[] dealt = new Card[names.length];
			for (int i = 0; i < names.length; i++)
				dealt[i] = generator.generateCard(names[i]);
			this.cards = new ResultCardData(dealt);
			this.idJadi = idJadi;
			this.payout = payout;
		}
	}

	private final ServerSocket serverSocket;
	private final List<Hand> queuedHands = new CopyOnWriteArrayList<Hand>();
	private final Map<String, Player> players = new ConcurrentHashMap<String, Player>();
	private final Map<Integer, String> seats = new ConcurrentHashMap<Integer, String>();
	private final List<DataHeaderPilihMesin> headers = new ArrayList<DataHeaderPilihMesin>();
	private final String announcement;
	/** Side bonuses of every machine: royal flush, five of a kind, straight flush, four of a kind. */
	private final int[] sideBonus = new int[4];
	private final List<Connection> connections = new CopyOnWriteArrayList<Connection>();
	private final List<Integer> received = new CopyOnWriteArrayList<Integer>();
	private long lastIdTransaksi;

	public GameServer() throws IOException {
		Properties data = new Properties();
		try (InputStream in = new FileInputStream("stubs/game-data.properties")) {
			data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		Map<Integer, DataHeaderPilihMesin> sortedHeaders = new TreeMap<Integer, DataHeaderPilihMesin>();
		for (String key : data.stringPropertyNames()) {
			String[] f = data.getProperty(key).split("\\s*,\\s*");
			String id = key.substring(key.indexOf('.') + 1);
			if (key.startsWith("player.")) {
				players.put(id, new Player(id, f[0], f[1], f[2], Long.parseLong(f[3])));
			} else if (key.startsWith("seat.")) {
				seats.put(Integer.parseInt(id), f[0]);
			} else if (key.startsWith("header.")) {
				DataHeaderPilihMesin header = new DataHeaderPilihMesin();
				header.setIdHeader(Integer.parseInt(id));
				header.setTitle(f[0]);
				header.setBeginNomorMesin(Integer.parseInt(f[1]));
				header.setEndNomorMesin(Integer.parseInt(f[2]));
				header.setBetNominal(Integer.parseInt(f[3]));
				header.setRasioMesin(Integer.parseInt(f[4]));
				sortedHeaders.put(header.getIdHeader(), header);
			}
		}
		headers.addAll(sortedHeaders.values());
		announcement = data.getProperty("announcement");
		String[] bonus = data.getProperty("bonus").split("\\s*,\\s*");
		for (int i = 0; i < sideBonus.length; i++)
			sideBonus[i] = Integer.parseInt(bonus[i]);

		serverSocket = new ServerSocket();
		serverSocket.setReuseAddress(true);
		serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
		Thread acceptor = new Thread(() -> {
			while (!serverSocket.isClosed()) {
				try {
					Connection connection = new Connection(serverSocket.accept());
					connections.add(connection);
					new Thread(connection, "stand-in connection").start();
				} catch (IOException e) {
					// closed by stop()
				}
			}
		}, "stand-in game server");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	public void stop() throws IOException {
		serverSocket.close();
		for (Connection connection : connections)
			connection.close();
	}

	/** Closes every open connection, as a server that goes away does; new ones are still taken. */
	public void dropConnections() throws IOException {
		for (Connection connection : connections)
			connection.close();
	}

	public Player player(String name) {
		return players.get(name);
	}

	/** Whether a message of this type has come in (inside a cipher wrapper for the encrypted ones). */
	public boolean hasReceived(int type) {
		return received.contains(type);
	}

	/** How many messages of this type have come in. */
	public int count(int type) {
		int count = 0;
		for (int t : received)
			if (t == type)
				count++;
		return count;
	}

	/**
	 * Deals these seven cards (names in slot order 1..7, separated by spaces) as the next hand and
	 * reports this result for it: the hand rank idJadi (HandRanking's id) and the payout. Without
	 * one, a hand is dealt at random by CardGenerator and reports no win.
	 */
	public void queueHand(String cardNames, int idJadi, int payout) {
		queuedHands.add(new Hand(cardNames, idJadi, payout));
	}

	/** As queueHand, and a win also pays this colokan bonus (bonus code 154). */
	public void queueHand(String cardNames, int idJadi, int payout, int bonusColokan) {
		Hand hand = new Hand(cardNames, idJadi, payout);
		hand.bonusColokan = bonusColokan;
		queuedHands.add(hand);
	}

	private Hand deal() {
		if (!queuedHands.isEmpty())
			return queuedHands.remove(0);
		List<String> names = new ArrayList<String>(CardGenerator.getAllCardNames());
		Collections.shuffle(names);
		return new Hand(String.join(" ", names.subList(0, 7)), 0, 0);
	}

	/** The player's newest connection. */
	private Connection connectionOf(String name) {
		Connection found = null;
		for (Connection connection : connections)
			if (connection.player != null && connection.player.name.equals(name))
				found = connection;
		return found;
	}

	/** Tells a logged-in player that a deposit was added to the saldo (add-deposit info, 90). */
	public void pushAddDepositInfo(String name, int deposit) throws IOException {
		Player player = players.get(name);
		AddDepositInfo info = new AddDepositInfo();
		info.setDeposit(deposit);
		info.setSaldoAwal(player.saldo);
		player.saldo += deposit;
		info.setSaldoAkhir(player.saldo);
		connectionOf(name).send(new AddDepositInfoXML().write(info));
	}

	/** Tells a logged-in player that a deposit added by mistake is taken back (cancel deposit, 73). */
	public void pushCancelDeposit(String name, int jumlah) throws IOException {
		connectionOf(name).sendKasir(new CancelDepositResponse(), jumlah, -jumlah, "Deposit dibatalkan");
	}

	/** The machine where the player sits, or 0. */
	public int seatOf(String name) {
		for (Map.Entry<Integer, String> seat : seats.entrySet())
			if (seat.getValue().equals(name))
				return seat.getKey();
		return 0;
	}

	private DataHeaderPilihMesin headerOf(int nomorMesin) {
		for (DataHeaderPilihMesin header : headers)
			if (nomorMesin >= header.getBeginNomorMesin() && nomorMesin <= header.getEndNomorMesin())
				return header;
		return null;
	}

	private class Connection implements Runnable {
		private final Socket socket;
		private final Agreement agreement = new Agreement();
		private final GameParser parser = new GameParser();
		private Player player;
		private String userName = "";

		Connection(Socket socket) {
			this.socket = socket;
		}

		@Override
		public void run() {
			try (InputStream in = socket.getInputStream()) {
				ByteArrayOutputStream frame = new ByteArrayOutputStream();
				int b;
				while ((b = in.read()) >= 0) {
					if (b != 0) {
						frame.write(b);
						continue;
					}
					String message = new String(frame.toByteArray(), StandardCharsets.UTF_8);
					frame.reset();
					handle(message);
				}
			} catch (IOException e) {
				// the client went away
			} finally {
				connections.remove(this);
			}
		}

		void close() throws IOException {
			socket.close();
		}

		private void handle(String message) throws IOException {
			int type = parser.parseType(message);
			if (type == 2) {
				CipherMessage wrapper = new CipherMessageXML().read(message);
				byte[] inner = agreement.decrypt(Base64.getDecoder().decode(wrapper.getBase64Message()));
				handleEncrypted(new String(inner, StandardCharsets.UTF_8));
				return;
			}
			received.add(type);
			byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
			switch (type) {
			case 1:
				handshake(message);
				break;
			case 58:
				browse(new RequestReader().readBrowseGroupMesin(bytes));
				break;
			case 92:
				chat(new ChatStream().readChatMessage(bytes));
				break;
			case 56:
				changeColokan(new ChangeColokanRequestXML().read(bytes));
				break;
			}
		}

		private void handleEncrypted(String message) throws IOException {
			int type = parser.parseType(message);
			received.add(type);
			byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
			switch (type) {
			case 10:
				login(new RequestReader().readLogin(bytes));
				break;
			case 11:
				LogoutResponse logout = new LogoutResponse();
				logout.setStatus(201);
				logout.setMessage("Sampai jumpa");
				sendEncrypted(new LogoutResponseXML().write(logout));
				player = null;
				break;
			case 12:
				pilihMesin(new PilihMesinRequestXML().read(bytes));
				break;
			case 30:
			case 31:
			case 32:
			case 33:
				buka(new BukaKartuRequestXML().read(bytes));
				break;
			case 34:
			case 35:
			case 36:
				endHand(type, 0);
				break;
			case 50:
				beliCoin(new BeliCoinRequestXML().read(bytes));
				break;
			case 51:
				jualCoin(new JualCoinRequestXML().read(bytes));
				break;
			case 54:
				changePassword(new ChangePasswordRequestXML().read(bytes));
				break;
			case 81:
				withdraw(new TransferBCARequestXML().read(bytes));
				break;
			case 83:
				confirmDeposit(new DepositUseFriendAccountRequestXML().read(bytes));
				break;
			}
		}

		private void handshake(String message) throws IOException {
			HandshakeRequest request = new RequestReader().readHandshake(message);
			agreement.setup();
			agreement.setRemotePublicKey(request.getBase64PublicKey());
			userName = request.getUserName();
			HandshakeResponse response = new HandshakeResponse();
			response.setStatus(201);
			response.setBase64PublicKey(agreement.getPublicKeyAsBase64());
			response.setMessage("");
			send(new ResponseWriter().writeHandshake(response));
		}

		private void login(LoginRequest request) throws IOException {
			Player found = players.get(request.getUserName());
			LoginResponse response = new LoginResponse();
			if (found != null && found.password.equals(request.getPassword()) && found.hand != null) {
				player = found;
				lanjut();
				return;
			}
			if (found == null || !found.password.equals(request.getPassword())) {
				response.setStatus(202);
				response.setMessage("Password atau username salah");
			} else {
				player = found;
				response.setStatus(201);
				response.setSaldo(found.saldo);
				response.setNamaAccount(found.accountName);
				response.setNomorAccount(found.accountNumber);
				response.setPengumuman(announcement);
				response.setListDataHeaderPilihMesin(headers);
			}
			sendEncrypted(new ResponseWriter().writeLogin(response));
		}

		/** A player who left in the middle of a hand gets it back: machine, bets, opened cards, credit. */
		private void lanjut() throws IOException {
			int nomor = seatOf(player.name);
			DataHeaderPilihMesin header = headerOf(nomor);
			Hand hand = player.hand;
			LanjutGameResponse response = new LanjutGameResponse();
			response.setStatus(201);
			response.setNomorMesin(nomor);
			response.setBetNominal(header.getBetNominal());
			response.setRasioMesin(header.getRasioMesin());
			response.setSaldo(player.saldo);
			response.setNamaAccount(player.accountName);
			response.setNomorAccount(player.accountNumber);
			response.setColokan(player.colokan);
			response.setCreditBeforeGame(hand.creditBefore);
			response.setCreditAfterGame(player.credit);
			response.setBet1(hand.bets[0]);
			response.setBet2(hand.bets[1]);
			response.setBet3(hand.bets[2]);
			response.setBet4(hand.bets[3]);
			response.setBonusSampingRoyalFlush(sideBonus[0]);
			response.setBonusSampingFiveOfAKind(sideBonus[1]);
			response.setBonusSampingStraightFlush(sideBonus[2]);
			response.setBonusSampingFourOfAKind(sideBonus[3]);
			response.setCards(hand.cards.getOpenedCardNames());
			response.setPengumuman(announcement);
			response.setListDataHeaderPilihMesin(headers);
			String[] noCards = { "", "", "", "", "", "" };
			response.setOpenedCardNames(noCards);
			response.setPreviousOpenedCardNames(noCards);
			response.setResultDoubleBet(new ResultDoubleBet());
			sendEncrypted(new LanjutGameResponseXML().write(response));
		}

		/** Opens the next cards of the hand (30 deals a new one) and takes the bet from the credit. */
		private void buka(BukaKartuRequest request) throws IOException {
			int type = request.getType();
			if (type == 30) {
				player.hand = deal();
				player.hand.creditBefore = player.credit;
			}
			Hand hand = player.hand;
			hand.bets[type - 30] = request.getBet();
			player.credit -= request.getBet();
			if (type == 33) {
				endHand(33, request.getBet());
				return;
			}
			BukaKartuResponse response = new BukaKartuResponse();
			response.setType(type);
			response.setStatus(201);
			response.setBet(request.getBet());
			response.setCredit(player.credit);
			response.setCards(type == 30 ? hand.cards.getBuka1CardNames()
					: type == 31 ? hand.cards.getBuka2CardNames() : hand.cards.getBuka3CardNames());
			response.setBonusSampingRoyalFlush(sideBonus[0]);
			response.setBonusSampingFiveOfAKind(sideBonus[1]);
			response.setBonusSampingStraightFlush(sideBonus[2]);
			response.setBonusSampingFourOfAKind(sideBonus[3]);
			sendEncrypted(new BukaKartuResponseXML().write(response));
		}

		/**
		 * Ends the hand with the last opening (33) or a fold (34 to 36): the remaining cards, the
		 * result and the credit. A win is paid into the credit; a big hand is told to everyone.
		 */
		private void endHand(int subType, int bet) throws IOException {
			Hand hand = player.hand;
			player.hand = null;
			boolean folded = subType != 33;
			int idJadi = folded ? 0 : hand.idJadi;
			int payout = folded ? 0 : hand.payout;
			int bonus = folded ? 0 : hand.bonusColokan;
			player.credit += payout + bonus;
			ResultGameResponse response = new ResultGameResponse();
			response.setStatus(201);
			response.setSubType(subType);
			response.setNomorMesin(seatOf(player.name));
			response.setBet(folded ? 0 : bet);
			response.setTotalBet(hand.bets[0] + hand.bets[1] + hand.bets[2] + hand.bets[3]);
			response.setCredit(player.credit);
			response.setCards(subType == 33 ? hand.cards.getBuka4CardNames() : subType == 34 ? hand.cards.getBuang1CardNames()
					: subType == 35 ? hand.cards.getBuang2CardNames() : hand.cards.getBuang3CardNames());
			response.setIdJadi(idJadi);
			response.setTotalBayar(payout);
			response.setBayarJadi(payout);
			response.setBonus(bonus);
			if (bonus > 0)
				response.setKodeBonus(154);
			response.setBonusSampingRoyalFlush(sideBonus[0]);
			response.setBonusSampingFiveOfAKind(sideBonus[1]);
			response.setBonusSampingStraightFlush(sideBonus[2]);
			response.setBonusSampingFourOfAKind(sideBonus[3]);
			sendEncrypted(new ResultGameResponseXML().write(response));
			if (idJadi >= HandRanking.FOUR_OF_A_KIND.getId()) {
				String text = player.name + " dapat " + HandRanking.kodeJadiToHandRanking(idJadi).getTitle()
						+ " di meja " + seatOf(player.name);
				byte[] info = new JadiKartuBesarInfoXML().write(new JadiKartuBesarInfo(idJadi, text));
				for (Connection connection : connections)
					if (connection.player != null)
						connection.send(info);
			}
		}

		/** Moves credit from the saldo to the machine. */
		private void beliCoin(BeliCoinRequest request) throws IOException {
			BeliCoinResponse response = new BeliCoinResponse();
			response.setStatus(request.getCredit() <= player.saldo ? 201 : 202);
			if (response.getStatus() == 201) {
				player.saldo -= request.getCredit();
				player.credit += request.getCredit();
			}
			response.setSaldo(player.saldo);
			response.setCredit(player.credit);
			sendEncrypted(new BeliCoinResponseXML().write(response));
		}

		/** Moves credit from the machine back to the saldo. */
		private void jualCoin(JualCoinRequest request) throws IOException {
			JualCoinResponse response = new JualCoinResponse();
			response.setStatus(request.getCredit() <= player.credit ? 201 : 202);
			if (response.getStatus() == 201) {
				player.credit -= request.getCredit();
				player.saldo += request.getCredit();
			}
			response.setSaldo(player.saldo);
			response.setCredit(player.credit);
			sendEncrypted(new JualCoinResponseXML().write(response));
		}

		/** Stores the colokan rank the player asks for and answers it, plain. */
		private void changeColokan(ChangeColokanRequest request) throws IOException {
			player.colokan = request.getColokan();
			ChangeColokanResponse response = new ChangeColokanResponse();
			response.setStatus(201);
			response.setColokan(player.colokan);
			send(new ChangeColokanResponseXML().write(response));
		}

		/** The machines of the header the client asks for, with the player seated at each. */
		private void browse(BrowseGroupMesinRequest request) throws IOException {
			DataHeaderPilihMesin header = headers.get(request.getIdDataHeaderPilihMesin());
			BrowseGroupMesinResponse response = new BrowseGroupMesinResponse();
			response.setStatus(201);
			response.setIdDataHeaderPilihMesin(header.getIdHeader());
			response.setMessage("");
			for (int nomor = header.getBeginNomorMesin(); nomor <= header.getEndNomorMesin(); nomor++) {
				RowPilihMesin row = new RowPilihMesin();
				row.setNomorMesin(nomor);
				row.setUserName(seats.containsKey(nomor) ? seats.get(nomor) : "");
				row.setBonusSampingRoyalFlush(sideBonus[0]);
				row.setBonusSampingFiveOfAKind(sideBonus[1]);
				row.setBonusSampingStraightFlush(sideBonus[2]);
				row.setBonusSampingFourOfAKind(sideBonus[3]);
				row.setAllTodayKartuBesar(true);
				response.addRowPilihMesin(row);
			}
			sendEncrypted(new BrowseGroupMesinResponseXML().write(response));
		}

		/** Seats the player at a free machine; a wrong password, a player seated elsewhere or a taken machine is refused. */
		private void pilihMesin(PilihMesinRequest request) throws IOException {
			int nomor = request.getNomorMesin();
			DataHeaderPilihMesin header = headerOf(nomor);
			PilihMesinResponse response = new PilihMesinResponse();
			response.setNomorMesin(nomor);
			String seated = seats.get(nomor);
			int ownSeat = seatOf(player.name);
			if (header == null || !player.password.equals(request.getPassword())
					|| (seated != null && !seated.equals(player.name)) || (ownSeat != 0 && ownSeat != nomor)) {
				response.setStatus(202);
				response.setMessage("Mesin tidak dapat dipilih");
			} else {
				seats.put(nomor, player.name);
				response.setStatus(201);
				response.setBetNominal(header.getBetNominal());
				response.setRasioMesin(header.getRasioMesin());
				response.setBonusSampingRoyalFlush(sideBonus[0]);
				response.setBonusSampingFiveOfAKind(sideBonus[1]);
				response.setBonusSampingStraightFlush(sideBonus[2]);
				response.setBonusSampingFourOfAKind(sideBonus[3]);
			}
			sendEncrypted(new PilihMesinResponseXML().write(response));
		}

		/** The operator answers each chat line of the player. */
		private void chat(ChatMessage request) throws IOException {
			ChatMessage answer = new ChatMessage(93);
			answer.setSender("Operator");
			answer.setRecipient(request.getSender());
			answer.setMessage("Pesan \"" + request.getMessage() + "\" sudah kami terima");
			send(new ChatStream().writeChatMessage(answer));
		}

		private void changePassword(ChangePasswordRequest request) throws IOException {
			ChangePasswordResponse response = new ChangePasswordResponse();
			response.setPasswordLama(request.getPassword());
			response.setPasswordBaru(request.getPasswordBaru());
			if (player.password.equals(request.getPassword())) {
				player.password = request.getPasswordBaru();
				response.setStatus(201);
				response.setMessage("Password berhasil diganti");
			} else {
				response.setStatus(202);
				response.setMessage("Password lama salah");
			}
			sendEncrypted(new ChangePasswordResponseXML().write(response));
		}

		/** Withdrawal to the player's bank account, taken from the saldo. */
		private void withdraw(TransferBCARequest request) throws IOException {
			TransferBCAResponse response = new TransferBCAResponse();
			response.setUserName(player.name);
			response.setContactName(player.accountName);
			response.setNomorAccount(player.accountNumber);
			response.setJumlahTransfer(request.getJumlah());
			response.setWaktu(Calendar.getInstance());
			response.setSaldoAwal(player.saldo);
			if (!player.password.equals(request.getPassword())) {
				response.setStatus(202);
				response.setMessage("Password salah");
			} else if (request.getJumlah() > player.saldo) {
				response.setStatus(202);
				response.setMessage("Saldo tidak mencukupi");
			} else {
				player.saldo -= request.getJumlah();
				response.setStatus(201);
				response.setIdTransaksi(++lastIdTransaksi);
				response.setMessage("Transfer BCA sebesar " + request.getJumlah() + " diproses");
			}
			response.setSaldoAkhir(player.saldo);
			sendEncrypted(new TransferBCAResponseXML().write(response));
		}

		/** Records the confirmation; a moment later the cashier credits it and says so (71). */
		private void confirmDeposit(DepositUseFriendAccountRequest request) throws IOException {
			DepositUseFriendAccountResponse response = new DepositUseFriendAccountResponse();
			response.setStatus(201);
			response.setMessage("Konfirmasi deposit sebesar " + request.getDeposit() + " diterima");
			sendEncrypted(new DepositUseFriendAccountResponseXML().write(response));
			final int jumlah = (int) request.getDeposit();
			new Thread(() -> {
				try {
					Thread.sleep(300);
					sendKasir(new AddDepositResponse(), jumlah, jumlah, "Deposit masuk");
				} catch (Exception e) {
					// the client went away
				}
			}).start();
		}

		/** A cashier notice that changes the saldo by delta, sent plain. */
		void sendKasir(AbstractKasirResponseData notice, int jumlah, long delta, String message) throws IOException {
			notice.setStatus(201);
			notice.setUserName(player.name);
			notice.setJumlah(jumlah);
			notice.setSaldoAwal(player.saldo);
			player.saldo += delta;
			notice.setSaldoAkhir(player.saldo);
			notice.setMessage(message);
			notice.setWaktu(Calendar.getInstance());
			send((new String(new KasirResponseXML().write(notice), StandardCharsets.UTF_8) + "\0").getBytes(StandardCharsets.UTF_8));
		}

		/** Wraps an inner message (without NUL) in an encrypted CipherMessage. */
		private void sendEncrypted(byte[] inner) throws IOException {
			CipherMessage wrapper = new CipherMessage(userName, Base64.getEncoder().encodeToString(agreement.encrypt(inner)));
			send(new CipherMessageXML().write(wrapper));
		}

		/** One frame per write, with a pause so that the client reads each one on its own. */
		synchronized void send(byte[] frame) throws IOException {
			OutputStream out = socket.getOutputStream();
			out.write(frame);
			out.flush();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
