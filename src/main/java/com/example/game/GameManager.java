/*
 * Runs the client side of a staged card round, driven by server responses. The handler methods
 * check each response. Most of them hand card and stage work to a single-thread executor, which
 * parses space-separated card names and fills m_displayCards. The same tasks update credit and bet
 * in ClientMemory and move m_nextBetAction from BUKA_1 through BUKA_4, then back to BUKA_1 once a
 * result arrives. On a result, either the bet is reset and the logo screen shown, or the winning
 * ranking, jackpot and stepped bonus transfers are recorded in TransferModel. addCredit and the
 * colokan navigation methods read the same stage, flags and credit to refuse actions while a round
 * or transfer is still in progress.
 */
package com.example.game;

import android.util.Log;

import com.example.game.event.IColokanNavigationListener;
import com.example.inet.ILanjutGameResponseHandler;
import com.example.inet.ILoginResponseHandler;
import com.example.inet.ILogoutResponseHandler;
import com.example.inet.IResponseHandler;
import com.example.inet.RequestSubmit;
import com.example.veronica.Card;
import com.example.veronica.CardGenerator;
import com.example.veronica.CardUtil;
import com.example.veronica.ClientMemory;
import com.example.veronica.ClientModel;
import com.example.veronica.FrozenHand;
import com.example.veronica.GameConstants;
import com.example.veronica.HandRanking;
import com.example.veronica.Rank;
import com.example.xml.BeliCoinResponse;
import com.example.xml.BukaKartuResponse;
import com.example.xml.ChangeColokanResponse;
import com.example.xml.DoubleBetResponse;
import com.example.xml.GameFormat;
import com.example.xml.HtmlMessage;
import com.example.xml.JualCoinResponse;
import com.example.xml.LanjutGameResponse;
import com.example.xml.LoginResponse;
import com.example.xml.LogoutResponse;
import com.example.xml.ResultGameResponse;

