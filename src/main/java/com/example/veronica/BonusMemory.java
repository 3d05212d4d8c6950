/*
 * Keeps four side-bonus balances, one each for royal flush, five of a kind, straight flush and
 * four of a kind. Each balance is bounded by an IBonusKartuGede config object built from this
 * class's MIN and MAX constants. The constructor seeds each balance from its config's maximum.
 * addAllBonusSamping grows the balances, the withdraw methods pay out of them, and the reset
 * methods drop a balance back to its config's minimum. The setters overwrite a balance with no
 * bounds check.
 */
package com.example.veronica;

public class BonusMemory {

    /**
     * The MIN and MAX pairs are passed to the config constructors below. The balances themselves
     * only read limits back through the config getters.
     */
    public static final int MIN_BONUS_SAMPING_ROYAL = 200;
    public final static int MAX_BONUS_SAMPING_ROYAL = 10000;

    public static final int MIN_BONUS_SAMPING_5K = 150;
    public final static int MAX_BONUS_SAMPING_5K = 4000;

    public static final int MIN_BONUS_SAMPING_STR = 100;
    public final static int MAX_BONUS_SAMPING_STR = 2000;

    public static final int MIN_BONUS_SAMPING_4K = 50;
    public final static int MAX_BONUS_SAMPING_4K = 1000;

    // bonus samping yang diharapkan
    private int m_bonusSampingRoyalFlush;
    /**
     * Balance fields start at the config maximum, except four of a kind, which starts at half.
     */
    private int m_bonusSampingFiveOfAKind;
    private int m_bonusSampingStraightFlush;
    private int m_bonusSampingFourOfAKind;

    private IBonusKartuGede m_bonusFourOfAKind = new FourOfAKindBonus(MIN_BONUS_SAMPING_4K, MAX_BONUS_SAMPING_4K, MAX_BONUS_SAMPING_4K);
    private IBonusKartuGede m_bonusStraightFlush = new StraightFlushBonus(MIN_BONUS_SAMPING_STR, MAX_BONUS_SAMPING_STR, MAX_BONUS_SAMPING_STR);
    private IBonusKartuGede m_bonusFiveOfAKind = new FiveOfAKindBonus(MIN_BONUS_SAMPING_5K, MAX_BONUS_SAMPING_5K, MAX_BONUS_SAMPING_STR);
    private IBonusKartuGede m_bonusRoyalFlush = new RoyalFlushBonus(MIN_BONUS_SAMPING_ROYAL, MAX_BONUS_SAMPING_ROYAL, MAX_BONUS_SAMPING_STR);

    public BonusMemory() {
        m_bonusSampingRoyalFlush = m_bonusRoyalFlush.getMaximalBonusSamping();
        m_bonusSampingFiveOfAKind = m_bonusFiveOfAKind.getMaximalBonusSamping();
        m_bonusSampingStraightFlush = m_bonusStraightFlush.getMaximalBonusSamping();
        // The integer division truncates, so an odd maximum such as 999 would start the balance at
        // 499.
        m_bonusSampingFourOfAKind = m_bonusFourOfAKind.getMaximalBonusSamping()/2;
    }

    public void setBonusSampingRoyalFlush(int bonusSampingRoyalFlush) {
        this.m_bonusSampingRoyalFlush = bonusSampingRoyalFlush;
    }

    public void setBonusSampingFiveOfAKind(int bonusSampingFiveOfAKind) {
        this.m_bonusSampingFiveOfAKind = bonusSampingFiveOfAKind;
    }

    public void setBonusSampingStraightFlush(int bonusSampingStraightFlush) {
        this.m_bonusSampingStraightFlush = bonusSampingStraightFlush;
    }

    public void setBonusSampingFourOfAKind(int bonusSampingFourOfAKind) {
        this.m_bonusSampingFourOfAKind = bonusSampingFourOfAKind;
    }

    public int getBonusSampingRoyalFlush() {
        return m_bonusSampingRoyalFlush;
    }

    public int getBonusSampingFiveOfAKind() {
        return m_bonusSampingFiveOfAKind;
    }

    public int getBonusSampingStraightFlush() {
        return m_bonusSampingStraightFlush;
    }

    public int getBonusSampingFourOfAKind() {
        return m_bonusSampingFourOfAKind;
    }

    public void addAllBonusSamping() {
        // The no-argument form grows every balance by one.
        addAllBonusSamping(1);
    }

