/*
 * Stores one client's login and table settings: name, password, session, table number, bet
 * nominal, machine ratio, colokan rank and auto-transfer minimum. It also holds the six card names
 * shown in the double bet, a list of locale tasks and a list of machine header data. Only reset is
 * synchronized; the plain getters and setters are not. The constructor sets bet nominal 50, ratio
 * 1, colokan ACE and minimum auto transfer 6000.
 */
package com.example.veronica;

import com.example.xml.DataHeaderPilihMesin;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;

public class ClientModel {
	
	
	private String userName;
	
	private String password;
		
	private int betNominal;
	
	private int rasioMesin;
	
	private Rank colokan;
	
	private int minAutoTransfer;
	
	private String hostName;
	
	private String contactName;
	
	private String nomorAccount;
	
	private String sessionId;
	
	private int nomorMeja;
	
	private boolean lastCoin;
	
	private String[] m_openedCardNames;
	
	private Collection<ILocaleTask> m_listLocaleTask; 
	
	private List<DataHeaderPilihMesin> m_listDataHeaderPilihMesin; 
	
	
	public ClientModel()
	{
		betNominal = 50;
		rasioMesin = 1;
		colokan = Rank.ACE;
		minAutoTransfer = 6000;		
		
		// LinkedList keeps tasks in the order addLocaleTask receives them.
		m_listLocaleTask = new LinkedList<ILocaleTask>();
		
		// Six null slots until card names are set or shifted in.
		m_openedCardNames = new String[6];
	}
	
	/**
	 * Blanks the identity strings and table number and restores bet nominal, ratio and colokan. It
	 * leaves minAutoTransfer, hostName, lastCoin, card names, locale tasks and header list as they
	 * are, so minAutoTransfer is not returned to 6000.
	 */
	public synchronized void reset()
	{
		setUserName("");
		setPassword("");
		setContactName("");
		setNomorAccount("");
		setSessionId("");
		setNomorMeja(0);
			
		betNominal = 50;
		rasioMesin = 1;
		colokan = Rank.ACE;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}
	
	public void setBetNominal(int betNominal) {
		this.betNominal = betNominal;
	}

	public void setColokan(Rank colokan) {
		this.colokan = colokan;
	}

	public void setMinAutoTransfer(int minAutoTransfer) {
		this.minAutoTransfer = minAutoTransfer;
	}
	
	public void setNomorMeja(int nomorMeja) {
		this.nomorMeja = nomorMeja;
	}
	
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	
	
	public void setNomorAccount(String nomorAccount) {
		this.nomorAccount = nomorAccount;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setLastCoin(boolean lastCoin) {
		this.lastCoin = lastCoin;
	}

	public void setRasioMesin(int rasioMesin) {
		this.rasioMesin = rasioMesin;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}

	public int getBetNominal() {
		return betNominal;
	}

	public Rank getColokan() {
		return colokan;
	}

	public int getMinAutoTransfer() {
		return minAutoTransfer;
	}
	
	public int getNomorMeja() {
		return nomorMeja;
	}
	
	public String getContactName() {
		return contactName;
	}
	
	public String getNomorAccount() {
		return nomorAccount;
	}

	public String getSessionId() {
		return sessionId;
	}

	public int getRasioMesin() {
		return rasioMesin;
	}

	public String getHostName() {
		return hostName;
	}

	public boolean hasLastCoin() {
		return lastCoin;
	}	
	
	public void setDoubleBetOpenedCardNames(String[] openedCardNames)
	{
		// Keeps the caller's array itself, so replaceDoubleBetFirstCard later changes that same
		// array the caller holds.
		m_openedCardNames = openedCardNames;
	}
	
	public String[] getDoubleBetOpenedCardNames()
	{
		return m_openedCardNames;
	}
	
	/**
	 * Shifts the names one place right in place and drops the last one. For example, [A,B,C,D,E,F]
	 * with X gives [X,A,B,C,D,E]. A zero-length array throws ArrayIndexOutOfBoundsException and a
	 * null array throws NullPointerException.
	 */
	public void replaceDoubleBetFirstCard(String cardName)
	{
		String[] tempOpenedCards = m_openedCardNames;
		int count = tempOpenedCards.length;
		tempOpenedCards[count-1] = null;
		for(int i=count-1;i>=1;--i)
		{
			tempOpenedCards[i] = tempOpenedCards[i-1];
		}
		tempOpenedCards[0] = cardName;
		
		m_openedCardNames = tempOpenedCards;
	}
	
	public void addLocaleTask(ILocaleTask localeTask)
	{
		m_listLocaleTask.add(localeTask);
	}
	
	public void executeLocaleTask(ResourceBundle resources)
	{
		Iterator<ILocaleTask> i = m_listLocaleTask.iterator();
		while(i.hasNext())
		{
			ILocaleTask task = i.next();
		}
	}

	public void setListDataHeaderPilihMesin(List<DataHeaderPilihMesin> listDataHeaderPilihMesin)
	{
		// Stores the given list reference as is.
		this.m_listDataHeaderPilihMesin = listDataHeaderPilihMesin;
	}
	
	public List<DataHeaderPilihMesin> getListDataHeaderPilihMesin()
	{
		return this.m_listDataHeaderPilihMesin;
	}
}