import java.util.StringTokenizer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class GameManager implements IColokanNavigationListener,
		IResponseHandler, ILoginResponseHandler, ILanjutGameResponseHandler,
		ILogoutResponseHandler {
	/**
	 * Size of m_displayCards: card positions 1 to 7 are stored at indices 0 to 6.
	 */
	private static final int N_CARDS = 7;
	private static final int N_THREADS = 1;
	
	private IDemoGame m_demoGame;
	private RequestSubmit m_requestSubmit;
	private GameScreen m_currentGameScreen;
	/**
	 * Response work runs on a pool of N_THREADS threads, off the caller's thread. With one thread
	 * the tasks run one at a time in arrival order, so the flags and next stage follow the responses.
	 */
	private final Executor m_exec = Executors.newFixedThreadPool(N_THREADS);
	/**
	 * Stage the client expects next. It starts at BUKA_1, the three buka handlers advance it by
	 * one, and every result handler puts it back to BUKA_1.
	 */
	private BetAction m_nextBetAction = BetAction.BUKA_1;
	private boolean m_finishBuka1 = false;
	private boolean m_finishBuka2 = false;
	private boolean m_finishBuka3 = false;
	/**
	 * Starts true. handleGakJadi sets it true again when credit has dropped to zero or below, and
	 * the colokan navigation methods require it at the BUKA_1 stage.
	 */
	private boolean m_finishBuka4 = true;
	/**
	 * Held false while an executor task is revealing cards and updating credit, so addCredit
	 * refuses to buy coins in the middle of a reveal.
	 */
	private boolean m_finishTampilKartu = true;
	private boolean m_finishDoubleBet = true;
	/**
	 * Atomic because the navigation methods read it and handleChangeColokanResponse writes it,
	 * possibly from different threads. Navigation only goes ahead while it is true.
	 */
	private AtomicBoolean m_finishChangeColokan = new AtomicBoolean(true);
	private ClientMemory m_memory = new ClientMemory();
	private ClientModel m_model = new ClientModel();
	private GameOptions m_gameOptions = new GameOptions();
	private CardUtil m_cardUtil = new CardUtil();
	private CardGenerator m_cardgen = new CardGenerator();
	/**
	 * Indexed by card position minus one. showCard fills it and handleShowDarkCard reads it when a
	 * winning hand is found.
	 */
	private Card[] m_displayCards = new Card[N_CARDS];
	private FrozenHand m_frozenHand = new FrozenHand();
	private TransferModel m_transferModel = new TransferModel();

	public void setRequestSubmit(RequestSubmit requestSubmit) {
		m_requestSubmit = requestSubmit;
	}
	
	public ClientModel getModel(){
		return m_model;
	}

	/**
	 * The checks run under the lock on this, the same lock showLogoScreen uses. At the BUKA_1
	 * stage with m_finishBuka4 false, a purchase waits until the previous transfer has finished.
	 * In every stage it waits while cards are being revealed.
	 */
	public void addCredit() {
		synchronized (this) {
			if (m_nextBetAction == BetAction.BUKA_1) {
				if (!m_finishBuka4) {
					if (!m_transferModel.isFinishTransfer()) {
						return;
					}
				}
			}
			
			if (!m_finishTampilKartu) {
				return;
			}
		}
		
		// Sent after the synchronized block, so the lock is not held during the request. The
		// amount is fixed at 100.
		m_requestSubmit.sendBeliCoinRequest(100);
	}

	@Override
	public void handleBeliCoinResponse(BeliCoinResponse response) {
		if (response == null) {
			return;
		}
		
		if (response.getStatus() != GameFormat.STATUS_OK) {
			return;
		}
		
		// A null or non-OK response leaves memory untouched. An OK one overwrites credit and saldo
		// with the server's values rather than adding to them.
		m_memory.setCredit(response.getCredit());
		m_memory.setSaldo(response.getSaldo());
		
		Runnable run = new Runnable() {
			@Override
			public void run() {
			}
		};
		
		m_exec.execute(run);
		
	}

	@Override
	public void handleJualCoinResponse(JualCoinResponse response) {
		if (response == null) {
			return;
		}
		
		if (response.getStatus() != GameFormat.STATUS_OK) {
			return;
		}
		
		m_memory.setCredit(response.getCredit());
		m_memory.setSaldo(response.getSaldo());
	}

	@Override
	public void handleBukaKartuResponse(BukaKartuResponse response) {
		if (response == null) {
			return;
		}
		
		if (response.getStatus() != GameFormat.STATUS_OK) {
			return;
		}
		
		int type = response.getType();
		
		if (type == GameFormat.TYPE_BUKA_1) {
			handleBuka1Response(response);
		} else if (type == GameFormat.TYPE_BUKA_2) {
			handleBuka2Response(response);
		} else if (type == GameFormat.TYPE_BUKA_3) {
			handleBuka3Response(response);
		}
	}

	/**
	 * The work runs on the executor, so the caller returns at once. The card string must hold at
	 * least two space-separated names, or indexing names[1] throws inside the task.
	 */
	private void handleBuka1Response(final BukaKartuResponse  response) {
		Runnable run = new Runnable() {
			@Override
			public void run() {
				m_finishTampilKartu = false;
				
				// Credit is replaced by the server value while the bet is added to the running
				// total. Across the three buka stages the bet accumulates.
				m_memory.setCredit(response.getCredit());
				m_memory.addBet(response.getBet());
				
				String cardNames = response.getCards();				
				String[] names = parseCardNames(cardNames);
				
				String card1Name = names[0];
				String card2Name = names[1];
				
				m_finishBuka1 = true;
				
				m_nextBetAction = BetAction.BUKA_2;
				
				m_finishTampilKartu = true;
			}
		};
		
		m_exec.execute(run);
		
	}

	/**
	 * Waits the configured game delay before marking the stage done, so m_finishTampilKartu stays
	 * false for that time.
	 */
	private void handleBuka2Response(final BukaKartuResponse response) {
		Runnable run = new Runnable() {
			@Override
			public void run() {
				m_finishTampilKartu = false;
				
				m_memory.setCredit(response.getCredit());
				m_memory.addBet(response.getBet());
				
				String cards = response.getCards();
				
				delay();
				
				m_finishBuka2 = true;
				
				m_nextBetAction = BetAction.BUKA_3;
				
				m_finishTampilKartu = true;
			}
		};
		m_exec.execute(run);		
	}

	/**
	 * The response holds a single card name, which goes straight to the sixth position with no
	 * parsing.
	 */
	private void handleBuka3Response(BukaKartuResponse response) {
		Runnable run = new Runnable() {
			@Override
			public void run() {
				m_finishTampilKartu = false;
				
				m_memory.setCredit(response.getCredit());
				m_memory.addBet(response.getBet());
				
				String card6Name = response.getCards();
				showCard6(card6Name);
				
				m_finishBuka3 = true;
				m_nextBetAction = BetAction.BUKA_4;
				m_finishTampilKartu = true;
			}
		};
		
		m_exec.execute(run);		
	}
	
	/**
	 * Splits on single spaces without producing empty tokens. For example, "AS  KH" gives ["AS",
	 * "KH"], and an empty string gives an empty array. countTokens sizes the array exactly, so the
	 * loop never overruns it.
	 */
	private String[] parseCardNames(String cardNames) {
		StringTokenizer st = new StringTokenizer(cardNames, " ");
		String[] tokens = new String[st.countTokens()];
		
		int i = 0;
		while (st.hasMoreTokens()) {
			tokens[i++] = st.nextToken();
		}
		
		return tokens;
	}
	
	private void showCard1(String card1Name) {
		showCard(card1Name, CardPosition.CARD_1);
	}
	
	private void showCard2(String card2Name) {
		showCard(card2Name, CardPosition.CARD_2);
	}
	
	private void showCard3(String card3Name) {
		showCard(card3Name, CardPosition.CARD_3);
	}
	
	private void showCard4(String card4Name) {
		showCard(card4Name, CardPosition.CARD_4);
	}
	
	private void showCard5(String card5Name) {
		showCard(card5Name, CardPosition.CARD_5);
	}
	
	private void showCard6(String card6Name) {
		showCard(card6Name, CardPosition.CARD_6);
	}
	
	private void showCard7(String card7Name) {
		showCard(card7Name, CardPosition.CARD_7);
	}
	
	/**
	 * A position p lands at index p - 1, so a position of 7 fills index 6, the last slot. A
	 * position outside 1 to 7 throws ArrayIndexOutOfBoundsException.
	 */
	private void showCard(String cardName, CardPosition cardPos) {
		int position = cardPos.getPosition();
		int index = position - 1;
		m_displayCards[index] = m_cardgen.generateCard(cardName);
	}
	
	private void showCloseCard2() {
	}
	
	private void showCloseCard4() {
	}

	@Override
	public void handleResultGameResponse(ResultGameResponse response) {
		if (response == null) {
			return;
		}
		
		if (response.getStatus() != GameFormat.STATUS_OK) {
			return;
		}
		
		int type = response.getSubType();		
		
		if (type == GameFormat.TYPE_BUKA_4) { // buka4
			handleBuka4Response(response);
			
		} else if (type == GameFormat.TYPE_BUANG_1) { // buang1
			handleBuang1Response(response);
			
		} else if (type == GameFormat.TYPE_BUANG_2) { // buang2
			handleBuang2Response(response);
			
		} else if (type == GameFormat.TYPE_BUANG_3) { // buang3
			handleBuang3Response(response);
		}
	}
	
	/**
	 * Unlike the buang handlers, this one first subtracts the bet from credit and adds it to the
	 * bet total. For a card string "X Y Z", X goes to position 7, Y to position 2 and Z to
	 * position 4, each followed by the game delay.
	 */
	private void handleBuka4Response(final ResultGameResponse response) {
		Runnable run = new Runnable() {
			@Override
			public void run() {
				 m_finishTampilKartu = false;
				 
				 m_memory.substractCredit(response.getBet());
				 m_memory.addBet(response.getBet());
				 
				 String cardNames = response.getCards();
				 String[] names = parseCardNames(cardNames);
				 String card7Name = names[0];
				 String card2Name = names[1];
				 String card4Name = names[2];
				 
				 showCard7(card7Name);
				 delay();
				 showCard2(card2Name);
				 delay();
				 showCard4(card4Name);
				 delay();
				 
				 handleResult(response);
				 
				 m_nextBetAction = BetAction.BUKA_1;
				 m_finishTampilKartu = true;
			}
		};
		
		m_exec.execute(run);
	}
	
	/**
	 * Needs five names, which go to positions 5, 6, 7, 2 and 4 in that order, with the game delay
	 * after each step. Credit is left to handleResult.
	 */
	private void handleBuang1Response(final ResultGameResponse response) {
		Runnable run = new Runnable() {
			@Override
			public void run() {
				m_finishTampilKartu = false;
				
				String cardNames = response.getCards();
				String[] names = parseCardNames(cardNames);
				
				String card5Name = names[0];
				String card6Name = names[1];
				String card7Name = names[2];
				String card2Name = names[3];
				String card4Name = names[4];
				
				showCloseCard4();
				delay();
				showCard5(card5Name);
				delay();
				showCard6(card6Name);
				delay();
				showCard7(card7Name);
				delay();
				showCard2(card2Name);
				delay();
				showCard4(card4Name);
				delay();
				
				handleResult(response);
				
				m_nextBetAction = BetAction.BUKA_1;
				m_finishTampilKartu = true;
			}
		};
		
		m_exec.execute(run);		
	}
	
	/**
	 * Needs four names, which go to positions 6, 7, 2 and 4 in that order.
	 */
	private void handleBuang2Response(final ResultGameResponse response) {
		Runnable run = new Runnable() {
			@Override
			public void run() {
				m_finishTampilKartu = false;
				
				String cardNames = response.getCards();
				String[] names = parseCardNames(cardNames);
				
				String card6Name = names[0];
				String card7Name = names[1];
				String card2Name = names[2];
				String card4Name = names[3];
				
				showCard6(card6Name);
				delay();
				showCard7(card7Name);
				delay();
				showCard2(card2Name);
				delay();
				showCard4(card4Name);
				delay();
				
				handleResult(response);			
				
				m_nextBetAction = BetAction.BUKA_1;
				m_finishTampilKartu = true;
			}
		};
		
		m_exec.execute(run);		
	}
	
	/**
	 * Needs three names, which go to positions 7, 2 and 4, the same order as buka4 but without
	 * touching credit first.
	 */
	private void handleBuang3Response(final ResultGameResponse response) {
		Runnable run = new Runnable() {
			@Override
			public void run() {
				m_finishTampilKartu = false;
				
				String cardNames = response.getCards();
				String[] names = parseCardNames(cardNames);
				
				String card7Name = names[0];
				String card2Name = names[1];
				String card4Name = names[2];
				
				showCard7(card7Name);
				delay();
				showCard2(card2Name);
				delay();
				showCard4(card4Name);
				delay();
				
				handleResult(response);
				
				m_nextBetAction = BetAction.BUKA_1;
				m_finishTampilKartu = true;
			}
		};
		
		m_exec.execute(run);		
	}
	
	/**
	 * Runs on the executor thread inside the result tasks. A losing hand (KODE_NONE) takes credit
	 * from the response. A winning hand instead records totalBayar as the total win credit, and
	 * credit is then built up by the bonus transfers.
	 */
	private void handleResult(final ResultGameResponse response) {
		int idJadi = response.getIdJadi();
		if (idJadi == GameConstants.KODE_NONE) {
			m_memory.setCredit(response.getCredit());
			handleGakJadi();
		} else {
			m_memory.rememberTotalWinCredit(response.getTotalBayar());
			handleJadi(response);
		}
	}
	
	/**
	 * Resets the bet, pauses 750 ms, then switches to the logo screen. Marking the transfer
	 * finished lets addCredit go ahead even at BUKA_1 when m_finishBuka4 is false.
	 */
	private void handleGakJadi() {
		m_memory.resetBet();
		
		delay(750L);
		resetLabelBet();
		
		showLogoScreen();
	
		if (m_memory.getCredit() <= 0L) {
			m_finishBuka4 = true;
		}
		
		m_transferModel.setFinishTransfer(true);
	}
	
	/**
	 * Jackpot codes go to handleJadiJp. Any other code may set the murni flag and then run the
	 * bonus transfers. Only the non-jackpot path marks the transfer unfinished at the end.
	 */
	private void handleJadi(final ResultGameResponse response) {
		int idJadi = response.getIdJadi();
		int idJadiExtra = response.getIdJadiExtra();
		
		handleShowDarkCard(idJadi);
		
		HandRanking rankingJadi = HandRanking.kodeJadiToHandRanking(idJadi);
		m_transferModel.setRankingJadi(rankingJadi);
		
		if (idJadiExtra == GameConstants.KODE_JP_FOUR_OF_A_KIND || idJadiExtra == GameConstants.KODE_JP_STRAIGHT_FLUSH
				|| idJadiExtra == GameConstants.KODE_JP_FIVE_OF_A_KIND || idJadiExtra == GameConstants.KODE_JP_ROYAL_FLUSH) { // JP
			// Stays non-null after the switch, because the enclosing condition admits exactly the
			// four codes the switch handles.
			HandRanking rankingJp = null;
			
			switch (idJadiExtra) {
				case GameConstants.KODE_JP_FOUR_OF_A_KIND:
					rankingJp = HandRanking.FOUR_OF_A_KIND;
					break;
					
				case GameConstants.KODE_JP_STRAIGHT_FLUSH:
					rankingJp = HandRanking.STRAIGHT_FLUSH;
					break;
					
				case GameConstants.KODE_JP_FIVE_OF_A_KIND:
					rankingJp = HandRanking.FIVE_OF_A_KIND;
					break;
					
				case GameConstants.KODE_JP_ROYAL_FLUSH:
					rankingJp = HandRanking.ROYAL_FLUSH;
					break;
			}
			
			m_transferModel.setJadiJp(true);
			m_transferModel.setRankingJp(rankingJp);
			
			handleJadiJp(rankingJadi, rankingJp);
			
		} else { // BUKAN JP
			if (idJadiExtra == GameConstants.KODE_MURNI_FOUR_OF_A_KIND || idJadiExtra == GameConstants.KODE_MURNI_STRAIGHT_FLUSH
					|| idJadiExtra == GameConstants.KODE_MURNI_ROYAL_FLUSH) { // JADI MURNI
				m_transferModel.setJadiMurni(true);
			}
			
			int bonus = response.getBonus();
			int kodeBonus = response.getKodeBonus();
			int bonusBayangan = response.getBonusBayangan();
			
			// The bayangan bonus is transferred only after a samping bonus, with 100 ms pauses on
			// both sides. Colokan gets one trailing pause. A kodeBonus outside these five cases
			// transfers nothing.
			if (bonus > 0) {
				int transferDelay = 100;
				switch (kodeBonus) {
					case GameConstants.KODE_BONUS_SAMPING_FOUR_OF_A_KIND: // 4 kartu sejenis
						handleTransferBonusSamping(HandRanking.FOUR_OF_A_KIND, bonus);
						if (bonusBayangan > 0) {
							delay(transferDelay);
							handleTransferBonusBayangan(bonusBayangan);
							delay(transferDelay);
						}
						break;
					
					case GameConstants.KODE_BONUS_SAMPING_STRAIGHT_FLUSH: // straight flush
						handleTransferBonusSamping(HandRanking.STRAIGHT_FLUSH, bonus);
						if (bonusBayangan > 0) {
							delay(transferDelay);
							handleTransferBonusBayangan(bonusBayangan);
							delay(transferDelay);
						}
						break;
					
					case GameConstants.KODE_BONUS_SAMPING_FIVE_OF_A_KIND: // 5 kartu sejenis
						handleTransferBonusSamping(HandRanking.FIVE_OF_A_KIND, bonus);
						if (bonusBayangan > 0) {
							delay(transferDelay);
							handleTransferBonusBayangan(bonusBayangan);
							delay(transferDelay);
						}
						break;
													
					case GameConstants.KODE_BONUS_SAMPING_ROYAL_FLUSH: // royal flush
						handleTransferBonusSamping(HandRanking.ROYAL_FLUSH, bonus);
						if (bonusBayangan > 0) {
							delay(transferDelay);
							handleTransferBonusBayangan(bonusBayangan);
							delay(transferDelay);
						}
						break;
						
					case GameConstants.KODE_BONUS_COLOKAN: // colokan
						handleTransferBonusColokan(bonus);
						delay(transferDelay);
						break;
				}
			}
			
			m_transferModel.setFinishTransfer(false);
		}
	}
	
	/**
	 * Returns early for KODE_NONE, for a null result, or when not every frozen card has a value.
	 * Otherwise it looks up where each frozen card sits in m_displayCards.
	 */
	private void handleShowDarkCard(int idJadi) {
		if (idJadi == GameConstants.KODE_NONE) {
			return;
		}
		
		Card[] displayCardsCopy = m_cardUtil.copy(m_displayCards);
		Card[] closeCards = m_frozenHand.findFrozenCards(displayCardsCopy, idJadi);
		
		if (closeCards == null || !m_cardUtil.allHasValue(closeCards)) {
			return;
		}
		
		int[] indices = m_cardUtil.getCardsIndex(m_displayCards, closeCards);
		
		for (int index : indices) {
			Card card = m_displayCards[index];
		}
	}
	
	/**
	 * Pauses 1500 ms, then starts at rankingJadi's index in HandRanking.values(), or 0 if it is
	 * absent. It steps forward, wrapping to index 1 rather than 0, until rankingJp has been
	 * reached twice, pausing 500 ms per step except the last. For example, with four values, jadi
	 * at index 1 and jp at index 2, it visits 1, 2, 3, 1, 2: four pauses, 2000 ms.
	 */
	private void handleJadiJp(HandRanking rankingJadi, HandRanking rankingJp) {
		m_transferModel.setJadiJp(true);
		m_transferModel.setRankingJadi(rankingJadi);
		m_transferModel.setRankingJp(rankingJp);
		
		delay(1500L);
		
		HandRanking[] allRanking = HandRanking.values();
		
		int jpCount = 0;
		int current = 0;
		for (int i = 0; i < allRanking.length; i++) {
			HandRanking ranking = allRanking[i];
			if (ranking.equals(rankingJadi)) {
				current = i;
				break;
			}
		}
		
		// cycle through the rankings until the JP ranking has been passed twice
		while (jpCount < 2) {
			if (allRanking[current].equals(rankingJp)) {
				jpCount++;
			}
			
			if (jpCount < 2) {
				delay(500L);
			}
			
			current++;
			
			if (current >= allRanking.length) {
				current = 1;
			}
		}
	}
	
	private void handleTransferBonusSamping(HandRanking rankingJadi, int bonus) {
		handleTransferBonus(rankingJadi, bonus, true, false, false);
	}

	private void handleTransferBonusBayangan(int bonusBayangan) {		
		handleTransferBonus(null, bonusBayangan, false, true, false);
	}
	
	private void handleTransferBonusColokan(int bonusColokan) {
		handleTransferBonus(null, bonusColokan, false, false, true);
	}
	
	/**
	 * Splits a bonus into steps of at most the transfer nominal, adding each step to the win
	 * credit. For example, a nominal of 30 and a bonus of 100 give 30, 30, 30 and then 10. For a
	 * bayangan transfer, the nominal is put back to the slow setting once the loop ends.
	 */
	private void handleTransferBonus(HandRanking rankingJadi, int bonus,
										boolean bonusSamping, boolean bonusBayangan, boolean bonusColokan) {
		// The nominal is switched to the slow setting before the loop. A bonus of zero or less
		// skips the loop and adds nothing.
		m_transferModel.changeNominalTransferToSlowNominal();
		
		while (bonus > 0) {
			int betAtTransfer = m_transferModel.getNominalTransfer();
			if (bonus < betAtTransfer) {
				betAtTransfer = bonus;
				bonus = 0;
			} else {
				bonus -= betAtTransfer;
			}
			m_memory.addWinCredit(betAtTransfer);
			
			if (bonusSamping) {
				switch (rankingJadi) {
					default:
						break;
				}
			}
			
			// Pauses 10 ms between steps when the nominal is slow and 50 ms otherwise.
			delay(m_transferModel.isSlowNominalTransfer() ? 10L : 50L);
		}
		
		if (bonusBayangan) {
			m_transferModel.changeNominalTransferToSlowNominal();
		}
	}
	
	@Override
	public void navigateNextColokan() {
		Log.d("NavigateNextColokan", "Before Check credit");
		
		// check credit
		if (m_memory.getCredit() <= 0L) {
			return;
		}
		
		Log.d("NavigateNextColokan", "After Check credit");
		
		if (m_nextBetAction == BetAction.BUKA_1) {
			if (!m_finishBuka4) {
				return;
			}
		} else {
			return;
		}
		
		if (m_finishChangeColokan.get()) {
			navigateColokan(true);
		}
	}
	
	@Override
	public void navigatePreviousColokan() {
		// check credit
		if (m_memory.getCredit() <= 0L) {
			return;
		}
		
		if (m_nextBetAction == BetAction.BUKA_1) {
			if (!m_finishBuka4) {
				return;
			}
		} else {
			return;
		}
		
		if (m_finishChangeColokan.get()) {
			navigateColokan(false);
		}
	}
	
	private void navigateColokan(boolean next) {
	}
	
	@Override
	public void handleChangeColokanResponse(ChangeColokanResponse response) {
		if (response == null) {
			m_finishChangeColokan.set(true);
			return;
		}
		
		if (response.getStatus() == GameFormat.STATUS_OK) {
			final int colokanNumber = response.getColokan();
			Rank colokan = Rank.parse(colokanNumber);
			
			Log.d("HandleChangeColokanResponse", String.valueOf(colokan));
			
			if (colokan != null) {
				m_model.setColokan(colokan);
			}
		}
		
		m_finishChangeColokan.set(true);
	}
	
	@Override
	public void handleLoginResponse(LoginResponse response, String userName, String password) {
		if (response.getStatus() == GameFormat.STATUS_OK) {
			m_model.setUserName(userName);
			m_model.setPassword(password);
			m_model.setContactName(response.getNamaAccount());
			m_model.setNomorAccount(response.getNomorAccount());
			m_model.setListDataHeaderPilihMesin(response.getListDataHeaderPilihMesin());
			
		} else {
			
			String message = response.getMessage();
			Log.d("ResponseMessage", String.valueOf(response));
		}
	}
	
	@Override
	public LoginResponse getLoginResponse()
	{
		return null;
	}
	
	@Override
	public void handleHtmlMessage(HtmlMessage message) {

	}
	
	@Override
	public void handleLanjutGameResponse(LanjutGameResponse response, String userName, String password) {
		if (response == null) {
			return;
		}
		
		if (response.getStatus() != GameFormat.STATUS_OK) {
			String message = response.getMessage();
			
			if (message == null) {
			} else if (message.length() == 0) {
			} else {
			}
		}
	}
	
	@Override
	public void handleLogoutResponse(final LogoutResponse response) {
		if (response == null) {
			return;
		}
		
		Runnable run = new Runnable() {
			public void run() {
				String message = response.getMessage();
				
				if (message == null || message.equals("")) {
				} else {
					if (response.getStatus() == GameFormat.STATUS_OK) {
						m_model.reset();
					}
				}
			}
		};
		
		m_exec.execute(run);
	}

	@Override
	public void handleDoubleBetResponse(DoubleBetResponse response) {
		
	}
	
	/**
	 * Uses the pause length from GameOptions, which sets the pacing of card reveals.
	 */
	private void delay() {
		delay(m_gameOptions.getDelay());
	}
	
	/**
	 * An interrupt ends the sleep early. Thread.sleep clears the thread's interrupted status when
	 * it throws, and the exception is swallowed here.
	 */
	private void delay(long delay) {
		try {
			Thread.sleep(delay);
		} catch (InterruptedException e) {
		}
	}
	
	/**
	 * Writes the screen under the lock on this, the same monitor addCredit checks its flags under.
	 */
	private void showLogoScreen() {
		synchronized (this) {
			m_currentGameScreen = GameScreen.LOGO_SCREEN;
		}
	}
	
	private void resetLabelBet() {
		// check credit, apakah bisa reset ?
		if (m_memory.getCredit() <= 0L) {
			return;
		}
	}	
}