    public void addAllBonusSamping(int bonus) {
        // Each balance is compared with its maximum before the addition, so one call can carry it
        // past the maximum. For example, a balance one below the maximum with bonus 5 ends four
        // above it. A balance already at or above the maximum is left unchanged.
        if (m_bonusSampingRoyalFlush < m_bonusRoyalFlush.getMaximalBonusSamping()) {
            m_bonusSampingRoyalFlush = m_bonusSampingRoyalFlush + bonus;
        }
        if (m_bonusSampingFiveOfAKind < m_bonusFiveOfAKind.getMaximalBonusSamping()) {
            m_bonusSampingFiveOfAKind = m_bonusSampingFiveOfAKind + bonus;
        }
        if (m_bonusSampingStraightFlush < m_bonusStraightFlush.getMaximalBonusSamping()) {
            m_bonusSampingStraightFlush = m_bonusSampingStraightFlush + bonus;
        }
        if (m_bonusSampingFourOfAKind < m_bonusFourOfAKind.getMaximalBonusSamping()) {
            m_bonusSampingFourOfAKind = m_bonusSampingFourOfAKind + bonus;
        }
    }

    /**
     * Returns the amount actually paid. If the balance is smaller than the request, the whole
     * balance is paid and the balance becomes zero. For example, a balance of 30 and a request of
     * 50 returns 30 and leaves 0, while a balance of 80 and a request of 50 returns 50 and leaves
     * 30.
     */
    public int withdrawBonusSampingRoyalFlush(int nominal) {
        if (m_bonusSampingRoyalFlush < nominal) {
            int sisa = m_bonusSampingRoyalFlush;
            m_bonusSampingRoyalFlush = 0;
            return sisa;
        }
        m_bonusSampingRoyalFlush = m_bonusSampingRoyalFlush - nominal;
        return nominal;
    }

    /**
     * Same capped withdrawal as the royal flush version, applied to the five-of-a-kind balance.
     */
    public int withdrawBonusSampingFiveOfAKind(int nominal) {
        if (m_bonusSampingFiveOfAKind < nominal) {
            int sisa = m_bonusSampingFiveOfAKind;
            m_bonusSampingFiveOfAKind = 0;
            return sisa;
        }
        m_bonusSampingFiveOfAKind = m_bonusSampingFiveOfAKind - nominal;
        return nominal;
    }

    /**
     * Same capped withdrawal, applied to the straight-flush balance.
     */
    public int withdrawBonusSampingStraightFlush(int nominal) {
        if (m_bonusSampingStraightFlush < nominal) {
            int sisa = m_bonusSampingStraightFlush;
            m_bonusSampingStraightFlush = 0;
            return sisa;
        }
        m_bonusSampingStraightFlush = m_bonusSampingStraightFlush - nominal;
        return nominal;
    }

    /**
     * Same capped withdrawal, applied to the four-of-a-kind balance.
     */
    public int withdrawBonusSampingFourOfAKind(int nominal) {
        if (m_bonusSampingFourOfAKind < nominal) {
            int sisa = m_bonusSampingFourOfAKind;
            m_bonusSampingFourOfAKind = 0;
            return sisa;
        }
        m_bonusSampingFourOfAKind = m_bonusSampingFourOfAKind - nominal;
        return nominal;
    }

    /**
     * Returns the config object itself, so a caller can read its minimum and maximum.
     */
    public IBonusKartuGede getBonusConfigRoyalFlush() {
        return m_bonusRoyalFlush;
    }

    public IBonusKartuGede getBonusConfigFiveOfAKind() {
        return m_bonusFiveOfAKind;
    }

    public IBonusKartuGede getBonusConfigStraightFlush() {
        return m_bonusStraightFlush;
    }

    public IBonusKartuGede getBonusConfigFourOfAKind() {
        return m_bonusFourOfAKind;
    }

    /**
     * Resetting uses the config minimum, not the constructor's starting maximum, so a reset
     * balance starts growing again from the low end.
     */
    public void resetBonusSampingRoyalFlush() {
        m_bonusSampingRoyalFlush =  this.m_bonusRoyalFlush.getMinimalBonusSamping();
    }

    public void resetBonusSampingFiveOfAKind() {
        m_bonusSampingFiveOfAKind = this.m_bonusFiveOfAKind.getMinimalBonusSamping();
    }

    public void resetBonusSampingStraightFlush() {
        m_bonusSampingStraightFlush = this.m_bonusStraightFlush.getMinimalBonusSamping();
    }

    public void resetBonusSampingFourOfAKind() {
        m_bonusSampingFourOfAKind = this.m_bonusFourOfAKind.getMinimalBonusSamping();
    }
}
