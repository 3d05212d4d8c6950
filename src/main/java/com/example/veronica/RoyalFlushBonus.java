package com.example.veronica;

/**
 * Holds the lower and upper side-bonus bounds and the bayangan bonus for this hand type. The
 * no-argument constructor leaves all three at 0 until the setters fill them.
 */
public class RoyalFlushBonus implements IBonusKartuGede
{
	private int m_minBonusSamping;
	private int m_maxBonusSamping;
	private int m_bonusBayangan;
	
	public RoyalFlushBonus()
	{
		
	}
	
	public RoyalFlushBonus(int minBonusSamping, int maxBonusSamping, int bonusBayangan)
	{
		// Values are stored as given, with no check that the minimum is at or below the maximum.
		m_minBonusSamping = minBonusSamping;
		m_maxBonusSamping = maxBonusSamping;
		m_bonusBayangan = bonusBayangan;
	}
	
	/* (non-Javadoc)
	 * @see com.example.veronica.IBonusKartuGede#getMinimalBonusSamping()
	 */
	@Override
	public int getMinimalBonusSamping()
	{
		return m_minBonusSamping;
	}
	
	/* (non-Javadoc)
	 * @see com.example.veronica.IBonusKartuGede#getMaximalBonusSamping()
	 */
	@Override
	public int getMaximalBonusSamping()
	{
		return m_maxBonusSamping;
	}
	
	/* (non-Javadoc)
	 * @see com.example.veronica.IBonusKartuGede#getBonusBayangan()
	 */
	@Override
	public int getBonusBayangan()
	{
		return m_bonusBayangan;
	}

	/**
	 * @param minimalBonusSamping the minimalBonusSamping to set
	 */
	public void setMinimalBonusSamping(int minimalBonusSamping)
	{
		m_minBonusSamping = minimalBonusSamping;
	}

	/**
	 * @param maximalBonusSamping the maximalBonusSamping to set
	 */
	public void setMaximalBonusSamping(int maximalBonusSamping)
	{
		m_maxBonusSamping = maximalBonusSamping;
	}

	/**
	 * @param bonusBayangan the bonusBayangan to set
	 */
	public void setBonusBayangan(int bonusBayangan)
	{
		m_bonusBayangan = bonusBayangan;
	}
}
