/*
 * Holds the constants shared by the message converters: integer message type codes, the root and
 * common attribute names, and status codes. Every converter writes its message's code with
 * String.valueOf into the TEXT_TYPE attribute of a TEXT_ROOT element. GameParser.parseType reads
 * that code back as a plain int to tell messages apart. All type codes listed are distinct, and a
 * new code must not reuse an existing value or UNKNOWN_TYPE, since the code alone decides the
 * message kind.
 */
package com.example.xml;

public class GameFormat {
		
	/**
	 * The private constructor stops instantiation, so the class serves only through its static
	 * constants.
	 */
	private GameFormat() {}
	
	/**
	 * GameParser.parseType returns this when it finds no readable type; being negative, it lies
	 * outside every code below.
	 */
	public final static int UNKNOWN_TYPE = -1;
	/**
	 * HandshakeRequest and HandshakeResponse both carry this code, so a handshake request and its
	 * response are told apart by direction, not by type.
	 */
	public final static int TYPE_PLAYER_HANDSHAKE = 1;
	public final static int TYPE_PLAYER_CIPHER = 2; 
	public final static int TYPE_KASIR_HANDSHAKE = 3;
	public final static int TYPE_KASIR_CIPHER = 4;
	public final static int TYPE_PING = 5;
	public final static int TYPE_PONG = 6;
	public final static int TYPE_ZIP = 7;
	public final static int TYPE_BASE64_ZIP = 8;
	
	public final static int TYPE_LOGIN = 10;
	public final static int TYPE_LOGOUT = 11;
	public final static int TYPE_PILIH_MESIN = 12;
	public final static int TYPE_LANJUT_GAME = 13;	
	public final static int TYPE_DEPOSIT = 15;

	// game message
	public final static int TYPE_BUKA_1 = 30;
	public final static int TYPE_BUKA_2 = 31;
	public final static int TYPE_BUKA_3 = 32;
	public final static int TYPE_BUKA_4 = 33;
	public final static int TYPE_BUANG_1 = 34;
	public final static int TYPE_BUANG_2 = 35;
	public final static int TYPE_BUANG_3 = 36;
	public final static int TYPE_RESULT_GAME = 37;
	
	/**
	 * DoubleBetResponse fixes its type to this value; within this group the codes are declared out
	 * of numeric order, and every value from 50 to 58 is used.
	 */
	public final static int TYPE_DOUBLE_BET = 55;
	
	public final static int TYPE_GANTI_PASSWORD = 54;
	public final static int TYPE_JADI_KARTU_BESAR = 53;
	public final static int TYPE_BROWSE_MESIN = 52;
	public final static int TYPE_JUAL_COIN = 51;
	public final static int TYPE_BELI_COIN = 50;	
	
	public final static int TYPE_BROWSE_GROUP_MESIN = 58;
	public final static int TYPE_BROWSE_MESIN_V2 = 57;
	public final static int TYPE_GANTI_COLOKAN = 56;
	
	// internet/deposit message
	public final static int TYPE_DEPOSIT_USE_FRIEND_ACCOUNT = 83;
	public final static int TYPE_REGISTER_FRIEND = 82;
	public final static int TYPE_TRANSFER_BCA = 81;	
	public final static int TYPE_TRANSFER_DEPOSIT = 80;
	public final static int TYPE_ADD_DEPOSIT_INFO = 90;
	public final static int TYPE_DROP_PLAYER_INFO = 91;
	public final static int TYPE_REGISTER_STRANGER = 84;
	public final static int TYPE_CHAT_PLAYER_TO_OPERATOR = 92;
	public final static int TYPE_CHAT_OPERATOR_TO_PLAYER = 93;
	public final static int TYPE_RETUR_DEPOSIT_INFO = 94;
	public final static int TYPE_SERVER_INFO = 95;
	public final static int TYPE_HEADER_PILIH_MESIN_INFO = 96;		
	public final static int TYPE_TEXT_JALAN_MESSAGE = 97;
	public final static int TYPE_HTML_MESSAGE = 98;
	
