/*
 * Keeps two counters, a game number and a jumlah jadi, for each of three variants: biasa, jp and
 * murni. MesinMemory holds four separate instances, one for each big hand from four of a kind to
 * royal flush. Setters overwrite a counter, each add method increments by one, and reset zeroes
 * all six.
 */
package com.example.veronica;

public class KartuBesarMemory {
	public void reset() {
		nomorGameBiasa = 0;
		nomorGameJp = 0;
		nomorGameMurni = 0;
		jumlahJadiBiasa = 0;
		jumlahJadiJp = 0;
		jumlahJadiMurni = 0;
	}
	
	public void setNomorGameBiasa(int nomorGameBiasa) {
		this.nomorGameBiasa = nomorGameBiasa;
	}

	public void setNomorGameJp(int nomorGameJp) {
		this.nomorGameJp = nomorGameJp;
	}

	public void setNomorGameMurni(int nomorGameMurni) {
		this.nomorGameMurni = nomorGameMurni;
	}

	public void setJumlahJadiBiasa(int jumlahJadiBiasa) {
		this.jumlahJadiBiasa = jumlahJadiBiasa;
	}

	public void setJumlahJadiJp(int jumlahJadiJp) {
		this.jumlahJadiJp = jumlahJadiJp;
	}

	public void setJumlahJadiMurni(int jumlahJadiMurni) {
		this.jumlahJadiMurni = jumlahJadiMurni;
	}

	public int getNomorGameBiasa() {
		return nomorGameBiasa;
	}

	public int getNomorGameJp() {
		return nomorGameJp;
	}

	public int getNomorGameMurni() {
		return nomorGameMurni;
	}

	public int getJumlahJadiBiasa() {
		return jumlahJadiBiasa;
	}

	public int getJumlahJadiJp() {
		return jumlahJadiJp;
	}

	public int getJumlahJadiMurni() {
		return jumlahJadiMurni;
	}
	
	public void addNomorGameBiasa() {
		nomorGameBiasa++;
	}
	
	public void addNomorGameJp() {
		nomorGameJp++;
	}
	
	public void addNomorGameMurni() {
		nomorGameMurni++;
	}

	public void addJumlahJadiBiasa() {
		jumlahJadiBiasa++;
	}
	
	public void addJumlahJadiJp() {
		jumlahJadiJp++;
	}
	
	public void addJumlahJadiMurni() {
		jumlahJadiMurni++;
	}
	
	@Override
	public String toString() {
		// Prints the three game numbers first and then the three jumlah jadi values, each in the
		// order biasa, jp, murni.
		String strFormat = "Nomor game [biasa = %d, jp = %d, murni = %d] " +
				"Jumlah jadi [biasa = %d, jp = %d, murni = %d]";
		String result = String.format(strFormat, 
				nomorGameBiasa, nomorGameJp, nomorGameMurni, 
				jumlahJadiBiasa, jumlahJadiJp, jumlahJadiMurni);
		return result;
	}
	
	/**
	 * All six counters start at zero in a new instance.
	 */
	private int nomorGameBiasa;
	private int nomorGameJp;
	private int nomorGameMurni;
	
	private int jumlahJadiBiasa;
	private int jumlahJadiJp;
	private int jumlahJadiMurni;
}
