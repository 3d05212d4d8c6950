/*
 * Holds mutable client settings with preset defaults: chat-room auto-show, an image-type code,
 * music on/off, a delay value, a browse flag, four music file paths, three card-close flags and a
 * locale. The constructor sets only the locale, and every other field keeps its initializer until
 * a setter runs. No method validates or synchronizes, so callers decide which values are
 * acceptable.
 */
package com.example.game;

import java.util.Locale;

public class GameOptions {
	private boolean autoShowChatRoom = true;

	/**
	 * Three preset delay values; delay starts at DELAY_SEDANG (200), but setDelay stores any long,
	 * so getDelay may return a value outside these three.
	 */
	public static final long DELAY_CEPAT = 50;
	public static final long DELAY_SEDANG = 200;
	public static final long DELAY_LAMBAT = 250;

	/**
	 * Two distinct codes that this class only compares for equality.
	 */
	public static final int IMAGES_TYPE_KARTU = 21;
	public static final int IMAGES_TYPE_SPORT = 22;

	/**
	 * Only the two setImagesType methods write this field, so it always holds one of the two
	 * codes, and a false isImagesTypeKartu means the sport type.
	 */
	private int imagesType = IMAGES_TYPE_KARTU;

	private boolean playMusic = false;

	private long delay = DELAY_SEDANG;

	private boolean useBrowseMesinV2 = false;

	/**
	 * The default paths are relative with no leading slash; the setters replace them with any
	 * string, null included.
	 */
	private String fourOfAKindFileName = "midi/mu.mid";
	private String strFlushFileName = "midi/flintstone.mid";
	private String fiveOfAKindFileName = "midi/indianajones.mid";
	private String royalFlushFileName = "midi/marlboro.mid";

	private boolean kartuCloseMouse = false;
	private boolean kartuCloseBadut = false;
	private boolean kartuCloseDisneyMouse = false;

	/**
	 * Set to null here but replaced by the Indonesian locale in the constructor, so it is null
	 * only after setLocale(null).
	 */
	private Locale locale = null;

	public GameOptions() {
		changeToIndonesiaLocale();
	}

	public void setAutoShowChatRoom(boolean autoShowChatRoom) {
		this.autoShowChatRoom = autoShowChatRoom;
	}

	public boolean isImagesTypeKartu() {
		return imagesType == IMAGES_TYPE_KARTU;
	}

	public void setImagesTypeToTypeKartu() {
		imagesType = IMAGES_TYPE_KARTU;
	}

	public void setImagesTypeToTypeSport() {
		imagesType = IMAGES_TYPE_SPORT;
	}

	public void setPlayMusic(boolean playMusic) {
		this.playMusic = playMusic;
	}

	public void setDelay(long delay) {
		this.delay = delay;
	}

	public void setUseBrowseMesinV2(boolean useBrowseMesinV2) {
		this.useBrowseMesinV2 = useBrowseMesinV2;
	}

	public void setFourOfAKindFileName(String fourOfAKindFileName) {
		this.fourOfAKindFileName = fourOfAKindFileName;
	}

	public void setStrFlushFileName(String strFlushFileName) {
		this.strFlushFileName = strFlushFileName;
	}

	public void setFiveOfAKindFileName(String fiveOfAKindFileName) {
		this.fiveOfAKindFileName = fiveOfAKindFileName;
	}

	public void setRoyalFlushFileName(String royalFlushFileName) {
		this.royalFlushFileName = royalFlushFileName;
	}

	public void setKartuCloseMouse(boolean kartuCloseMouse) {
		this.kartuCloseMouse = kartuCloseMouse;
	}

	public void setKartuCloseBadut(boolean kartuCloseBadut) {
		this.kartuCloseBadut = kartuCloseBadut;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public void setKartuCloseDisneyMouse(boolean kartuCloseDisneyMouse) {
		this.kartuCloseDisneyMouse = kartuCloseDisneyMouse;
	}

	public boolean isAutoShowChatRoom() {
		return autoShowChatRoom;
	}

	public boolean isPlayMusic() {
		return playMusic;
	}

	public long getDelay() {
		return delay;
	}

	public String getFourOfAKindFileName() {
		return fourOfAKindFileName;
	}

	public String getStrFlushFileName() {
		return strFlushFileName;
	}

	public String getFiveOfAKindFileName() {
		return fiveOfAKindFileName;
	}

	public String getRoyalFlushFileName() {
		return royalFlushFileName;
	}

	public boolean isKartuCloseMouse() {
		return kartuCloseMouse;
	}

	public boolean isKartuCloseBadut() {
		return kartuCloseBadut;
	}
	
	public Locale getLocale() {
		return locale;
	}

	public boolean isKartuCloseDisneyMouse() {
		return kartuCloseDisneyMouse;
	}

	public void changeToIndonesiaLocale() {
		locale = new Locale("in", "ID");
	}

	public void changeToUsLocale() {
		locale = Locale.US;
	}

	public void changeToChineseSimplifiedLocale() {
		locale = Locale.SIMPLIFIED_CHINESE;
	}
}