	/**
	 * The converters build their root element and common attributes from these names. GameParser
	 * finds TEXT_TYPE by plain text search, so its first occurrence in a message must be the type
	 * attribute.
	 */
	public final static String TEXT_ROOT = "veronica";
	public final static String TEXT_TYPE = "dilys";
	public final static String TEXT_STATUS = "fenny";
	public final static String TEXT_USERNAME = "christine";
	public final static String TEXT_PASSWORD = "charlie"; 
	
	/**
	 * Status codes go into the TEXT_STATUS attribute as decimal text and come back through
	 * Integer.parseInt in the response readers.
	 */
	public final static int STATUS_OK = 201;
	public final static int STATUS_FORBIDDEN = 202;
	
	public final static int TYPE_ADMIN_HANDSHAKE = 400;
	// bola message
	public final static int TYPE_AUTO_UPDATE = 611;
	public final static int TYPE_TANYA_ADDRESS_AUTO_UPDATE = 610;
	public final static int TYPE_BOLA_TRANSFER_MM_TO_BOLAJALAN = 604; // transfer mm ke bola jalan
	public final static int TYPE_BOLA_VERIFY_NICKNAME_BOLAJALAN = 603;// verify bola jalan username
	public final static int TYPE_BOLA_TRANSFER_BOLAJALAN_TO_MM = 602;// transfer bola jalan ke mm
	public final static int TYPE_BOLA_VERIFY_NICKNAME_MM = 601;// verify MM username	
	public final static int TYPE_BOLA_SWITCH_ON_OFF_COMMAND = 600; // menghandle on dan off...

	/**
	 * This is an alternative root element name; the converters in these files all use TEXT_ROOT.
	 */
	public final static String TEXT_ROOT_TRANSFER_BOLAJALAN_MM  = "mm";
	
	// referral message
	public final static int TYPE_REFERRAL_PLAYER_REGISTER_MEMBER = 702;	
	public final static int TYPE_REFERRAL_CHECK_AVAILABLE_REFERRAL_CODE = 701;	
	public final static int TYPE_REFERRAL_CREATE_REFERRAL_CODE = 700;
	
	// kasir message
	public final static int TYPE_KASIR_LOGIN = 70;
	public final static int TYPE_KASIR_ADD_DEPOSIT = 71;
	public final static int TYPE_KASIR_WITHDRAW_DEPOSIT = 72;
	public final static int TYPE_KASIR_CANCEL_DEPOSIT = 73;
	public final static int TYPE_KASIR_REGISTER_PLAYER = 74;
	public final static int TYPE_KASIR_HISTORY_ADD_DEPOSIT = 75;
	public final static int TYPE_KASIR_HISTORY_CANCEL_DEPOSIT = 76;
	public final static int TYPE_KASIR_HISTORY_TRANSFER_BCA = 77;
	public final static int TYPE_KASIR_CONFIRMED_TRANSFER_BCA = 78;
	/**
	 * These two codes sit at 350 and 351, apart from the 70 to 78 block of the same group.
	 */
	public final static int TYPE_KASIR_FORCE_CANCEL_DEPOSIT_PLAYER = 350;
	public final static int TYPE_KASIR_FORCE_CANCEL_DEPOSIT_AGEN = 351;
	
	public final static int TYPE_KASIR_REGISTER_AGEN = 300;
	public final static int TYPE_KASIR_TAMBAH_LIMIT_AGEN = 301;
	public final static int TYPE_KASIR_GANTI_PASSWORD = 302;
	public final static int TYPE_KASIR_GANTI_DATA_PLAYER = 303;	
	public final static int TYPE_KASIR_REMOTE_KARTU_BESAR = 304;
	public final static int TYPE_KASIR_HIDE_KARTU_BESAR = 305;
	public final static int TYPE_KASIR_TAMBAH_ACCOUNT = 306;
	public final static int TYPE_KASIR_DIRECT_REGISTER_PLAYER = 307;
	
	public final static int TYPE_KASIR_INFO_TAMBAH_LIMIT = 308;
	public final static int TYPE_KASIR_AGEN_CANCEL_LIMIT = 309;	
	public final static int TYPE_KASIR_INFO_AGEN_CANCEL_LIMIT = 310;
	public final static int TYPE_KASIR_BATAL_LIMIT_AGEN = 311;
	public final static int TYPE_KASIR_INFO_BATAL_LIMIT_AGEN = 312;
	
}
