/*
 * Runs the card table screen of the mobile client. It reads the machine, login or continued-game
 * replies passed in its Intent, shows credit, saldo, colokan and bonus values, and then plays a
 * hand in four BUKA stages or ends it early with a BUANG request from the fold button. Each
 * request is taken from the shared RequestMessageCache and sent on its own thread, and replies
 * come back as Bundle values through handler, kartuHandler and buangKartuHandler on the main
 * thread, which call the matching handleBuka or handleBuang method. Those methods fill slot maps
 * for showCard, record stage bets with addBet and updateHandLabel, and pass final results to
 * handleResult, which either clears the table after a pause or starts the win display and payout
 * countdown. Progress lives in m_nextBetAction and the m_finishBuka flags, which are checked and
 * cleared before each send, while a demo thread flips placeholder cards whenever getDemo() is
 * true.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.game.BetAction;
import com.example.game.TransferModel;
import com.example.inet.ILogoutRequestHandler;
import com.example.inet.IRequestHandler;
import com.example.inet.RequestDataException;
import com.example.inet.RequestHandlerProvider;
import com.example.inet.RequestMessageCache;
import com.example.inet.TangkasClient2;
import com.example.veronica.Card;
import com.example.veronica.CardGenerator;
import com.example.veronica.CardUtil;
import com.example.veronica.ClientModel;
import com.example.veronica.FrozenHand;
import com.example.veronica.GameConstants;
import com.example.veronica.HandRanking;
import com.example.veronica.Rank;
import com.example.xml.BeliCoinRequest;
import com.example.xml.BuangKartuRequest;
import com.example.xml.BukaKartuRequest;
import com.example.xml.BukaKartuResponse;
import com.example.xml.ChangeColokanRequest;
import com.example.xml.GameFormat;
import com.example.xml.JualCoinRequest;
import com.example.xml.LanjutGameResponse;
import com.example.xml.LoginResponse;
import com.example.xml.PilihMesinResponse;
import com.example.xml.ResponseReader;
import com.example.xml.ResultGameResponse;

import java.io.IOException;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicBoolean;

public class GamePlayActivity extends Activity {

	private final String TAG = GamePlayActivity.class.getSimpleName();
	private LoginActivity m_loginActivity;
	private ImageButton settingButton;
	private TextView roomText;
	private TextView colokanTxtValue;
	private TextView balanceText;
	private TextView userText;
	private ImageView cardOne;
	private ImageView cardTwo;
	private ImageView cardThree;
	private ImageView cardFour;
	private ImageView cardFive;
	private ImageView cardSix;
	private ImageView cardSeven;
	/**
	 * Built while the seven card fields are still null, so it starts as seven nulls;
	 * setupUIComponent fills every entry from the layout. Index i is card slot i + 1 everywhere in
	 * this class, and no card view may be touched before onCreate has called setupUIComponent.
	 */
	private ImageView[] cardObject = { cardOne, cardTwo, cardThree, cardFour,
			cardFive, cardSix, cardSeven };
	private ImageView foldCard;
	private Drawable[] tempDrawable = new Drawable[7];
	private ResponseReader m_responseReader = new ResponseReader();

	/**
	 * Colokan rank shown on screen. It starts at ACE, is replaced by the continued game's value or
	 * by each colokan reply in handler, and navigateColokan steps up or down from it.
	 */
	private Rank currentColokan = Rank.ACE;

	private BukaKartuResponse bukaKartuResponse;
	private LoginResponse loginResponse;
	private LanjutGameResponse lanjutGameResponse;
	private ResultGameResponse resultGameResponse;
	private Button betButton;
	private ImageButton coinDelete;
	private ImageButton coinPlus;
	private ImageButton arrowLeft;
	private ImageButton arrowRight;
	private TextView bonusRoyalFlush;
	private TextView bonusFiveOfAKind;
	private TextView bonusStraightFlush;
	private TextView bonusFourOfAKind;
	private TextView bonusColokan;
	private Button foldButton;
	private Intent intent;
	/**
	 * Drawable id per slot, at index slot - 1, written by showCard before its reveal thread
	 * starts. handleShowDarkCard and removeCardTransparency redraw slots from these ids, so they
	 * must still hold the current hand when those run.
	 */
	private int[] cardResourceIDArray = new int[7];
	/**
	 * Card objects for the same seven slots, built by CardGenerator from each name in showCard;
	 * handleShowDarkCard matches them against FrozenHand's result to find the slot indexes to dim.
	 */
	private Card[] m_displayCards = new Card[7];
	// accumulated payout per hand ranking
	private int[] ratioHand = new int[10];
	// for setting Credit Text
	private TextView creditTxtValue;
	private TextView betTxtValue;

	// Handranking'sAlltextAndValue
	private TextView royalFlushTxt;
	private TextView fiveOfAKindTxt;
	private TextView strFlushTxt;
	private TextView fourOfAKindTxt;
	private TextView fullHouseTxt;
	private TextView flushTxt;
	private TextView straightTxt;
	private TextView threeOfAKindTxt;
	private TextView twoPairTxt;
	private TextView acePairTxt;

	private TextView royalFlushVal;
	private TextView fiveOfAKindVal;
	private TextView strFlushVal;
	private TextView fourOfAKindVal;
	private TextView fullHouseVal;
	private TextView flushVal;
	private TextView straightVal;
	private TextView threeOfAKindVal;
	private TextView twoPairVal;
	private TextView acePairVal;

	// layout for close(DarkCard)
	private RelativeLayout layoutKartu;
	// layout for "jadi"
	private LinearLayout layoutJadi;
	// moving text Animation
	private TextView movingText;
	private TextView cardText;
	/**
	 * True from the first moving-text start until the queue is empty. While it is set,
	 * startMovingTextAnimation only queues new text, and the running chain of animations picks it
	 * up later.
	 */
	private boolean isTextAnimating = false;
	/**
	 * Texts waiting for the moving banner, taken first in, first out.
	 */
	private Deque<String> jadiKartuBesarQueue = new LinkedList<String>();
	/**
	 * Counts starts of the current banner text; with textAnimationRepeatCount at 3 each text
	 * scrolls three times before the next queued one is taken.
	 */
	private int textAnimationCounter = 0;
	private int textAnimationRepeatCount = 3;
	private CardGenerator m_cardgen = new CardGenerator();

	/**
	 * Stage the next bet tap asks for. BUKA_1 starts a hand, each BUKA reply handler moves it one
	 * stage on, and every result handler puts it back to BUKA_1. buangKartu also reads it to pick
	 * BUANG_1, BUANG_2 or BUANG_3.
	 */
	private BetAction m_nextBetAction = BetAction.BUKA_1;
	/**
	 * Read by the demo thread through getDemo(); setting it false stops the current reveal cycle
	 * at its next 450 ms step.
	 */
	private boolean isDemoRunning = false;
	private boolean m_finishTampilKartu = true;
	private boolean m_finishDoubleBet = true;
	/**
	 * Readiness flags: m_finishBukaN true means stage N's reply has been handled, so stage N + 1
	 * may be sent, and m_finishBuka4 true allows a new BUKA_1. Only m_finishBuka4 starts true, so
	 * the first hand must begin with stage 1.
	 */
	private boolean m_finishBuka1 = false;
	private boolean m_finishBuka2 = false;
	private boolean m_finishBuka3 = false;
	private boolean m_finishBuka4 = true;
	/**
	 * True while a hand is in progress; the credit branch of handler leaves the colokan and
	 * coin-selling buttons alone and keeps the demo off while it is set.
	 */
	private boolean m_isPlaying = false;
	/**
	 * Set by handleJadi so that the bet tap after a paid win first removes the grey filter, hides
	 * and clears the cards and stops the blinking labels before sending BUKA_1.
	 */
	private boolean m_resetCard = false;
	/**
	 * Cleared by navigateColokan when a change is sent and set again when handler receives a
	 * newColokan reply.
	 */
	private AtomicBoolean m_finishChangeColokan = new AtomicBoolean(true);

	/**
	 * False from a winning result until the payout countdown ends. While false, a tap on the bet
	 * button, the card overlay or layoutJadi drives the payout instead of sending a request.
	 */
	private boolean m_transferFinished = true;
	/**
	 * Whether JadiTransferCount is running; a tap while it is set ends the count at once.
	 */
	private boolean isTransferring = false;
	/**
	 * Holds the winning and jackpot rankings and transfer state; JadiTransferCount.onFinish reads
	 * the ranking from it to stop the right blink.
	 */
	private TransferModel m_transferModel = new TransferModel();
	private SharedPreferences sharedPreferences;
	private PilihMesinResponse response;

	/**
	 * Shared slot map used by handleBuka1Response, which clears it, and handleBuka3Response, which
	 * adds card 6 to it. The other handlers declare local maps with the same name that hide this
	 * field.
	 */
	Map<String, Integer> cardSlots = new LinkedHashMap<String, Integer>();
	private TextView firstBet;

	/**
	 * Last bet passed to addBet. sendBukaKartuRequestHandler reuses it for stages 2 to 4 when it
	 * is not above the nominal, and the seven-card continued-game path labels with it.
	 */
	private int lastBet = 0;
	/**
	 * Ring of the four stage bets shown in firstBet to fourthBet. addBet writes at m_indexBet and
	 * wraps it to 0 after index 3, so a fifth addBet before resetBet overwrites the stage 1 entry.
	 */
	private int[] m_bets = new int[4];
	private int m_indexBet = 0;
	private TextView secondBet;
	private TextView thirdBet;
	private TextView fourthBet;
	/**
	 * Static, so every instance of this screen shares one cache.
	 * setMessagePropertiesInMessageCache stores the user name and password in it, and each send
	 * method takes its request object from it.
	 */
	private static RequestMessageCache m_requestMessageCache = new RequestMessageCache();
	/**
	 * Public and static, set from RequestHandlerProvider in onCreate and used by doLogout.
	 */
	public static ILogoutRequestHandler m_logoutRequestHandler;
	private IRequestHandler m_requestHandler;
	private SoundPool soundPool;
	private int victoryASound;
	private int victoryBSound;
	private int victoryCSound;
	private int victoryDSound;
	private int victoryESound;
	private int flipCardSound;
	private int coinLongSound;
	private int coinShortSound;
	private int cashRegisterSound;
	private int coinFallFadeout;
	/**
	 * Music-stream volume as a fraction from 0 to 1, read once in initSoundComponent and passed as
	 * both channel levels of every play() call.
	 */
	private float volume;
	/**
	 * Number of stage bets restored by the continued-game path, so the seven-card case can label
	 * with betCounter - 1 extra loops.
	 */
	private int betCounter = 0;
	/**
	 * Static; the settings button sets it when this screen was opened for a continued game and
	 * passes it to startMainMenuActivity.
	 */
	private static boolean isLanjutGame = false;
	/**
	 * Credit on the table. It is set from server replies, lowered locally in handleBuka4Response
	 * and raised by the payout counters when they finish; bukaKartu refuses to send while it is 0
	 * or less.
	 */
	private int currentOnBetCredit = 0;
	/**
	 * Saldo last received in a coin reply; coinPlusFunction refuses to buy only when it is
	 * negative.
	 */
	private int userCredit = 0;
	private int rememberTotalWinCredit = 0;
	private String userName;
	private String password;
	private TextView handJadiTextView;
	/**
	 * Payout of the last winning hand, set in handleJadi. The transfer counter runs for bayarJadi
	 * × 10 ms and adds it to the credit in onFinish.
	 */
	private int bayarJadi = 0;
	/**
	 * Colokan bonus being counted by BonusCount, added to the credit when that counter finishes.
	 */
	private int m_bonus = 0;
	private int[] indices = new int[0];
	/**
	 * Latest reveal thread. showCard starts a new one on every call and does not wait for earlier
	 * ones, so two close calls reveal their cards interleaved.
	 */
	private Thread showCardThread;

	private static final int N_CARDS = 7;

	private CardUtil m_cardUtil = new CardUtil();

	private ClientModel m_model = new ClientModel();
	private FrozenHand m_frozenHand = new FrozenHand();
	/**
	 * Given infoTextHandler in onCreate, so messages it sends to that handler feed the moving
	 * banner.
	 */
	private TangkasClient2 mTangkas = new TangkasClient2();

	/**
	 * Handles coin and colokan replies on the main thread, branching on Bundle keys. A nonzero
	 * newColokan is a colokan change; otherwise a newCredit of 0 hides the card text, greys the
	 * game buttons and, with no hand playing, restarts the demo, while a positive newCredit shows
	 * the credit and opens the bet button. Bundle.getInt returns 0 for a missing key, so a reply
	 * without newCredit takes the zero branch.
	 */
	public Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.getData().getInt("newColokan") != 0) {
				m_finishChangeColokan.set(true);
				currentColokan = Rank.parse(msg.getData().getInt("newColokan"));
				colokanTxtValue.setText("" + currentColokan.getCode());

			} else {
				if (msg.getData().getInt("newCredit") == 0) {
					currentOnBetCredit = msg.getData().getInt("newCredit");
					creditTxtValue.setText("" + currentOnBetCredit);
					cardText.setVisibility(View.GONE);

					disableColokanButton(true);
					disableBetButton(true);
					disableFoldButton(true);
					if (!m_isPlaying) {
						makeAllCardsInvisible();
						startDemo();
						m_isPlaying = false;
					}

				}
				// Both coin replies carry the saldo, and a saldo of 0 is shown too.
				if (msg.getData().containsKey("newSaldo")) {
					// Both coin replies carry the saldo, which is shown even when it is 0.
					userCredit = msg.getData().getInt("newSaldo");
					balanceText.setText(userCredit + "");
					cardText.setVisibility(View.VISIBLE);
				}
				if (msg.getData().getInt("newCredit") != 0) {
					currentOnBetCredit = msg.getData().getInt("newCredit");
					creditTxtValue.setText("" + currentOnBetCredit);
					cardText.setVisibility(View.VISIBLE);
					disableBetButton(false);
					// With credit on the table and no hand playing, the demo is stopped and its
					// cards are hidden so the first BUKA tap starts from a blank table.
					if (currentOnBetCredit > 0 && !m_isPlaying) {
						setDemo(false);
						makeAllCardsInvisible();
						disableBetButton(false);
						disableFoldButton(true);
					}
					if (!m_isPlaying) {
						disableColokanButton(false);
						disableCoinMinus(false);
					}
				}
			}
		}
	};
	/**
	 * Receives BUKA replies as XML text under one of four keys, and only the first key present is
	 * handled. Stages 1 to 3 are read as BukaKartuResponse and reopen the fold button so the
	 * player may fold before the next stage; stage 4 ends the hand and is read as
	 * ResultGameResponse.
	 */
	public Handler kartuHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.getData().getString("typeBuka1") != null) {
				bukaKartuResponse = m_responseReader.readBukaKartu(msg.getData()
						.getString("typeBuka1").getBytes());
				handleBuka1Response(bukaKartuResponse);
				disableFoldButton(false);
			} else if (msg.getData().getString("typeBuka2") != null) {
				bukaKartuResponse = m_responseReader.readBukaKartu(msg.getData()
						.getString("typeBuka2").getBytes());
				handleBuka2Response(bukaKartuResponse);
				disableFoldButton(false);
			} else if (msg.getData().getString("typeBuka3") != null) {
				bukaKartuResponse = m_responseReader.readBukaKartu(msg.getData()
						.getString("typeBuka3").getBytes());
				handleBuka3Response(bukaKartuResponse);
				disableFoldButton(false);
			} else if (msg.getData().getString("typeBuka4") != null) {
				resultGameResponse = m_responseReader
						.readResultGame(msg.getData().getString("typeBuka4")
								.getBytes());
				handleBuka4Response(resultGameResponse);
				// the hand has ended, so there is nothing left to fold
				disableFoldButton(true);
			}
		}

	};
	/**
	 * Receives BUANG replies; each is a final result read as ResultGameResponse, and the key tells
	 * which stage the fold came after and so how many cards are still to be shown.
	 */
	public Handler buangKartuHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.getData().getString("typeBuang1") != null) {
				resultGameResponse = m_responseReader
						.readResultGame(msg.getData().getString("typeBuang1")
								.getBytes());
				handleBuang1Response(resultGameResponse);
			} else if (msg.getData().getString("typeBuang2") != null) {
				resultGameResponse = m_responseReader
						.readResultGame(msg.getData().getString("typeBuang2")
								.getBytes());
				handleBuang2Response(resultGameResponse);
			} else if (msg.getData().getString("typeBuang3") != null) {
				resultGameResponse = m_responseReader
						.readResultGame(msg.getData().getString("typeBuang3")
								.getBytes());
				handleBuang3Response(resultGameResponse);
			}
		}

	};

	/**
	 * Order matters: the request handlers are fetched before anything can send, setupUIComponent
	 * finds the views, and initiateButtonListener finds the buttons that the disable calls below
	 * use. The caller must put a Boolean IsLanjutGame extra in the Intent, because unboxing a
	 * missing one throws NullPointerException; true restores an unfinished game, false starts a
	 * new one.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gameplay_view);
		Log.d("GameplayOnCreate", "Activity Created");

		// Stored in the static field so doLogout can reach it from its background thread.
		m_logoutRequestHandler = RequestHandlerProvider
				.getLogoutRequestHandler();
		m_requestHandler = RequestHandlerProvider.getRequestHandler();
		mTangkas.setHandler(infoTextHandler);

		// Static reference to this screen, set before any request can be sent.
		TangkasClient2.currentContext = this;

		intent = getIntent();
		// get all Object
		setupUIComponent();

		initiateButtonListener();

		// splashScreen
		cardText.setVisibility(View.GONE);
		disableColokanButton(true);
		disableBetButton(true);
		disableFoldButton(true);
		// check whether an unfinished game is being continued
		if (((Boolean) intent.getSerializableExtra("IsLanjutGame"))) {
			Log.d("GameplayOnCreate", "In Lanjut Game");
			setDemo(false);
			cleanAllCardObjects();
			setupLanjutGameResponseValue();
		} else {
			Log.d("GameplayOnCreate", String.valueOf(m_model.getUserName()));
			setupResponseValue();
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
		}
	}

	/**
	 * Asks before leaving; only Yes logs out, and No just closes the dialog.
	 */
	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Quit")
				.setMessage("Quit this game?")
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								doLogout();
							}
						}).setNegativeButton("No", null).show();
	}

	/**
	 * Sends the logout on a background thread, then opens LoginActivity and finishes this screen.
	 * The login screen opens even when the send throws, because both exceptions are only printed.
	 */
	private void doLogout() {
		SplashScreen splashScreen = new SplashScreen();
		splashScreen.initGameObjects(m_loginActivity);

		Thread t = new Thread() {
			public void run() {
				try {
					m_logoutRequestHandler.sendLogout();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (RequestDataException e) {
					e.printStackTrace();
				}
				// CLEAR_TOP, NEW_TASK and CLEAR_TASK together start the login screen in a fresh
				// task with the old screens removed; NEW_TASK is also what allows starting it from
				// the application context.
				Intent intent = new Intent(getApplicationContext(),
						LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);

				finish();
			}
		};
		t.start();
	}

	/**
	 * Binds the seven card slots in order into cardObject and the room, user, saldo, bonus, credit
	 * and stage-bet labels, then the ranking labels and sounds. Every method that touches these
	 * views depends on this having run first.
	 */
	private void setupUIComponent() {

		settingButton = (ImageButton) findViewById(R.id.settingButton);
		cardObject[0] = (ImageView) findViewById(R.id.cardOne);
		cardObject[1] = (ImageView) findViewById(R.id.cardTwo);
		cardObject[2] = (ImageView) findViewById(R.id.cardThree);
		cardObject[3] = (ImageView) findViewById(R.id.cardFour);
		cardObject[4] = (ImageView) findViewById(R.id.cardFive);
		cardObject[5] = (ImageView) findViewById(R.id.cardSix);
		cardObject[6] = (ImageView) findViewById(R.id.cardSeven);
		foldCard = (ImageView) findViewById(R.drawable.closemini);

		roomText = (TextView) findViewById(R.id.roomNumberTxt);
		userText = (TextView) findViewById(R.id.userNameTxt);
		balanceText = (TextView) findViewById(R.id.balanceTxt);
		bonusRoyalFlush = (TextView) findViewById(R.id.bonusRoyalFlush);
		bonusFiveOfAKind = (TextView) findViewById(R.id.bonusFiveOfAKind);
		bonusStraightFlush = (TextView) findViewById(R.id.bonusStraightFlush);
		bonusFourOfAKind = (TextView) findViewById(R.id.bonusFourOfAKind);
		// Initiate Colokan Text
		colokanTxtValue = (TextView) findViewById(R.id.colokanTxtValue);
		creditTxtValue = (TextView) findViewById(R.id.creditTxtValue);
		betTxtValue = (TextView) findViewById(R.id.betTxtValue);
		firstBet = (TextView) findViewById(R.id.firstBetResult);
		secondBet = (TextView) findViewById(R.id.secondBetResult);
		thirdBet = (TextView) findViewById(R.id.thirdBetResult);
		fourthBet = (TextView) findViewById(R.id.fourthBetResult);

		bonusColokan = (TextView) findViewById(R.id.bonusColokan);

		// Moving Text
		movingText = (TextView) findViewById(R.id.movingText);

		// splash screen
		cardText = (TextView) findViewById(R.id.cardText);
		initBonusComponent();
		initSoundComponent();

	}

	/**
	 * Loads the ten effects into a SoundPool of up to 10 simultaneous streams on the music stream
	 * and routes the hardware volume keys to that stream. load() returns ids at once while loading
	 * continues in the background.
	 */
	private void initSoundComponent() {
		// init sound
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		soundPool
				.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
					}
				});

		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		float actualVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// For example level 7 of a maximum 15 gives a volume of about 0.47; later changes to the
		// stream volume do not update this value.
		volume = actualVolume / maxVolume;
		// sharedPrefencces for sound
		sharedPreferences = getSharedPreferences("answers", MODE_PRIVATE);
		int checkOnceSoundLaunching = sharedPreferences.getInt(
				"soundRadioCheck", 0);
		Log.d("initSoundComponent", "" + checkOnceSoundLaunching);
		if (checkOnceSoundLaunching > 0) {
			RadioGroup radioSoundButtonGroup = (RadioGroup) findViewById(R.id.soundRadioGroup);
		}
		// loaded sound
		flipCardSound = soundPool.load(this, R.raw.flip_card, 1);
		coinLongSound = soundPool.load(this, R.raw.coin_long, 1);
		coinShortSound = soundPool.load(this, R.raw.coin_short, 1);
		cashRegisterSound = soundPool.load(this, R.raw.cash_register_b, 1);
		coinFallFadeout = soundPool.load(this, R.raw.coin_fall_fadeout, 1);
		victoryASound = soundPool.load(this, R.raw.victory_a, 1);
		victoryBSound = soundPool.load(this, R.raw.victory_b, 1);
		victoryCSound = soundPool.load(this, R.raw.victory_c, 1);
		victoryDSound = soundPool.load(this, R.raw.victory_d, 1);
		victoryESound = soundPool.load(this, R.raw.victory_e, 1);
	}

	/**
	 * Finds the ten ranking name labels (the Txt fields) and payout labels (the Val fields) used
	 * by setHandLabel, the blink animations and stopAllAnimateHandJadi.
	 */
	private void initBonusComponent() {
		royalFlushTxt = (TextView) findViewById(R.id.royalFlushTxt);
		fiveOfAKindTxt = (TextView) findViewById(R.id.fiveOfAKindTxt);
		strFlushTxt = (TextView) findViewById(R.id.strFlushTxt);
		fourOfAKindTxt = (TextView) findViewById(R.id.fourOfAKindTxt);
		fullHouseTxt = (TextView) findViewById(R.id.fullHouseTxt);
		flushTxt = (TextView) findViewById(R.id.flushTxt);
		straightTxt = (TextView) findViewById(R.id.straightTxt);
		threeOfAKindTxt = (TextView) findViewById(R.id.threeOfAKindTxt);
		twoPairTxt = (TextView) findViewById(R.id.twoPairTxt);
		acePairTxt = (TextView) findViewById(R.id.acePairTxt);

		royalFlushVal = (TextView) findViewById(R.id.royalFlushVal);
		fiveOfAKindVal = (TextView) findViewById(R.id.fiveOfAKindVal);
		strFlushVal = (TextView) findViewById(R.id.strFlushVal);
		fourOfAKindVal = (TextView) findViewById(R.id.fourOfAKindVal);
		fullHouseVal = (TextView) findViewById(R.id.fullHouseVal);
		flushVal = (TextView) findViewById(R.id.flushVal);
		straightVal = (TextView) findViewById(R.id.straightVal);
		threeOfAKindVal = (TextView) findViewById(R.id.threeOfAKindVal);
		twoPairVal = (TextView) findViewById(R.id.twoPairVal);
		acePairVal = (TextView) findViewById(R.id.acePairVal);

	}

	/**
	 * New-game path. ResponseMessage holds the machine choice; the saldo comes from
	 * LoginResponseMessage when that extra is present, otherwise from LanjutResponseMessage.
	 * Without ResponseMessage the labels keep their layout values and only the demo starts.
	 */
	private void setupResponseValue() {
		String responseMessage = (String) intent
				.getSerializableExtra("ResponseMessage");
		String loginResponseMessage = "";
		String lanjutResponseMessage = "";
		boolean isLoginMessage = true;

		// Exactly one of the two reply extras is read; isLoginMessage records which, so the
		// matching reader is used below.
		if (intent.getSerializableExtra("LoginResponseMessage") != null) {
			loginResponseMessage = (String) intent
					.getSerializableExtra("LoginResponseMessage");
		} else {
			lanjutResponseMessage = (String) intent
					.getSerializableExtra("LanjutResponseMessage");
			isLoginMessage = false;
		}
		userName = (String) intent.getSerializableExtra("UserName");
		password = (String) intent.getSerializableExtra("Password");
		// The credentials go into the message cache before any request can be built from it.
		setMessagePropertiesInMessageCache(userName, password);

		if (responseMessage != null) {
			response = m_responseReader.readPilihMesin(responseMessage.getBytes());

			if (!isLoginMessage) {
				lanjutGameResponse = m_responseReader
						.readLanjutGame(lanjutResponseMessage.getBytes());
				balanceText.setText(lanjutGameResponse.getSaldo() + "");
			} else {
				loginResponse = m_responseReader.readLogin(loginResponseMessage
						.getBytes());
				balanceText.setText(loginResponse.getSaldo() + "");
			}

			roomText.setText(response.getNomorMesin() + "");
			userText.setText(userName + "");
			colokanTxtValue.setText(currentColokan.getCode());
			betTxtValue.setText(response.getRasioMesin() + "X");
			bonusRoyalFlush
					.setText(response.getBonusSampingRoyalFlush() + "");
			bonusFiveOfAKind.setText(response.getBonusSampingFiveOfAKind() + "");
			bonusStraightFlush.setText(response.getBonusSampingStraightFlush()
					+ "");
			bonusFourOfAKind
					.setText(response.getBonusSampingFourOfAKind() + "");
			// The bet nominal stored here caps every stage bet chosen in
			// sendBukaKartuRequestHandler.
			m_model.setBetNominal(response.getBetNominal());
		}
		cardText.setVisibility(View.GONE);

		startDemo();
	}

	/**
	 * Rebuilds an interrupted game from its LanjutGameResponse: labels, credit before the game,
	 * colokan, bonus values and the positive stage bets, then the card slots through
	 * handleLanjutBukaKartu.
	 */
	private void setupLanjutGameResponseValue() {
		String lanjutResponseMessage = (String) intent
				.getSerializableExtra("LanjutResponseMessage");

		userName = (String) intent.getSerializableExtra("UserName");
		password = (String) intent.getSerializableExtra("Password");
		setDemo(false);

		setMessagePropertiesInMessageCache(userName, password);

		if (lanjutResponseMessage != null) {
			lanjutGameResponse = m_responseReader
					.readLanjutGame(lanjutResponseMessage.getBytes());
			currentColokan = Rank
					.parse(lanjutGameResponse.getColokan());

			userText.setText(userName + "");
			betTxtValue.setText(lanjutGameResponse.getRasioMesin() + "X");
			currentOnBetCredit = (int) lanjutGameResponse.getCreditBeforeGame();
			creditTxtValue.setText(currentOnBetCredit + "");
			balanceText.setText(lanjutGameResponse.getSaldo() + "");
			roomText.setText(lanjutGameResponse.getNomorMesin() + "");
			colokanTxtValue.setText(currentColokan.getCode() + "");
			bonusRoyalFlush.setText(lanjutGameResponse
					.getBonusSampingRoyalFlush() + "");
			bonusFiveOfAKind.setText(lanjutGameResponse
					.getBonusSampingFiveOfAKind() + "");
			bonusStraightFlush.setText(lanjutGameResponse
					.getBonusSampingStraightFlush() + "");
			bonusFourOfAKind.setText(lanjutGameResponse
					.getBonusSampingFourOfAKind() + "");
			bonusColokan.setText(lanjutGameResponse.getBonusColokan() + "");
			m_model.setBetNominal(lanjutGameResponse.getBetNominal());
			// No payout is pending for a restored game, so the bet button sends a request rather
			// than driving a transfer.
			m_transferFinished = true;
			if (lanjutGameResponse.getCreditBeforeGame() > 0 && !m_isPlaying) {
				disableColokanButton(false);
				disableBetButton(false);
				disableFoldButton(true);
				disableCoinMinus(false);
			}
			// A zero colokan bonus is shown as an empty label instead of 0.
			if (lanjutGameResponse.getBonusColokan() == 0) {
				bonusColokan.setText("");
			}

			// resetBet comes first so addBet fills m_bets from index 0. For example bets of 500,
			// 500, 0 and 0 leave m_bets at {500, 500, 0, 0}, betCounter at 2 and lastBet at 500.
			resetBet();
			if (lanjutGameResponse.getBet1() > 0) {
				addBet(lanjutGameResponse.getBet1());
				firstBet.setText(getBet(0) + "");
				betCounter = 1;
			}
			if (lanjutGameResponse.getBet2() > 0) {
				addBet(lanjutGameResponse.getBet2());
				secondBet.setText(getBet(1) + "");
				betCounter = 2;
			}
			if (lanjutGameResponse.getBet3() > 0) {
				addBet(lanjutGameResponse.getBet3());
				thirdBet.setText(getBet(2) + "");
				betCounter = 3;
			}
			if (lanjutGameResponse.getBet4() > 0) {
				addBet(lanjutGameResponse.getBet4());
				fourthBet.setText(getBet(3) + "");
				betCounter = 4;

			}
			handleLanjutBukaKartu(lanjutGameResponse);
		}
	}

	/**
	 * Finds the buttons and wires each tap to its action. The bet button, the dark-card overlay
	 * and, only while a payout is pending, the layoutJadi panel all go to bukaKartuFunction.
	 */
	private void initiateButtonListener() {

		betButton = (Button) findViewById(R.id.betButton);
		betButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				bukaKartuFunction();
			}

		});

		// This panel reacts only while m_transferFinished is false, so outside a payout its taps
		// do nothing.
		layoutJadi = (LinearLayout) findViewById(R.id.layoutJadi);
		layoutJadi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d(TAG, "layoutjadiclick");
				if (!m_transferFinished) {
					bukaKartuFunction();
				}
			}
		});

		layoutKartu = (RelativeLayout) findViewById(R.id.overlayKartu);
		layoutKartu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				bukaKartuFunction();
			}
		});

		// A fold sends a BUANG request only when buangKartu finds a stage ready; m_isPlaying is
		// cleared either way.
		foldButton = (Button) findViewById(R.id.foldButton);
		foldButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d(TAG, "FoldButtonCLicked");
				m_isPlaying = false;
				buangKartu();
			}
		});

		coinPlus = (ImageButton) findViewById(R.id.coinPlusBtn);
		coinPlus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				coinPlusFunction();
			}
		});

		coinDelete = (ImageButton) findViewById(R.id.coinDeleteBtn);
		coinDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d(TAG, "CoinDeleteButtonCLicked");

				// Credit below 100 cannot be sold and only shows a toast.
				if (currentOnBetCredit < 100)
					Toast.makeText(getApplicationContext(),
							"Credit anda dibawah 100", Toast.LENGTH_SHORT)
							.show();
				else if (currentOnBetCredit == 0)
					Toast.makeText(getApplicationContext(),
							"Credit anda sudah nol", Toast.LENGTH_SHORT).show();
				else {
					// A whole number of hundreds is sold in full; for example credit 1200 sells
					// 1200.
					if (currentOnBetCredit % 100 == 0) {
						soundPool.play(cashRegisterSound, volume, volume, 1, 0,
								1f);
						sendJualCoinRequest(currentOnBetCredit);

					} else {
						// Otherwise the credit is rounded down to hundreds; for example 1250 / 100
						// = 12, so 1200 is sold and 50 stays on the table.
						int credit = currentOnBetCredit / 100;
						if (credit > 0) {
							soundPool.play(cashRegisterSound, volume, volume, 1,
									0, 1f);
							sendJualCoinRequest(credit * 100);
						}
					}
				}
			}
		});

		// tapping the credit text buys coins as well
		creditTxtValue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d(TAG, "CoinText");
				coinPlusFunction();
			}
		});

		arrowRight = (ImageButton) findViewById(R.id.arrowRightBtn);
		arrowRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d(TAG, "ArrowRightButtonCLicked");
				navigateColokan(true);
			}
		});

		arrowLeft = (ImageButton) findViewById(R.id.arrowLeftBtn);
		arrowLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d(TAG, "ArrowLeftButtonCLicked");
				navigateColokan(false);
			}

		});

		// Sends the saldo label's number to ActivityManager and opens the main menu. The label
		// must hold a plain integer, or Integer.parseInt throws NumberFormatException.
		settingButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				ActivityManager activityManager = new ActivityManager();
				if ((Boolean) intent.getSerializableExtra("IsLanjutGame")) {
					isLanjutGame = true;
					Log.d("SettingButton", "masuk");
				}
				Log.d("SettingButton", "terpanggil " + isLanjutGame);
				activityManager.setLastSaldo(Integer.parseInt(balanceText.getText()
						.toString()));
				activityManager.startMainMenuActivity(getApplicationContext(),
						isLanjutGame);

			}
		});

	}

	/**
	 * One tap does one of three things. While a payout is pending, the first tap starts the
	 * countdown and a second tap ends it at once and clears the table. After a paid win
	 * (m_resetCard) it clears the table first and then bets; otherwise it just bets.
	 */
	private void bukaKartuFunction() {
		Log.d(TAG, "Bet clicked");
		// saat bet button diklik
		m_isPlaying = true;

		if (!m_transferFinished) // cek untuk transfer jadi

		{
			if (isTransferring) {
				Log.d(TAG, "BetButtonTransferringFalse");
				// cancel stops further ticks, and onFinish is then called directly so the credit
				// still rises by the full bayarJadi and the buttons reopen, as if the count had
				// run out.
				counter.cancel();
				counter.onFinish();
				isTransferring = false;
				removeCardTransparency();
				makeAllCardsInvisible();
				cleanAllCardObjects();
				stopAllAnimateHandJadi();
			} else {
				Log.d(TAG, "BetButtonTransferringTrue");
				isTransferring = true;
				animateJadiTransfer(bayarJadi);
			}
		} else {
			if (m_resetCard) {
				Log.d(TAG, "BetButtonResetCard");
				removeCardTransparency();
				makeAllCardsInvisible();
				cleanAllCardObjects();
				stopAllAnimateHandJadi();
				m_resetCard = false;
			}
			bukaKartu();
		}
	}

	/**
	 * Buys a fixed 100 credit. Only a negative saldo is refused locally, so a saldo of 0 still
	 * sends the request.
	 */
	private void coinPlusFunction() {
		Log.d(TAG, "CoinPlusButtonCLicked");

		if (userCredit < 0) {
			Toast toast = Toast.makeText(getApplicationContext(),
					"Maaf, deposit anda tidak mencukupi", Toast.LENGTH_SHORT);
			toast.show();
		} else {
			soundPool.play(coinShortSound, volume, volume, 1, 0, 1f);
			sendBeliCoinRequest(100);
		}
	}

	/**
	 * The number of card names in a continued game tells the stage it stopped at: 2 after stage 1,
	 * 3 after stage 2, 4 after stage 3 and 7 for a finished hand. Names arrive in reveal order,
	 * slots 1, 3, 5, 6, 7, 2, 4. No cards and no credit puts the screen back in demo; any other
	 * count shows no cards.
	 */
	private void handleLanjutBukaKartu(LanjutGameResponse response) {

		final String cards = response.getCards();
		Log.d("HandleLanjutBukaKartu", "cards: " + cards);
		String[] cardNames = parseCardNames(cards);
		int lengthOfCard = cardNames.length;
		// Zero cards with credit left skips this branch, leaving the table blank with the buttons
		// enabled by setupLanjutGameResponseValue.
		if (lengthOfCard == 0 && response.getCreditBeforeGame() == 0) {
			m_isPlaying = false;
			cardText.setVisibility(View.GONE);
			setDemo(true);
			startDemo();

		}
		Log.d("HandleLanjutBukaKartu", "len: " + lengthOfCard);
		if (lengthOfCard == 2) { // state buka 1
			creditTxtValue.setText("" + response.getCreditAfterGame());
			m_isPlaying = true;
			disableColokanButton(true);
			disableFoldButton(false);
			disableCoinMinus(true);
			String card1Name = cardNames[0];
			String card3Name = cardNames[1];
			Log.d("HandleLanjutBukaKartu", "Card1: " + card1Name);
			Log.d("HandleLanjutBukaKartu", "Card3s: " + card3Name);
			// add lastJadi to HandText1
			updateHandLabel(response.getBet1(), 0);
			Map<String, Integer> cardSlots = new LinkedHashMap<>();
			cardSlots.put(card1Name, 1);
			// close2 and close4 are placeholder keys; showCard draws the face-down image for them
			// instead of a card face.
			cardSlots.put("close2", 2);
			cardSlots.put(card3Name, 3);

			showCard(cardSlots);
			m_nextBetAction = BetAction.BUKA_2;
			m_finishBuka1 = true;
			m_finishBuka4 = false;
		} else if (lengthOfCard == 3) { // state buka 2
			creditTxtValue.setText("" + response.getCreditAfterGame());
			// The second argument is an extra loop count, so 1 adds bet2 to every ranking total
			// twice, once for each stage bet so far.
			updateHandLabel(response.getBet2(), 1);
			m_isPlaying = true;
			disableColokanButton(true);
			disableFoldButton(false);
			disableCoinMinus(true);
			String card1Name = cardNames[0];
			String card3Name = cardNames[1];
			String card5Name = cardNames[2];
			Map<String, Integer> cardSlots = new LinkedHashMap<>();

			Log.d("HandleLanjutBukaKartu", "Card5: " + card5Name);
			cardSlots.put(card1Name, 1);

			cardSlots.put("close2", 2);

			cardSlots.put(card3Name, 3);

			cardSlots.put("close4", 4);
			cardSlots.put(card5Name, 5);

			showCard(cardSlots);

			m_nextBetAction = BetAction.BUKA_3;
			m_finishBuka2 = true;
			m_finishBuka4 = false;
		} else if (lengthOfCard == 4) {
			creditTxtValue.setText("" + response.getCreditAfterGame());
			updateHandLabel(response.getBet3(), 2);
			m_isPlaying = true;
			disableColokanButton(true);
			disableFoldButton(false);
			disableCoinMinus(true);
			String card1Name = cardNames[0];
			String card3Name = cardNames[1];
			String card5Name = cardNames[2];
			String card6Name = cardNames[3];
			Map<String, Integer> cardSlots = new LinkedHashMap<>();

			Log.d("HandleLanjutBukaKartu", "Card6: " + card6Name);
			cardSlots.put(card1Name, 1);
			cardSlots.put("close2", 2);
			cardSlots.put(card3Name, 3);
			cardSlots.put("close4", 4);
			cardSlots.put(card5Name, 5);
			cardSlots.put(card6Name, 6);
			showCard(cardSlots);
			m_nextBetAction = BetAction.BUKA_4;
			m_finishBuka3 = true;
			m_finishBuka4 = false;
		} else if (lengthOfCard == 7) {
			m_isPlaying = true;
			creditTxtValue.setText("" + response.getCreditBeforeGame());
			disableBetButton(true);

			Log.d("LanjutGame", "" + m_indexBet);
			// lastBet and betCounter come from the restored bets, so with four bets the totals get
			// lastBet added four times (loop 3).
			updateHandLabel(lastBet, betCounter - 1);
			String card1Name = cardNames[0];
			String card3Name = cardNames[1];
			String card5Name = cardNames[2];
			String card6Name = cardNames[3];
			String card7Name = cardNames[4];
			String card2Name = cardNames[5];
			String card4Name = cardNames[6];
			Map<String, Integer> cardSlots = new LinkedHashMap<>();
			Log.d("HandleLanjutBukaKartu", "Card7: " + card7Name);
			Log.d("HandleLanjutBukaKartu", "Card2: " + card2Name);
			Log.d("HandleLanjutBukaKartu", "Card4: " + card4Name);
			cardSlots.put(card1Name, 1);

			cardSlots.put(card2Name, 2);

			cardSlots.put(card3Name, 3);

			cardSlots.put(card4Name, 4);

			cardSlots.put(card5Name, 5);

			cardSlots.put(card6Name, 6);

			cardSlots.put(card7Name, 7);

			ResultGameResponse resultGame = new ResultGameResponse();
			resultGame.copyFrom(response);

			showCard(cardSlots);
			handleResult(resultGame);

			m_finishBuka4 = false;
			m_nextBetAction = BetAction.BUKA_1;
			m_finishBuka4 = true;
		}

	}

	// utk parse cards
	private String[] parseCardNames(String cardNames) {

		// Splits on spaces, and runs of spaces give no empty names: "X  Y" gives {"X", "Y"}, and
		// an empty string gives an empty array.
		StringTokenizer st = new StringTokenizer(cardNames, " ");
		String[] tokens = new String[st.countTokens()];
		for (int i = 0; st.hasMoreTokens(); i++)
			tokens[i] = st.nextToken();
		return tokens;
	}

	/**
	 * First, on the caller's thread, records each slot's drawable id, found by name as card_ plus
	 * the lower-cased key, and its Card. A new thread then reveals the slots in the map's
	 * insertion order, one every 200 ms, posting each view change to that view so it runs on the
	 * main thread. The bet button is turned off by a posted task at the start and on again after
	 * the last card.
	 */
	private void showCard(final Map<String, Integer> cardSlots) {

		Handler myHandler = new Handler(Looper.getMainLooper());
		myHandler.post(new Runnable() {

			public void run() {
				Log.d("UI thread", "I am the UI thread");
				disableBetButton(true);
			}
		});
		// An empty map records nothing, and the reveal thread then only reopens the bet button.
		if (cardSlots.size() != 0) {

			Iterator<Map.Entry<String, Integer>> iterator = cardSlots.entrySet().iterator();

			while (iterator.hasNext()) {

				Map.Entry<String, Integer> pasangan = iterator
						.next();
				String constructCardName = "card_"
						+ pasangan.getKey().toLowerCase();
				int resID = getResources().getIdentifier(constructCardName,
						"drawable", getPackageName());

				// Slot numbers are 1-based, so slot 4 lands at index 3; a value outside 1 to 7
				// throws ArrayIndexOutOfBoundsException here.
				cardResourceIDArray[pasangan.getValue() - 1] = resID;
				m_displayCards[pasangan.getValue() - 1] = m_cardgen
						.generateCard(pasangan.getKey());

			}
		}
		Runnable showCardRunnable = new Runnable() {

			@Override
			public void run() {
				Iterator<Map.Entry<String, Integer>> iterator = cardSlots.entrySet().iterator();
				while (iterator.hasNext()) {
					Log.d("ShowCard", "Buka Kartu");
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					final Map.Entry<String, Integer> pasangan = iterator
							.next();
					// The placeholder test compares references, which matches because callers put
					// these exact string literals; a key built at run time with the same text
					// would be drawn as a card face.
					if (pasangan.getKey() == "close2"
							|| pasangan.getKey() == "close4") {
						cardObject[pasangan.getValue() - 1]
								.post(new Runnable() {
									public void run() {
										cardObject[pasangan.getValue() - 1]
												.setBackgroundResource(R.drawable.closemini);
										cardObject[pasangan.getValue() - 1]
												.setVisibility(View.VISIBLE);
										soundPool.play(flipCardSound, volume,
												volume, 1, 0, 1f);

									}
								});
					} else {
						String constructCardName = "card_"
								+ pasangan.getKey().toLowerCase();
						final int resID = getResources().getIdentifier(
								constructCardName, "drawable", getPackageName());

						cardObject[pasangan.getValue() - 1]
								.post(new Runnable() {

									@Override
									public void run() {
										cardObject[pasangan.getValue() - 1]
												.setBackgroundResource(resID);
										cardObject[pasangan.getValue() - 1]
												.setVisibility(View.VISIBLE);
										soundPool.play(flipCardSound, volume,
												volume, 1, 0, 1f);
									}
								});
					}

				}
				// Reached once every reveal has been queued; the bet button is reopened by a task
				// posted after them on the main thread.
				if (!iterator.hasNext()) {
					Handler myHandler = new Handler(Looper.getMainLooper());
					myHandler.post(new Runnable() {

						public void run() {
							Log.d("UI thread", "I am the UI thread");
							disableBetButton(false);
						}
					});
				}
			}
		};
		showCardThread = new Thread(showCardRunnable);
		showCardThread.start();

	}

	/**
	 * Starts a hand: stops the demo if it runs, records the stage 1 bet and new credit, shows the
	 * updated bonuses, and reveals slots 1 and 3 with slot 2 face down. The reply's card string
	 * must hold at least two names.
	 */
	private void handleBuka1Response(BukaKartuResponse response) {
		if (isDemoRunning) {
			setDemo(false);
			makeAllCardsInvisible();
			cleanAllCardObjects();
		}

		// The first addBet after resetBet fills m_bets[0], which firstBet shows just below.
		addBet(response.getBet());
		currentOnBetCredit = (int) response.getCredit();
		updateHandLabel(response.getBet(), 0);

		firstBet.setText(getBet(0) + "");
		creditTxtValue.setText("" + currentOnBetCredit);
		bonusRoyalFlush.setText("" + response.getBonusSampingRoyalFlush());
		bonusFiveOfAKind.setText("" + response.getBonusSampingFiveOfAKind());
		bonusStraightFlush
				.setText("" + response.getBonusSampingStraightFlush());
		bonusFourOfAKind.setText("" + response.getBonusSampingFourOfAKind());
		bonusColokan.setText("" + response.getBonusColokan());
		String cardNames = response.getCards();
		String[] names = parseCardNames(cardNames);
		String card1Name = names[0];
		String card3Name = names[1];
		Log.d("HandleBukaKartuResponse", "Card1: " + card1Name);
		Log.d("HandleBukaKartuResponse", "Card3: " + card3Name);

		// The shared field is cleared for handleBuka3Response, while the reveal below uses a new
		// local map of the same name.
		cardSlots.clear();
		Map<String, Integer> cardSlots = new LinkedHashMap<>();
		cardSlots.put(card1Name, 1);
		cardSlots.put("close2", 2);
		cardSlots.put(card3Name, 3);

		showCard(cardSlots);

		// Marking stage 1 done and moving to BUKA_2 lets the next bet tap send stage 2 or the fold
		// button send BUANG_1.
		m_finishBuka1 = true;
		m_nextBetAction = BetAction.BUKA_2;
		m_finishTampilKartu = true;

	}

	/**
	 * Stage 2 reply: the whole card string is taken as one name for slot 5, shown after slot 4 is
	 * drawn face down.
	 */
	private void handleBuka2Response(BukaKartuResponse response) {

		currentOnBetCredit = (int) response.getCredit();
		creditTxtValue.setText("" + currentOnBetCredit);
		// Loop 0 adds this stage's bet once to every ranking total, on top of what earlier stages
		// added.
		updateHandLabel(response.getBet(), 0);
		addBet(response.getBet());
		secondBet.setText(getBet(1) + "");
		bonusRoyalFlush.setText("" + response.getBonusSampingRoyalFlush());
		bonusFiveOfAKind.setText("" + response.getBonusSampingFiveOfAKind());
		bonusStraightFlush
				.setText("" + response.getBonusSampingStraightFlush());
		bonusFourOfAKind.setText("" + response.getBonusSampingFourOfAKind());
		bonusColokan.setText("" + response.getBonusColokan());
		String card5Name = response.getCards();
		Log.d("HandleBukaKartuResponse", "Card5: " + card5Name);
		Map<String, Integer> cardSlots = new LinkedHashMap<>();
		cardSlots.put("close4", 4);
		cardSlots.put(card5Name, 5);
		showCard(cardSlots);
		m_finishBuka2 = true;
		m_nextBetAction = BetAction.BUKA_3;
		m_finishTampilKartu = true;

	}

	/**
	 * Stage 3 reply: the card string is the name for slot 6 alone.
	 */
	private void handleBuka3Response(BukaKartuResponse response) {

		currentOnBetCredit = (int) response.getCredit();
		creditTxtValue.setText("" + currentOnBetCredit);
		updateHandLabel(response.getBet(), 0);
		addBet(response.getBet());
		thirdBet.setText(getBet(2) + "");
		bonusRoyalFlush.setText("" + response.getBonusSampingRoyalFlush());
		bonusFiveOfAKind.setText("" + response.getBonusSampingFiveOfAKind());
		bonusStraightFlush
				.setText("" + response.getBonusSampingStraightFlush());
		bonusFourOfAKind.setText("" + response.getBonusSampingFourOfAKind());
		bonusColokan.setText("" + response.getBonusColokan());
		String card6Name = response.getCards();
		// add card 6
		Log.d("HandleBukaKartuResponse", "Card6: " + card6Name);
		// This is the field cardSlots, not a local. handleBuka1Response cleared it and only card 6 is
		// added here, so showCard reveals just slot 6.
		cardSlots.put(card6Name, 6);
		showCard(cardSlots);

		m_finishBuka3 = true;
		m_nextBetAction = BetAction.BUKA_4;
		m_finishTampilKartu = true;

	}

	private void handleBuka4Response(ResultGameResponse response) {

		// Here the credit is lowered locally by this stage's bet, which is less than the nominal
		// when the credit was. handleResult replaces it with the server's credit only when the
		// hand does not win.
		creditTxtValue.setText("" + (currentOnBetCredit - response.getBet()));

		// The field is lowered here as well as the label, and the payout counters later add to
		// this lowered value.
		currentOnBetCredit -= response.getBet();
		updateHandLabel(response.getBet(), 0);

		addBet(response.getBet());
		fourthBet.setText(getBet(3) + "");
		bonusRoyalFlush.setText("" + response.getBonusSampingRoyalFlush());
		bonusFiveOfAKind.setText("" + response.getBonusSampingFiveOfAKind());
		bonusStraightFlush
				.setText("" + response.getBonusSampingStraightFlush());
		bonusFourOfAKind.setText("" + response.getBonusSampingFourOfAKind());
		bonusColokan.setText("" + response.getBonusColokan());

		// The card string lists slot 7, then 2, then 4. handleResult is called at once, without
		// waiting for the reveal thread to finish.
		String cardNames = response.getCards();
		String[] names = parseCardNames(cardNames);
		String card7Name = names[0];
		String card2Name = names[1];
		String card4Name = names[2];
		Log.d("HandleBukaKartuResponse", "Card7: " + card7Name);
		Log.d("HandleBukaKartuResponse", "Card2: " + card2Name);
		Log.d("HandleBukaKartuResponse", "Card4: " + card4Name);

		Map<String, Integer> cardSlots = new LinkedHashMap<>();
		cardSlots.put(card7Name, 7);
		cardSlots.put(card2Name, 2);
		cardSlots.put(card4Name, 4);
		cardSlots.remove("close2");
		cardSlots.remove("close4");

		showCard(cardSlots);
		handleResult(response);
		m_nextBetAction = BetAction.BUKA_1;

		m_finishTampilKartu = true;

	}

	/**
	 * Fold after stage 1: the five remaining cards arrive for slots 5, 6, 7, 2 and 4. Slot 4 is
	 * first put in the map as close4 and, being the last entry again, is later shown face up.
	 */
	private void handleBuang1Response(ResultGameResponse response) {
		m_finishTampilKartu = false;
		String cardNames = response.getCards();
		String[] names = parseCardNames(cardNames);
		String card5Name = names[0];
		String card6Name = names[1];
		String card7Name = names[2];
		String card2Name = names[3];
		String card4Name = names[4];
		Map<String, Integer> cardSlots = new LinkedHashMap<>();
		cardSlots.put("close4", 4);
		cardSlots.put(card5Name, 5); // buka card 5
		cardSlots.put(card6Name, 6); // buka card 6
		cardSlots.put(card7Name, 7); // buka card 7
		cardSlots.put(card2Name, 2); // buka card 2
		cardSlots.put(card4Name, 4);

		Log.d("buang1Response", String.valueOf(cardSlots));

		showCard(cardSlots);
		handleResult(response);
		m_nextBetAction = BetAction.BUKA_1;
		m_finishTampilKartu = true;

	}

	/**
	 * Fold after stage 2: four names for slots 6, 7, 2 and 4, revealed in that order.
	 */
	private void handleBuang2Response(ResultGameResponse response) {
		m_finishTampilKartu = false;
		String cardNames = response.getCards();
		String[] names = parseCardNames(cardNames);
		String card6Name = names[0];
		String card7Name = names[1];
		String card2Name = names[2];
		String card4Name = names[3];

		Map<String, Integer> cardSlots = new LinkedHashMap<>();
		cardSlots.put(card6Name, 6); // buka card 6
		cardSlots.put(card7Name, 7); // buka card 7
		cardSlots.put(card2Name, 2); // buka card 2
		cardSlots.put(card4Name, 4);

		showCard(cardSlots);
		handleResult(response);
		m_nextBetAction = BetAction.BUKA_1;

		m_finishTampilKartu = true;

	}

	/**
	 * Fold after stage 3: three names for slots 7, 2 and 4.
	 */
	private void handleBuang3Response(ResultGameResponse response) {
		m_finishTampilKartu = false;
		String cardNames = response.getCards();
		String[] names = parseCardNames(cardNames);
		String card7Name = names[0];
		String card2Name = names[1];
		String card4Name = names[2];

		Map<String, Integer> cardSlots = new LinkedHashMap<>();
		cardSlots.put(card7Name, 7); // buka card 7
		cardSlots.put(card2Name, 2); // buka card 2
		cardSlots.put(card4Name, 4);

		showCard(cardSlots);
		handleResult(response);
		m_nextBetAction = BetAction.BUKA_1;
		m_finishTampilKartu = true;

	}

	/**
	 * Branches on the result code. KODE_NONE takes the server's credit now and, 2250 ms later on
	 * the main thread, clears the table through handleGakJadi so the last cards stay visible
	 * meanwhile; any other code goes to handleJadi at once.
	 */
	private void handleResult(ResultGameResponse response) {
		int idJadi = response.getIdJadi();

		disableBetButton(true);
		// During the 2250 ms pause m_finishBuka4 is still false, so a bet tap sends nothing until
		// handleGakJadi sets it again.
		if (idJadi == GameConstants.KODE_NONE) { // Gak jadi
			currentOnBetCredit = (int) response.getCredit();
			creditTxtValue.setText("" + currentOnBetCredit);

			Runnable runnableBukaKartu = new Runnable() {

				@Override
				public void run() {
					try {
						Thread.sleep(2250);
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								handleGakJadi();

							}
						});
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
			};
			Thread threadBukaKartu = new Thread(runnableBukaKartu);
			threadBukaKartu.start();
		} else {
			// Total payout of a winning result, stored before handleJadi starts the win display.
			rememberTotalWinCredit = response.getTotalBayar();
			Log.d("HandleResult", "Handle Jadi");
			handleJadi(response);
		}
	}

	/**
	 * Clears bets, cards and labels after a losing hand and reopens colokan changes and coin
	 * selling. With no credit left the screen returns to demo with the bet, fold and colokan
	 * buttons off.
	 */
	private void handleGakJadi() {
		resetBet();

		makeAllCardsInvisible();
		cleanAllCardObjects();
		resetHandLabel();
		resetColokanLabel();
		m_isPlaying = false;
		disableColokanButton(false);
		disableFoldButton(true);
		disableCoinMinus(false);

		if (currentOnBetCredit <= 0) {
			disableBetButton(true);
			disableFoldButton(true);
			disableColokanButton(true);
			cardText.setVisibility(View.GONE);
			setDemo(true);
			startDemo();
		}
		m_finishBuka4 = true;
	}

	/**
	 * Winning hand: dims the cards, records the ranking for the payout counter and checks
	 * idJadiExtra for a jackpot or murni code, then sets bayarJadi and starts the blinking label.
	 * Bonus codes start extra transfers, m_transferFinished goes false so the next bet tap drives
	 * the payout, and m_resetCard makes the tap after that clear the table.
	 */
	private void handleJadi(ResultGameResponse response) {
		int idJadi = response.getIdJadi();
		int idJadiExtra = response.getIdJadiExtra();
		m_isPlaying = false;
		disableFoldButton(true);
		handleShowDarkCard(idJadi);
		disableBetButton(true);
		HandRanking rankingJadi = HandRanking.kodeJadiToHandRanking(idJadi);
		
		
		m_transferModel.setRankingJadi(rankingJadi);
		
		
		
		Log.d("HandleJadi", "Ranking Jadi: " + rankingJadi);
		Log.d("HandleJadiExtra", "Ranking Jadi: " + idJadiExtra);
		// Only the four KODE_JP codes reach this switch, so rankingJp is always set in it.
		if (idJadiExtra == GameConstants.KODE_JP_FOUR_OF_A_KIND || idJadiExtra == GameConstants.KODE_JP_STRAIGHT_FLUSH
				|| idJadiExtra == GameConstants.KODE_JP_FIVE_OF_A_KIND || idJadiExtra == GameConstants.KODE_JP_ROYAL_FLUSH) {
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
			// For a jackpot the blink for rankingJadi is posted twice, once inside handleJadiJp
			// and once below.
			handleJadiJp(rankingJadi, rankingJp);
		} else if (idJadiExtra == GameConstants.KODE_MURNI_FOUR_OF_A_KIND || idJadiExtra == GameConstants.KODE_MURNI_STRAIGHT_FLUSH
				|| idJadiExtra == GameConstants.KODE_MURNI_ROYAL_FLUSH) {
			m_transferModel.setJadiMurni(true);
		}
		// Set before any tap can start the payout, since animateJadiTransfer reads this field.
		bayarJadi = response.getBayarJadi();

		doAnimateHandJadiScreen(rankingJadi);

		int bonus = response.getBonus();
		int kodeBonus = response.getKodeBonus();
		int bonusBayangan = response.getBonusBayangan();
		Log.d("HandleJadi", "Bonus: " + bonus);
		Log.d("HandleJadi", "KodeBonus: " + kodeBonus);
		Log.d("HandleJadi", "Bonus bayangan: " + bonusBayangan);
		// Only a positive bonus is looked at. Of these codes only KODE_BONUS_COLOKAN starts a
		// counter that raises the credit; the side-bonus and bayangan cases only step through
		// handleTransferBonus.
		if (bonus > 0) {
			switch (kodeBonus) {
			case GameConstants.KODE_BONUS_SAMPING_FOUR_OF_A_KIND:
				handleTransferBonusSamping(HandRanking.FOUR_OF_A_KIND, bonus);
				if (bonusBayangan > 0) {
					handleTransferBonusBayangan(bonusBayangan);
				}
				break;
			case GameConstants.KODE_BONUS_SAMPING_STRAIGHT_FLUSH:
				if (bonusBayangan > 0) {
					handleTransferBonusBayangan(bonusBayangan);
				}
				break;
			case GameConstants.KODE_BONUS_SAMPING_FIVE_OF_A_KIND:
				if (bonusBayangan > 0) {
					handleTransferBonusBayangan(bonusBayangan);
				}
				break;
			case GameConstants.KODE_BONUS_SAMPING_ROYAL_FLUSH:
				if (bonusBayangan > 0) {
					handleTransferBonusBayangan(bonusBayangan);
				}
				break;
			case GameConstants.KODE_BONUS_COLOKAN:
				handleTransferBonusColokan(bonus);
				break;

			}

		}
		// From here until the countdown finishes, bukaKartuFunction treats taps as payout taps.
		m_transferFinished = false;
		m_transferModel.setFinishTransfer(false);

		m_nextBetAction = BetAction.BUKA_1;
		m_finishBuka4 = true;
		m_resetCard = true;

	}

	/**
	 * Asks FrozenHand which displayed cards go with idJadi, maps them back to slot indexes and,
	 * 1750 ms later, multiplies those slots' images by grey to dim them; at 1850 ms the bet button
	 * is reopened. If findFrozenCards gives null or allHasValue is false, nothing is dimmed and
	 * indices keeps its previous content.
	 */
	private void handleShowDarkCard(int idJadi) {

		Log.d("HandleShowDarkCard", "In Function");
		if (idJadi == GameConstants.KODE_NONE) {
			return;
		}
		Card[] copiedCards = m_cardUtil.copy(m_displayCards);

		Card[] closeCards = m_frozenHand.findFrozenCards(copiedCards, idJadi);

		if (closeCards != null && m_cardUtil.allHasValue(closeCards)) {
			Log.d("HandleShowDarkCard", "In Function2");
			// indices is kept for removeCardTransparency, which reads whatever the last successful
			// call here stored. It is empty until the first such call.
			indices = m_cardUtil.getCardsIndex(m_displayCards, closeCards);
			for (int i = 0; i < indices.length; i++) {
				final int index = indices[i];
				// 1750 ms is longer than a full seven-card reveal at 200 ms per card (1400 ms), so
				// the grey filter is applied to the final card images.
				cardObject[index].postDelayed(new Runnable() {

					public void run() {
						cardObject[index]
								.setBackgroundResource(cardResourceIDArray[index]);
						cardObject[index].getBackground().setColorFilter(
								0xFFAAAAAA,
								android.graphics.PorterDuff.Mode.MULTIPLY);
					}
				}, 1750);

			}
			// Reopening follows the dimming by 100 ms.
			betButton.postDelayed(new Runnable() {

				public void run() {
					betButton.setClickable(true);
					betButton.setEnabled(true);
					betButton.getBackground().setColorFilter(null);
				}
			}, 1850);

		}
	}

	/**
	 * Redraws each slot in indices from cardResourceIDArray and multiplies by opaque white, which
	 * leaves colours unchanged and so removes the grey.
	 */
	private void removeCardTransparency() {

		for (int i = 0; i < indices.length; i++) {
			final int forDarkCard = indices[i];
			cardObject[forDarkCard].post(new Runnable() {

				public void run() {
					cardObject[forDarkCard]
							.setBackgroundResource(cardResourceIDArray[forDarkCard]);
					cardObject[forDarkCard].getBackground().setColorFilter(
							0xFFFFFFFF,
							android.graphics.PorterDuff.Mode.MULTIPLY);
				}
			});
		}
	}

	/**
	 * Stores the jackpot and winning rankings in the transfer model and posts the blink for
	 * rankingJadi. The loop that follows changes no field.
	 */
	private void handleJadiJp(HandRanking rankingJadi, HandRanking rankingJp) {
		m_transferModel.setJadiJp(true);
		m_transferModel.setRankingJadi(rankingJadi);
		m_transferModel.setRankingJp(rankingJp);
		Log.d("JadiJP", rankingJp.toString());
		doAnimateHandJadiScreen(rankingJadi);
		int countHighlightJp = 0;
		HandRanking[] allRanking = HandRanking.values();
		int currentIndex = 0;
		for (int i = 0; i < allRanking.length; i++) {
			HandRanking ranking = allRanking[i]; 
			if (ranking.equals(rankingJadi)) {
				currentIndex = i;
				break;
			}
		}
		while (countHighlightJp < 2) {
			if (allRanking[currentIndex].equals(rankingJp)) {
				countHighlightJp++;
			}

			currentIndex++;
			if (currentIndex >= allRanking.length) {
				currentIndex = 1;
			}
		}

	}

	/**
	 * These three wrappers each set exactly one of handleTransferBonus's three flags.
	 */
	private void handleTransferBonusSamping(HandRanking rankingJadi, int bonus) {
		handleTransferBonus(rankingJadi, bonus, true, false, false);
	}

	private void handleTransferBonusBayangan(int bonusBayangan) {
		handleTransferBonus(null, bonusBayangan, false, true, false);
	}

	private void handleTransferBonusColokan(int bonusColokan) {
		handleTransferBonus(null, bonusColokan, false, false, true);
	}

	private void handleTransferBonus(HandRanking rankingJadi, int bonus, boolean isBonusSamping, boolean isBonusBayangan, boolean isBonusColokan) {

		m_transferModel.changeNominalTransferToSlowNominal();
		Log.d("HandleTransferBonus", bonus + "");

		// Each pass removes one getNominalTransfer() step, and a remainder smaller than the step
		// is dropped to 0. The step must be positive or this loop does not end. Only the colokan
		// case leaves early, handing the whole bonus to animateBonusTransfer.
		final int wholeBonus = bonus;
		// For example a bonus of 250 with a step of 100 goes 250, 150, 50, 0 in three passes.
		while (bonus > 0) {
			Log.d("InLoop", "looping");
			int nominal = m_transferModel.getNominalTransfer();
			if (bonus < nominal) {
				bonus = 0;
			} else {
				bonus -= nominal;
			}
			if (isBonusSamping) {
				switch (rankingJadi) {
				case FOUR_OF_A_KIND:
					break;
				case STRAIGHT_FLUSH:
					break;
				case FIVE_OF_A_KIND:
					break;
				case ROYAL_FLUSH:
					break;
				}
			} else if (isBonusBayangan) {

			} else if (isBonusColokan) {

				animateBonusTransfer(wholeBonus);
				break; 
			}
		}
		if (isBonusBayangan) {
			m_transferModel.changeNominalTransferToSlowNominal();
		}
	}

	/**
	 * The blink fades alpha from 0 to 1 over 300 ms and reverses forever until
	 * stopAnimateHandJadiScreen or stopAllAnimateHandJadi clears it. The 1700 ms delay waits out
	 * the card reveal. This callback also picks handJadiTextView, which JadiTransferCount counts down, so a
	 * payout should not start before it has run. A ranking not listed keeps the previous view.
	 */
	private void doAnimateHandJadiScreen(HandRanking rankingJadi) {
		Animation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(300); // You can manage the time of the blink
								// with this parameter
		anim.setStartOffset(20);
		anim.setRepeatMode(Animation.REVERSE);
		anim.setRepeatCount(Animation.INFINITE);
		// new Handler() binds to the calling thread's looper; the callers run on the main thread,
		// so the delayed task runs there too.
		Handler myHandler = new Handler();
		myHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Reopening the bet button here lets the player tap to start the payout once the
				// label blinks.
				disableBetButton(false);
				// Each case plays a victory sound (E for the six lower rankings), makes the value
				// label handJadiTextView and starts the same Animation object on both the name and
				// value labels.
				switch (rankingJadi) {
				case FOUR_OF_A_KIND:
					soundPool
							.play(victoryDSound, volume, volume, 1, 0,
									1f);
					handJadiTextView = fourOfAKindVal;
					fourOfAKindTxt.startAnimation(anim);
					fourOfAKindVal.startAnimation(anim);
					break;
				case STRAIGHT_FLUSH:
					soundPool
							.play(victoryCSound, volume, volume, 1, 0,
									1f);
					handJadiTextView = strFlushVal;
					strFlushTxt.startAnimation(anim);
					strFlushVal.startAnimation(anim);
					break;
				case FIVE_OF_A_KIND:
					soundPool
							.play(victoryBSound, volume, volume, 1, 0,
									1f);
					handJadiTextView = fiveOfAKindVal;
					fiveOfAKindTxt.startAnimation(anim);
					fiveOfAKindVal.startAnimation(anim);
					break;
				case ROYAL_FLUSH:
					soundPool
							.play(victoryASound, volume, volume, 1, 0,
									1f);
					handJadiTextView = royalFlushVal;
					royalFlushTxt.startAnimation(anim);
					royalFlushVal.startAnimation(anim);
					break;
				case ACE_PAIR:
					soundPool
							.play(victoryESound, volume, volume, 1, 0,
									1f);
					handJadiTextView = acePairVal;
					acePairTxt.startAnimation(anim);
					acePairVal.startAnimation(anim);
					break;
				case TWO_PAIR:
					soundPool
							.play(victoryESound, volume, volume, 1, 0,
									1f);
					handJadiTextView = twoPairVal;
					twoPairTxt.startAnimation(anim);
					twoPairVal.startAnimation(anim);
					break;
				case THREE_OF_A_KIND:
					soundPool
							.play(victoryESound, volume, volume, 1, 0,
									1f);
					handJadiTextView = threeOfAKindVal;
					threeOfAKindTxt.startAnimation(anim);
					threeOfAKindVal.startAnimation(anim);
					break;
				case STRAIGHT:
					soundPool
							.play(victoryESound, volume, volume, 1, 0,
									1f);
					handJadiTextView = straightVal;
					straightTxt.startAnimation(anim);
					straightVal.startAnimation(anim);
					break;
				case FLUSH:
					soundPool
							.play(victoryESound, volume, volume, 1, 0,
									1f);
					handJadiTextView = flushVal;
					flushTxt.startAnimation(anim);
					flushVal.startAnimation(anim);
					break;
				case FULLHOUSE:
					soundPool
							.play(victoryESound, volume, volume, 1, 0,
									1f);
					handJadiTextView = fullHouseVal;
					fullHouseTxt.startAnimation(anim);
					fullHouseVal.startAnimation(anim);
					break;
				}
			}
		}, 1700);
	}

	/**
	 * Clears the blink on the two labels of one ranking, while stopAllAnimateHandJadi clears all
	 * twenty. rankingJadi must not be null, since switching on null throws NullPointerException.
	 */
	private void stopAnimateHandJadiScreen(HandRanking rankingJadi) {

		switch (rankingJadi) {
		case FOUR_OF_A_KIND:
			fourOfAKindTxt.clearAnimation();
			fourOfAKindVal.clearAnimation();
			break;
		case STRAIGHT_FLUSH:
			strFlushTxt.clearAnimation();
			strFlushVal.clearAnimation();
			break;
		case FIVE_OF_A_KIND:
			fiveOfAKindTxt.clearAnimation();
			fiveOfAKindVal.clearAnimation();
			break;
		case ROYAL_FLUSH:
			royalFlushTxt.clearAnimation();
			royalFlushVal.clearAnimation();
			break;
		case ACE_PAIR:

			acePairTxt.clearAnimation();
			acePairVal.clearAnimation();
			break;
		case TWO_PAIR:

			twoPairTxt.clearAnimation();
			twoPairVal.clearAnimation();
			break;
		case THREE_OF_A_KIND:

			threeOfAKindTxt.clearAnimation();
			threeOfAKindVal.clearAnimation();
			break;
		case STRAIGHT:

			straightTxt.clearAnimation();
			straightVal.clearAnimation();
			break;
		case FLUSH:

			flushTxt.clearAnimation();
			flushVal.clearAnimation();
			break;
		case FULLHOUSE:

			fullHouseTxt.clearAnimation();
			fullHouseVal.clearAnimation();
			break;
		}
	}

	private void doLoopingAnimation() {

	}

	private void stopLoopingAnimation() {

	}

	/**
	 * Called before a new bet so that no ranking keeps blinking, whichever one won.
	 */
	private void stopAllAnimateHandJadi() {

		acePairTxt.clearAnimation();
		acePairVal.clearAnimation();
		twoPairTxt.clearAnimation();
		twoPairVal.clearAnimation();
		threeOfAKindTxt.clearAnimation();
		threeOfAKindVal.clearAnimation();
		straightTxt.clearAnimation();
		straightVal.clearAnimation();
		flushTxt.clearAnimation();
		flushVal.clearAnimation();
		fullHouseTxt.clearAnimation();
		fullHouseVal.clearAnimation();
		fourOfAKindTxt.clearAnimation();
		fourOfAKindVal.clearAnimation();
		strFlushTxt.clearAnimation();
		strFlushVal.clearAnimation();
		fiveOfAKindTxt.clearAnimation();
		fiveOfAKindVal.clearAnimation();
		royalFlushTxt.clearAnimation();
		royalFlushVal.clearAnimation();
	}

	/**
	 * Runs the payout as a countdown of bayarJadi × 10 ms ticking every 10 ms, so the label drops
	 * by about one unit per tick: a payout of 500 lasts 5 seconds. Coin buttons stay off until
	 * onFinish.
	 */
	private void animateJadiTransfer(int bayarJadi) {
		counter = new JadiTransferCount(bayarJadi * 10, 10);
		disableCoinMinus(true);
		disableCoinPlus(true);
		soundPool.play(coinLongSound, volume, volume, 1, 0, 1f);
		counter.start();
	}

	/**
	 * Kept in a field so bukaKartuFunction can cancel and finish it early.
	 */
	private JadiTransferCount counter;

	/**
	 * Same timing for the colokan bonus; a bonus of 300 counts for 3 seconds while the bet button
	 * stays off.
	 */
	private void animateBonusTransfer(int bonus) {
		m_bonus = bonus;
		disableCoinMinus(true);
		disableCoinPlus(true);
		disableBetButton(true);
		new BonusCount(bonus * 10, 10).start();

	}

	/**
	 * Counts the payout on handJadiTextView down to 0 while the credit label climbs by the same
	 * amount; currentOnBetCredit itself rises only in onFinish. For example credit 1000, bayarJadi
	 * 500 and 2000 ms left show 200 on the label and 1000 + 500 - 200 = 1300 as credit.
	 */
	public class JadiTransferCount extends CountDownTimer {
		public JadiTransferCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			handJadiTextView.setText("0");
			stopAnimateHandJadiScreen(m_transferModel.getRankingJadi());
			creditTxtValue.setText("" + (currentOnBetCredit+bayarJadi));
			currentOnBetCredit+=bayarJadi;
			m_transferFinished = true;
			isTransferring = false;
			disableCoinMinus(false);
			disableCoinPlus(false);
			disableBetButton(false);

			resetHandLabel();
			resetColokanLabel();

		}

		@Override
		public void onTick(long millisUntilFinished) {
			// millisUntilFinished / 10 is the amount still to pay, so the two labels always sum to
			// the final credit.
			handJadiTextView
					.setText((millisUntilFinished / 10) + "");
			creditTxtValue.setText(""
					+ (currentOnBetCredit + bayarJadi - (millisUntilFinished / 10)));
		}
	}

	/**
	 * Counts the colokan bonus the same way as JadiTransferCount: m_bonus × 10 ms, with the credit raised
	 * only in onFinish.
	 */
	public class BonusCount extends CountDownTimer {
		public BonusCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			bonusColokan.setText("0");
			creditTxtValue.setText("" + (currentOnBetCredit+m_bonus));
			currentOnBetCredit+=m_bonus;
			disableBetButton(false);

		}

		@Override
		public void onTick(long millisUntilFinished) {
			// For example m_bonus 300 with 1000 ms left shows 100 on the bonus label and credit +
			// 200.
			bonusColokan.setText((millisUntilFinished / 10) + "");

			creditTxtValue.setText(""
					+ (currentOnBetCredit + m_bonus - (millisUntilFinished / 10)));
		}
	}

	/**
	 * Adds ratio × bet to each of the ten ranking totals in ratioHand and shows them, then
	 * recurses loop more times, so the bet is added loop + 1 times in all. For example a ranking
	 * with ratio 2, bet 100 and loop 1 rises by 400.
	 */
	private void updateHandLabel(int bet, int loop) {

		int counter = 0;
		Map<TextView, Integer> handMap = setHandLabel();
		Iterator<Map.Entry<TextView, Integer>> iterator = handMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<TextView, Integer> pasangan = iterator
					.next();
			// counter follows setHandLabel's insertion order, so ratioHand[0] is the ace pair
			// total and ratioHand[9] the royal flush total.
			ratioHand[counter] += pasangan.getValue() * bet;
			pasangan.getKey().setText(
					ratioHand[counter] + "");
			counter++;
		}

		if (loop > 0) {
			updateHandLabel(bet, loop-1);

		}
	}

	/**
	 * Zeroes the totals and shows each label's bare ratio, the value updateHandLabel would give
	 * for a bet of 1.
	 */
	private void resetHandLabel() {
		ratioHand = new int[10];
		Map<TextView, Integer> handMap = setHandLabel();
		Iterator<Map.Entry<TextView, Integer>> iterator = handMap.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry<TextView, Integer> pasangan = iterator
					.next();
			pasangan.getKey().setText(pasangan.getValue() + "");

		}

	}

	/**
	 * Builds a fresh map from each value label to its GameConstants ratio; the LinkedHashMap keeps
	 * this order, which ratioHand's indexes rely on.
	 */
	private Map<TextView, Integer> setHandLabel() {
		Map<TextView, Integer> handMap = new LinkedHashMap<>();
		handMap.put(acePairVal, GameConstants.RASIO_ACE_PAIR);
		handMap.put(twoPairVal, GameConstants.RASIO_TWO_PAIR);
		handMap.put(threeOfAKindVal, GameConstants.RASIO_THREE_OF_A_KIND);
		handMap.put(straightVal, GameConstants.RASIO_STRAIGHT);
		handMap.put(flushVal, GameConstants.RASIO_FLUSH);
		handMap.put(fullHouseVal, GameConstants.RASIO_FULLHOUSE);
		handMap.put(fourOfAKindVal, GameConstants.RASIO_FOUR_OF_A_KIND);
		handMap.put(strFlushVal, GameConstants.RASIO_STRAIGHT_FLUSH);
		handMap.put(fiveOfAKindVal, GameConstants.RASIO_FIVE_OF_A_KIND);
		handMap.put(royalFlushVal, GameConstants.RASIO_ROYAL_FLUSH);
		return handMap;
	}

	/**
	 * Stores the credentials in the static cache from which every send method takes its request.
	 */
	public void setMessagePropertiesInMessageCache(String userName,
			String password) {
		m_requestMessageCache.setMessageProperties(userName, password);
	}

	public void changePasswordInMessageCache(String passwordBaru) {
		m_requestMessageCache.changePassword(passwordBaru);
	}

	/**
	 * Steps the colokan one rank up or down and sends it. The label and currentColokan change only
	 * when handler gets the reply, so two quick taps both step from the same rank.
	 */
	private void navigateColokan(boolean next) {
		final Rank colokanFinal;
		m_finishChangeColokan.set(false);
		if (next) {
			colokanFinal = currentColokan.getNextRank();
			sendChangeColokanRequest(colokanFinal, userName, password);
		} else {
			colokanFinal = currentColokan.getPreviousRank();
			sendChangeColokanRequest(colokanFinal, userName, password);
		}
	}

	/**
	 * Each send runs on a new thread, keeping the network call off the main thread, with the reply
	 * going to handler. Failures are only printed, so nothing on screen changes when a request
	 * fails.
	 */
	public void sendChangeColokanRequest(final Rank colokan,
			final String userName, final String password) {
		Thread sender = new Thread() {
			public void run() {
				ChangeColokanRequest request = new ChangeColokanRequest(
						userName, password, colokan.getNumber());
				try {
					m_requestHandler.sendChangeColokan(request, handler);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (RequestDataException e) {
					e.printStackTrace();
				}
			}
		};
		sender.start();
	}

	/**
	 * Takes the BeliCoin request from the cache and sets its credit to coin before sending; the
	 * reply reaches handler.
	 */
	public void sendBeliCoinRequest(final int coin) {
		Thread sender = new Thread() {
			public void run() {
				BeliCoinRequest request = m_requestMessageCache
						.getBeliCoinRequest();
				request.setCredit(coin);
				try {
					m_requestHandler.sendBeliCoin(request, handler);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (RequestDataException e) {
					e.printStackTrace();
				}
			}
		};
		sender.start();
	}

	/**
	 * Same as sendBeliCoinRequest for selling; coin is the rounded amount chosen by the
	 * coin-delete button.
	 */
	public void sendJualCoinRequest(final long coin) {
		Thread sender = new Thread() {
			public void run() {
				JualCoinRequest request = m_requestMessageCache
						.getJualCoinRequest();
				request.setCredit(coin);
				try {
					m_requestHandler.sendJualCoin(request, handler);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (RequestDataException e) {
					e.printStackTrace();
				}
			}
		};
		sender.start();
	}

	/**
	 * Sends the next stage when its readiness flag allows it. The flag pair is cleared before
	 * sending, so a repeated tap cannot send a stage twice. The checks are separate ifs, but at
	 * most one matches since each tests a different m_nextBetAction.
	 */
	private void bukaKartu() {
		// Zero or negative credit only shows a toast and leaves every button as it was.
		if (currentOnBetCredit <= 0) {
			Toast.makeText(getApplicationContext(),
					"Tidak ada credit, silahkan deposit credit terlebih dahulu.",
					Toast.LENGTH_SHORT).show();

		}
		else {

			cardText.setVisibility(View.GONE);
			m_isPlaying = true;
			disableCoinMinus(true);
			disableColokanButton(true);
			disableBetButton(true);
			disableFoldButton(true);
				boolean sent = false;
				// Clearing m_finishBuka1 here means a late BUANG_1 cannot be sent until the stage
				// 1 reply sets it again.
				if (m_nextBetAction == BetAction.BUKA_1 && m_finishBuka4) {
					m_finishBuka4 = false;
					m_finishBuka1 = false;
					sendBukaKartuRequestHandler(BetAction.BUKA_1);
					sent = true;
				}
				if (m_nextBetAction == BetAction.BUKA_2 && m_finishBuka1) {
					m_finishBuka1 = false;
					m_finishBuka2 = false;
					sendBukaKartuRequestHandler(BetAction.BUKA_2);
					sent = true;
				}
				if (m_nextBetAction == BetAction.BUKA_3 && m_finishBuka2) {
					m_finishBuka2 = false;
					m_finishBuka3 = false;
					sendBukaKartuRequestHandler(BetAction.BUKA_3);
					sent = true;
				}

				if (m_nextBetAction == BetAction.BUKA_4 && m_finishBuka3) {
					m_finishBuka3 = false;
					m_finishBuka4 = false;
					sendBukaKartuRequestHandler(BetAction.BUKA_4);
					sent = true;
				}
				// With no stage ready, e.g. in the pause after a losing reveal, nothing is sent
				// and the bet button is given back.
				if (!sent) {
					disableBetButton(false);
				}
		}
	}

	/**
	 * Chooses the bet: all remaining credit when it is below the nominal; otherwise the nominal
	 * for stage 1 and lastBet for later stages, capped at the nominal. For example with nominal
	 * 100: credit 60 bets 60, credit 500 with lastBet 60 bets 60, and lastBet 0 or 150 bets 100.
	 */
	private void sendBukaKartuRequestHandler(BetAction betAction) {
		int bet = 0;
		if (currentOnBetCredit < m_model.getBetNominal()) {
			bet = currentOnBetCredit;
		} else {
			if (betAction == BetAction.BUKA_1) {
				bet = m_model.getBetNominal();
			} else {
				if (lastBet > 0) {
					if(lastBet <= m_model.getBetNominal()){
					bet = lastBet;
					}else {
						bet = m_model.getBetNominal();
					}
				} else {
					bet = m_model.getBetNominal();
				}

			}
		}
		sendBukaKartuRequest(bet, betAction);
	}

	public void sendBukaKartuRequest(final int bet, BetAction betAction) {
		final int type = getBetActionTypeCode(betAction);
		// Each request runs on its own thread, and the reply arrives through kartuHandler on the
		// main thread. On IOException or RequestDataException the handler does not run for that
		// request; sendFailed makes the stage ready again so the next tap sends it once more.
		final Runnable sendFailed = new Runnable() {
			public void run() {
				if (betAction == BetAction.BUKA_1) m_finishBuka4 = true;
				else if (betAction == BetAction.BUKA_2) m_finishBuka1 = true;
				else if (betAction == BetAction.BUKA_3) m_finishBuka2 = true;
				else m_finishBuka3 = true;
				disableBetButton(false);
				Toast.makeText(getApplicationContext(), "Koneksi ke server gagal, silahkan coba lagi", Toast.LENGTH_SHORT).show();
			}
		};
		Thread sender = new Thread() {
			public void run() {
				BukaKartuRequest request = m_requestMessageCache
						.getBukaKartuRequest();
				request.setType(type);
				request.setBet(bet);
				try {
					m_requestHandler.sendBukaKartu(request, kartuHandler);
				} catch (IOException e) {
					e.printStackTrace();
					runOnUiThread(sendFailed);
				} catch (RequestDataException e) {
					e.printStackTrace();
					runOnUiThread(sendFailed);
				}
			}
		};
		sender.start();
	}

	/**
	 * Folds at the current stage: after stage N, for N from 1 to 3, it clears stage N's flag and
	 * sends BUANG_N. When m_nextBetAction is BUKA_1 no branch matches, nothing is sent and both
	 * buttons stay off.
	 */
	public void buangKartu() {
		BetAction buangAction = null;
		disableBetButton(true);
		disableFoldButton(true);
		if (m_nextBetAction == BetAction.BUKA_2) {
			if (m_finishBuka1) {
				m_finishBuka1 = false;
				m_finishBuka2 = false;
				buangAction = BetAction.BUANG_1;
			}
		} else if (m_nextBetAction == BetAction.BUKA_3) {
			if (m_finishBuka2) {
				m_finishBuka2 = false;
				m_finishBuka3 = false;
				buangAction = BetAction.BUANG_2;
			}
		} else if (m_nextBetAction == BetAction.BUKA_4) {
			if (m_finishBuka3) {
				m_finishBuka3 = false;
				m_finishBuka4 = false;
				buangAction = BetAction.BUANG_3;
			}
		}

		// buangAction stays null when the stage's flag is not yet set, for example while its reply
		// is still on the way.
		if (buangAction != null) {
			sendBuangKartuRequest(buangAction);
		}
	}

	public void sendBuangKartuRequest(final BetAction betAction) {
		final int type = getBetActionTypeCode(betAction);
		// A fold that could not be sent leaves the stage as it was, so the player may fold or bet
		// again.
		final Runnable sendFailed = new Runnable() {
			public void run() {
				if (betAction == BetAction.BUANG_1) m_finishBuka1 = true;
				else if (betAction == BetAction.BUANG_2) m_finishBuka2 = true;
				else m_finishBuka3 = true;
				disableBetButton(false);
				disableFoldButton(false);
				Toast.makeText(getApplicationContext(), "Koneksi ke server gagal, silahkan coba lagi", Toast.LENGTH_SHORT).show();
			}
		};
		Thread sender = new Thread() {
			public void run() {
				BuangKartuRequest request = m_requestMessageCache
						.getBuangKartuRequest();
				request.setType(type);
				try {
					m_requestHandler.sendBuangKartu(request, buangKartuHandler);
				} catch (IOException e) {
					e.printStackTrace();
					runOnUiThread(sendFailed);
				} catch (RequestDataException e) {
					e.printStackTrace();
					runOnUiThread(sendFailed);
				}
			}
		};
		sender.start();
	}

	/**
	 * Handles ResultGame response
	 */
	public void handleResultGameResponse(ResultGameResponse response) {
		if (response == null) {
			return;
		}

		if (response.getStatus() != GameFormat.STATUS_OK) {
			return;
		}

		int type = response.getSubType();
		if (type == GameFormat.TYPE_BUKA_4) {
			handleBuka4Response(response);

		} else if (type == GameFormat.TYPE_BUANG_1) {
			handleBuang1Response(response);

		} else if (type == GameFormat.TYPE_BUANG_2) {
			handleBuang2Response(response);

		} else if (type == GameFormat.TYPE_BUANG_3) {
			handleBuang3Response(response);
		}
	}

	/**
	 * Maps each BetAction to its GameFormat type code; any other value throws
	 * IllegalArgumentException.
	 */
	private int getBetActionTypeCode(BetAction betAction) {
		switch (betAction) {
		case BUKA_1:
			return GameFormat.TYPE_BUKA_1;
		case BUKA_2:
			return GameFormat.TYPE_BUKA_2;
		case BUKA_3:
			return GameFormat.TYPE_BUKA_3;
		case BUKA_4:
			return GameFormat.TYPE_BUKA_4;
		case BUANG_1:
			return GameFormat.TYPE_BUANG_1;
		case BUANG_2:
			return GameFormat.TYPE_BUANG_2;
		case BUANG_3:
			return GameFormat.TYPE_BUANG_3;
		default:
			throw new IllegalArgumentException(String.format(
					"Unknown bet action: %s", betAction));
		}

	}

	/**
	 * Gives every slot a random drawable from card_drawables_array, hidden; the same image may
	 * land in several slots.
	 */
	private void generateRandomCards() {
		TypedArray imgs = getResources().obtainTypedArray(
				R.array.card_drawables_array);
		Random rand = new Random();
		for (int i = 0; i < cardObject.length; i++) {
			int rndInt = rand.nextInt(imgs.length());
			int resID = imgs.getResourceId(rndInt, 0);
			cardObject[i].setBackgroundResource(imgs.getResourceId(rndInt, 0));
			cardObject[i].setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Sets the fixed demo hand, with face-down images in slots 2 and 4, all hidden, for the demo
	 * thread to reveal one by one.
	 */
	private void arrangeDemoCards() {
		String[] demoCard = { "card_jr", "closemini", "card_jb", "closemini",
				"card_kd", "card_ks", "card_kc" };
		for (int i = 0; i < cardObject.length; i++) {
			int resID = getResources().getIdentifier(demoCard[i], "drawable",
					getPackageName());
			cardObject[i].setBackgroundResource(resID);
			cardObject[i].setVisibility(View.INVISIBLE);
		}
	}

	private Thread demoCardThread;

	/**
	 * One demo thread serves the screen until it is destroyed; it polls getDemo(), so a later
	 * call only sets the demo cards up again.
	 */
	public void startDemo() {
		arrangeDemoCards();
		isDemoRunning = true;
		// The thread is started once; later calls only rearrange the demo cards and set the flag
		// it polls.
		if (demoCardThread != null) {
			return;
		}
		Runnable r = new Runnable() {

			@Override
			public void run() {
				// The outer loop keeps polling until the activity is destroyed, even while the
				// demo is off.
				while (!isDestroyed()) {
					// i runs to cardObject.length inclusive: indexes 0 to 6 show one card every
					// 450 ms and the extra pass at 7 hides them all, so one cycle lasts 8 × 450 =
					// 3600 ms.
					for (int i = 0; i <= cardObject.length; i++) {
						final int cardIndex = i;
						try {
							Thread.sleep(450);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						// A false flag ends only this cycle; the outer loop tries again 450 ms
						// later.
						if (!getDemo())
							break;
						else {
							if (cardIndex == cardObject.length) {
								makeAllCardsInvisible();

							} else {
								cardObject[cardIndex].post(new Runnable() {

									@Override
									public void run() {
										cardObject[cardIndex]
												.setVisibility(View.VISIBLE);
									}
								});
							}
						}
					}
				}
			}
		};
		demoCardThread = new Thread(r);
		demoCardThread.start();
	}

	private void makeAllCardVisible() {
		for (int i = 0; i < cardObject.length; i++) {
			final int cardIndex = i;
			cardObject[i].post(new Runnable() {

				@Override
				public void run() {
					cardObject[cardIndex].setVisibility(View.VISIBLE);
				}
			});
		}
	}

	/**
	 * Resource 0 removes each background at once on the calling thread, so this must be called on
	 * the main thread, unlike the posting visibility helpers.
	 */
	private void cleanAllCardObjects() {
		for (int i = 0; i < cardObject.length; i++) {
			cardObject[i].setBackgroundResource(0);
		}

	}

	public void setDemo(boolean value) {
		isDemoRunning = value;
	}

	public boolean getDemo() {
		return this.isDemoRunning;
	}

	public Drawable[] getTempDrawable() {
		return tempDrawable;
	}

	public void setTempDrawable(Drawable[] tempDrawable) {
		this.tempDrawable = tempDrawable;
	}

	
	
	/**
	 * Shows 0 for the first stage bet and blanks for the other three and for the colokan bonus.
	 */
	private void resetColokanLabel() {
		firstBet.setText("0");
		secondBet.setText("");
		thirdBet.setText("");
		fourthBet.setText("");
		bonusColokan.setText("");

	}
	/**
	 * Writes the bet at the ring position, advances it with wraparound after index 3, and
	 * remembers it as lastBet for the next stage.
	 */
	private void addBet(int bet) {
		
		m_bets[m_indexBet] = bet;
		m_indexBet++;
		if(m_indexBet > m_bets.length - 1) {
			m_indexBet = 0;
		}
		lastBet = bet;
	}
	private int getBet(int index) { 
		return m_bets[index];
	}
	
	
	public synchronized void resetBet(){
		for(int i = 0; i < m_bets.length; i++) {
			m_bets[i] = 0;
		}
		m_indexBet = 0;
	}

	
	/**
	 * Posts each change to the card's view, so it may be called from the demo thread as well as
	 * from the main thread.
	 */
	private void makeAllCardsInvisible() {
		for (int i = 0; i < cardObject.length; i++) {
			final int cardIndex = i;
			cardObject[i].post(new Runnable() {

				@Override
				public void run() {
					cardObject[cardIndex].setVisibility(View.INVISIBLE);
				}
			});

		}
	}

	/**
	 * Each disable helper switches clickability and enabled state together and greys the
	 * background with SRC_IN; enabling clears the filter.
	 */
	private void disableColokanButton(boolean disable) {
		if (disable) {
			arrowLeft.setClickable(false);
			arrowLeft.setEnabled(false);
			arrowLeft.getBackground().setColorFilter(0xff888888,
					android.graphics.PorterDuff.Mode.SRC_IN);
			arrowRight.setClickable(false);
			arrowRight.setEnabled(false);
			arrowRight.getBackground().setColorFilter(0xff888888,
					android.graphics.PorterDuff.Mode.SRC_IN);
		} else {
			arrowLeft.setClickable(true);
			arrowLeft.setEnabled(true);
			arrowLeft.getBackground().setColorFilter(null);
			arrowRight.setClickable(true);
			arrowRight.setEnabled(true);
			arrowRight.getBackground().setColorFilter(null);
		}
	}

	private void disableBetButton(boolean disable) {
		if (disable) {
			betButton.setClickable(false);
			betButton.setEnabled(false);
			betButton.getBackground().setColorFilter(0xFF888888,
					android.graphics.PorterDuff.Mode.SRC_IN);
		} else {
			betButton.setClickable(true);
			betButton.setEnabled(true);
			betButton.getBackground().setColorFilter(null);
		}
	}

	private void disableFoldButton(boolean disable) {
		if (disable) {
			foldButton.setClickable(false);
			foldButton.setEnabled(false);
			foldButton.getBackground().setColorFilter(0xFF888888,
					android.graphics.PorterDuff.Mode.SRC_IN);
		} else {
			foldButton.setClickable(true);
			foldButton.setEnabled(true);
			foldButton.getBackground().setColorFilter(null);
		}
	}

	private void disableCoinPlus(boolean disable) {
		if (disable) {
			coinPlus.setClickable(false);
			coinPlus.setEnabled(false);
			coinPlus.getBackground().setColorFilter(0xFF888888,
					android.graphics.PorterDuff.Mode.SRC_IN);
		} else {
			coinPlus.setClickable(true);
			coinPlus.setEnabled(true);
			coinPlus.getBackground().setColorFilter(null);
		}
	}

	private void disableCoinMinus(boolean disable) {
		if (disable) {
			coinDelete.setClickable(false);
			coinDelete.setEnabled(false);
			coinDelete.getBackground().setColorFilter(0xFF888888,
					android.graphics.PorterDuff.Mode.SRC_IN);
		} else {
			coinDelete.setClickable(true);
			coinDelete.setEnabled(true);
			coinDelete.getBackground().setColorFilter(null);
		}
	}

	/**
	 * Passes the jadiKartuBesarInfo text of each message to the moving banner.
	 */
	public Handler infoTextHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.getData().getString("jadiKartuBesarInfo") != "") {
				Log.d("JadiKartuBesarInfoGamePlay",
						msg.getData().getString("jadiKartuBesarInfo"));
				startMovingTextAnimation(msg.getData().getString(
						"jadiKartuBesarInfo"));
			}
		}

	};

	/**
	 * Queues the text and, when no banner is running, shows the head of the queue at once. The
	 * listener restarts the same text until it has started three times, then takes the next queued
	 * text or stops. A listener made while a banner is running is never attached, since its
	 * animation is not started.
	 */
	private void startMovingTextAnimation(String text) {
		jadiKartuBesarQueue.add(text);
		final Animation anim = AnimationUtils.loadAnimation(this,
				R.anim.movingtext);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				isTextAnimating = true;
				textAnimationCounter++;

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// A fresh Animation carrying this same listener is loaded for each run, so the
				// chain continues on its own.
				final Animation anim = AnimationUtils.loadAnimation(
						GamePlayActivity.this, R.anim.movingtext);
				anim.setAnimationListener(this);

				// repeat the current text, then move on to the next queued one
				if (textAnimationCounter < textAnimationRepeatCount) {
					movingText.startAnimation(anim);

				} else {

					// Resetting here makes onAnimationStart count the next text's runs from 1; for
					// example with B queued behind A, A runs three times and then B is shown and
					// removed from the queue.
					textAnimationCounter = 0;
					if (jadiKartuBesarQueue.peek() != null) {
						movingText.setText(jadiKartuBesarQueue.element());
						movingText.startAnimation(anim);
						jadiKartuBesarQueue.remove();
					} else {
						isTextAnimating = false;
					}

				}

			}
		});

		// Only when idle is the queue's head taken here; otherwise the running chain takes it at
		// its next switch.
		if (!isTextAnimating) {
			movingText.setText(jadiKartuBesarQueue.element());
			movingText.startAnimation(anim);
			jadiKartuBesarQueue.remove();
		}

	}
}
