/*
 * Mutable record of one played hand: player and machine, time, up to seven card names, the result
 * code idJadi, an extra result code idJadiExtra, the bet and payout amounts, an operation id and a
 * betFull flag. Cards can be reached either through the seven named accessors or by 1-based slot
 * number through setKartu and getKartu. toString turns the two result codes plus betFull into a
 * short label, and RecordGamesCollection joins these labels and counts the big hands.
 */
package com.example.db;

import com.example.veronica.GameConstants;

import java.util.Calendar;

public class RecordGames
{
	private long idPlayer;
	/**
	 * Not a constructor parameter; it stays null unless setPlayerName is called.
	 */
	private String playerName;
	private int idMachine;
	
	private Calendar waktu;
	
	private String kartu1;
	private String kartu2;
	private String kartu3;
	private String kartu4;
	private String kartu5;
	private String kartu6;
	private String kartu7;
	
	private int idJadi;
	private int idJadiExtra;
	private int bet;
	private int bayar;
	
	private long idOperation; 
	
	private boolean betFull;

	public RecordGames()
	{
		
	}
	
	/**
	 * Fills every field except playerName.
	 */
	public RecordGames(long idPlayer,
			int idMachine,
			Calendar waktu,
			String kartu1,
			String kartu2,
			String kartu3,
			String kartu4,
			String kartu5,
			String kartu6,
			String kartu7,
			int idJadi,
			int idJadiExtra,
			int bet,
			int bayar,
			long idOperation,
			boolean betFull)
	{
		this.idPlayer = idPlayer;
		this.idMachine = idMachine;
		this.waktu = waktu;
		this.kartu1 = kartu1;
		this.kartu2 = kartu2;
		this.kartu3 = kartu3;
		this.kartu4 = kartu4;
		this.kartu5 = kartu5;
		this.kartu6 = kartu6;
		this.kartu7 = kartu7;
		
		this.idJadi = idJadi;
		this.idJadiExtra = idJadiExtra;
		this.bet = bet;
		this.bayar = bayar;
		
		this.idOperation = idOperation;
		
		this.betFull = betFull;
	}
	
	/**
	 * Slot 1 writes kartu1, and so on through 7. Any other number, such as 0 or 8, matches no case
	 * and is silently ignored, leaving all cards unchanged.
	 */
	public void setKartu(int urutanKartu, String namaKartu)
	{
		
		switch(urutanKartu)
		{
			case 1: this.kartu1 = namaKartu; break;
			case 2: this.kartu2 = namaKartu; break;
			case 3: this.kartu3 = namaKartu; break;
			case 4: this.kartu4 = namaKartu; break;
			case 5: this.kartu5 = namaKartu; break;
			case 6: this.kartu6 = namaKartu; break;
			case 7: this.kartu7 = namaKartu; break;
		}
	}
	
	/**
	 * For an out-of-range slot such as 0 the result is "", while an in-range slot that was never
	 * set returns null, so callers may see either value for a missing card.
	 */
	public String getKartu(int urutanKartu)
	{
		switch (urutanKartu)
		{
			case 1: return this.kartu1; 
			case 2: return this.kartu2; 
			case 3: return this.kartu3; 
			case 4: return this.kartu4; 
			case 5: return this.kartu5; 
			case 6: return this.kartu6; 
			case 7: return this.kartu7;
		}
			
		return "";
	}
	
	public void setIdPlayer(long idPlayer)
	{
		this.idPlayer = idPlayer;
	}
	
	public void setIdMachine(int idMachine)
	{
		this.idMachine = idMachine;
	}
	
	public void setWaktu(Calendar waktu)
	{
		this.waktu = waktu;
	}
	
	public void setKartu1(String kartu1)
	{
		this.kartu1 = kartu1;
	}
	
	public void setKartu2(String kartu2)
	{
		this.kartu2 = kartu2;
	}
	
	public void setKartu3(String kartu3)
	{
		this.kartu3 = kartu3;
	}
	
	public void setKartu4(String kartu4)
	{
		this.kartu4 = kartu4;
	}
	
	public void setKartu5(String kartu5)
	{
		this.kartu5 = kartu5;
	}
	
	public void setKartu6(String kartu6)
	{
		this.kartu6 = kartu6;
	}
	
	public void setKartu7(String kartu7)
	{
		this.kartu7 = kartu7;
	}
	
	public void setIdJadi(int idJadi)
	{
		this.idJadi = idJadi;
	}
	
	public void setIdJadiExtra(int idJadiExtra)
	{
		this.idJadiExtra = idJadiExtra;
	}
	
	public void setBet(int bet)
	{
		this.bet = bet;
	}
	
