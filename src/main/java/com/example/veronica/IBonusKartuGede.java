package com.example.veronica;

/**
 * Credit amounts for the bonus samping range and bonus bayangan.
 */
public interface IBonusKartuGede {
	/**
	 * Gets the minimum amount of credit of bonus samping.
	 * @return minimum amount of credit.
	 */
	int getMinimalBonusSamping();
	
	/**
	 * @return maximum amount of credit of bonus samping.
	 */
	int getMaximalBonusSamping();
	
	/**
	 * @return amount of credit of bonus bayangan.
	 */
	int getBonusBayangan();
}
