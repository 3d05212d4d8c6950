/*
 * Holds three int settings for this bonus, returned through the IBonusKartuGede getters: minimal
 * and maximal side bonus and bayangan bonus. Values are stored exactly as passed, with no range
 * check; the no-argument constructor leaves all three at 0.
 */
package com.example.veronica;

public class FourOfAKindBonus implements IBonusKartuGede {
	private int m_minBonusSamping;

	private int m_maxBonusSamping;
	
	private int m_bonusBayangan;
	
	public FourOfAKindBonus() {
		super();
	}

	public FourOfAKindBonus(int minBonusSamping,
						int maxBonusSamping,
						int bonusBayangan) {
		super();
		this.m_minBonusSamping = minBonusSamping;
		this.m_maxBonusSamping = maxBonusSamping;
		this.m_bonusBayangan = bonusBayangan;
	}

	public int getMinimalBonusSamping() {
		return m_minBonusSamping;
	}
	
	public int getMaximalBonusSamping() {
		return m_maxBonusSamping;
	}
	
	public int getBonusBayangan() {
		return m_bonusBayangan;
	}

	public void setMinimalBonusSamping(int minimalBonusSamping) {
		this.m_minBonusSamping = minimalBonusSamping;
	}

	public void setMaximalBonusSamping(int maximalBonusSamping) {
		this.m_maxBonusSamping = maximalBonusSamping;
	}

	public void setBonusBayangan(int bonusBayangan) {
		this.m_bonusBayangan = bonusBayangan;
	}
	
}