	public void setBayar(int bayar)
	{
		this.bayar = bayar;
	}
	
	public void setIdOperation(long idOperation)
	{
		this.idOperation = idOperation;
	}
	
	public void setBetFull(boolean betFull)
	{
		this.betFull = betFull;
	}
	
	public void setPlayerName(String playerName)
	{
		this.playerName = playerName;
	}
	
	public long getIdPlayer()
	{
		return this.idPlayer;
	}
	
	public int getIdMachine()
	{
		return this.idMachine;
	}
	
	public Calendar getWaktu()
	{
		return this.waktu;
	}
	
	public String getKartu1()
	{
		return kartu1;
	}
	
	public String getKartu2()
	{
		return kartu2;
	}
	
	public String getKartu3()
	{
		return kartu3;
	}
	
	public String getKartu4()
	{
		return kartu4;
	}
	
	public String getKartu5()
	{
		return kartu5;
	}
	
	public String getKartu6()
	{
		return kartu6;
	}
	
	public String getKartu7()
	{
		return kartu7;
	}
	
	public int getIdJadi()
	{
		return idJadi;
	}
	
	public int getIdJadiExtra()
	{
		return idJadiExtra;
	}
	
	public int getBet()
	{
		return bet;
	}
	
	public int getBayar()
	{
		return bayar;
	}
	
	public long getIdOperation()
	{
		return idOperation;
	}
	
	public boolean isBetFull()
	{
		return betFull;
	}
	
	public String getPlayerName()
	{
		return playerName;
	}
	
	/**
	 * idJadiExtra is tested first and wins whenever it matches one of its codes; only otherwise
	 * does idJadi pick the label. For example, idJadiExtra = KODE_JP_FOUR_OF_A_KIND with betFull
	 * true gives "jp4Kf" whatever idJadi holds. betFull adds the trailing "f" only for the four
	 * big hands (4K, STR, 5K, ROYAL) and their murni/jp forms; "Colok" and the small hands never
	 * get it. Because these are switch labels, every GameConstants code used here must be a
	 * compile-time int constant and distinct within its own switch.
	 */
	@Override
	public String toString()
	{
		// idJadiExtra (colokan / kartu besar) didahulukan, selain itu pakai idJadi
		String result;
		switch(idJadiExtra)
		{
			case GameConstants.KODE_FULLHOUSE_COLOKAN: result = "Colok"; break;
			case GameConstants.KODE_MURNI_FOUR_OF_A_KIND: result = betFull?"m4Kf":"m4K"; break;
			case GameConstants.KODE_MURNI_STRAIGHT_FLUSH: result = betFull?"mSTRf":"mSTR"; break;
			case GameConstants.KODE_MURNI_FIVE_OF_A_KIND: result = betFull?"m5Kf":"m5K"; break;
			case GameConstants.KODE_MURNI_ROYAL_FLUSH: result = betFull?"mROYALf":"mROYAL"; break;
			case GameConstants.KODE_JP_FOUR_OF_A_KIND: result = betFull?"jp4Kf":"jp4K"; break;
			case GameConstants.KODE_JP_STRAIGHT_FLUSH: result = betFull?"jpSTRf":"jpSTR"; break;
			case GameConstants.KODE_JP_FIVE_OF_A_KIND: result = betFull?"jp5Kf":"jp5K"; break;
			case GameConstants.KODE_JP_ROYAL_FLUSH: result = betFull?"jpROYALf":"jpROYAL"; break;
			default:
				switch(idJadi)
				{
					case GameConstants.KODE_NONE: result = "NONE"; break;
					case GameConstants.KODE_ACE_PAIR: result = "AP"; break;
					case GameConstants.KODE_TWO_PAIR: result = "2P"; break;
					case GameConstants.KODE_THREE_OF_A_KIND: result = "3K"; break;
					case GameConstants.KODE_STRAIGHT: result = "STRAIGHT"; break;
					case GameConstants.KODE_FLUSH: result = "FLUSH"; break;
					case GameConstants.KODE_FULLHOUSE: result = "FULLHOUSE"; break;
					case GameConstants.KODE_FOUR_OF_A_KIND: result = betFull?"4Kf":"4K"; break;
					case GameConstants.KODE_STRAIGHT_FLUSH: result = betFull?"STRf":"STR"; break;
					case GameConstants.KODE_FIVE_OF_A_KIND: result = betFull?"5Kf":"5K"; break;
					case GameConstants.KODE_ROYAL_FLUSH: result = betFull?"ROYALf":"ROYAL"; break;
					// An idJadi value outside the listed codes prints as "UNKNOWN" rather than
					// throwing.
					default: result = "UNKNOWN"; break;
				}
				break;
		}
			
		return result;
	}
}
