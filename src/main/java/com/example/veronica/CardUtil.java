/*
 * Answers card questions over Card arrays and plain int arrays of card numbers: membership, counts
 * by number band, suit or joker, conversions between cards, numbers and lists, merging, string
 * output, de-duplication and random draws. Null entries in a card array are skipped by most
 * scanning methods, while extractNomor, getRandomCard, gabungCards and the sorting methods take
 * entries as they are. The random methods all draw from one shared Random field, so they advance
 * the same sequence. Numbers run 1 to 13 with 1 treated as the ace, and suits run 1 to 4; joker
 * numbers and suits come from CardConstants.
 */
package com.example.veronica;

import com.example.utils.ArrayUtil;
import com.example.utils.ListUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Holds no card state of its own; only the Random field persists between calls, so one instance
 * can serve any number of hands.
 */
public class CardUtil
{
    /**
     * Unseeded, so draws differ from run to run; shared by every suit and number generator below.
     */
    private Random m_random = new Random();

    /**
     * Linear scan that skips null slots and matches on number and suit only, so two cards with the
     * same pair but different names count as equal.
     */
    public boolean containsCard(Card[] cards, Card card)
    {
        for (int i = 0; i < cards.length; i++)
        {
            Card currentCard = cards[i];
            if (currentCard == null)
            {
                continue;
            }
            if (this.isEqualCards(currentCard, card))
            {
                return true;
            }
        }
        return false;
    }

    public boolean containsCard(Card[] cards, int nomorCard, int suitCard)
    {
        for (int i = 0; i < cards.length; i++)
        {
            Card currentCard = cards[i];
            if (currentCard == null)
            {
                continue;
            }
            if (this.isEqualCards(currentCard, nomorCard, suitCard))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches on the joker's number and suit only; unlike isJokerHitam it does not compare the
     * card name.
     */
    public boolean containsJokerHitam(Card[] cards)
    {
        return this.containsCard(cards, CardConstants.NOMOR_JOKER_HITAM, CardConstants.ID_SUIT_JOKER_HITAM);
    }

    public boolean containsJokerMerah(Card[] cards)
    {
        return this.containsCard(cards, CardConstants.NOMOR_JOKER_MERAH, CardConstants.ID_SUIT_JOKER_MERAH);
    }

    /**
     * Compares number and suit only; neither argument may be null because both getters are called
     * directly.
     */
    public boolean isEqualCards(Card firstCard, Card secondCard)
    {
        return (firstCard.getNumber() == secondCard.getNumber() && firstCard.getSuit() == secondCard.getSuit());
    }

    public boolean isEqualCards(Card firstCard, int nomorSecondCard, int suitSecondCard)
    {
        return (firstCard.getNumber() == nomorSecondCard && firstCard.getSuit() == suitSecondCard);
    }

    public int getRandomSuit()
    {
        // nextInt(4) gives 0 to 3, so the result is a suit from 1 to 4, each equally likely.
        return this.m_random.nextInt(4) + 1;
    }

    public int generateSuit()
    {
        return this.m_random.nextInt(4) + 1;
    }

    /**
     * Redraws until the suit differs from sameSuit; the loop always runs at least once because
     * diffSuit starts equal to it. Example: sameSuit 2 returns 1, 3 or 4, each with chance one in
     * three.
     */
    public int getDifferentSuit(int sameSuit)
    {
        int diffSuit = sameSuit;
        while (diffSuit == sameSuit)
        {
            diffSuit = this.m_random.nextInt(4) + 1;
        }
        return diffSuit;
    }

    /**
     * Same redraw loop with two excluded suits; for 1 and 3 the result is 2 or 4.
     */
    public int getDifferentSuit(int sameSuit1, int sameSuit2)
    {
        int diffSuit = sameSuit1;
        while (diffSuit == sameSuit1 || diffSuit == sameSuit2)
        {
            diffSuit = this.m_random.nextInt(4) + 1;
        }
        return diffSuit;
    }

    /**
     * Returns the suits 1 to 4 that do not appear in suitsToRemove, in ascending order; for {4, 2}
     * the result is {1, 3}. Values outside 1 to 4 and duplicates have no effect.
     */
    public int[] getAllDifferentSuit(int[] suitsToRemove)
    {
        List<Integer> listDiffSuit = new LinkedList<Integer>();
        int[] allSuits = new int[] { 1, 2, 3, 4 };
        // Sorts the caller's array in place, so the caller sees it reordered after the call.
        Arrays.sort(suitsToRemove);
        Arrays.sort(allSuits);

        for (int i = 0; i < allSuits.length; i++)
        {
            boolean found = false;
            for (int j = 0; j < suitsToRemove.length; j++)
            {
                if (allSuits[i] == suitsToRemove[j])
                {
                    found = true;
                    break;
                }
            }

            if (!found)
            {
                listDiffSuit.add(allSuits[i]);
            }
        }

        int[] allDiffSuits = new int[listDiffSuit.size()];
        int index = 0;

        for (Integer diffSuit: listDiffSuit)
        {
            allDiffSuits[index++] = diffSuit;
        }

        return allDiffSuits;
    }

    /**
     * An ace is any non-null card whose number is 1, whatever its suit.
     */
    public int countAce(Card[] cards)
    {
        int count = 0;
        for (int i = 0; i < cards.length; i++)
        {
            Card card = cards[i];
            if (card == null)
            {
                continue;
            }

            if (card.getNumber() == 1)
            {
                count++;
            }
        }
        return count;
    }

    public int countAce(int[] arrayNomor)
    {
        int count = 0;
        for (int nomor: arrayNomor)
        {
            if (nomor == 1)
            {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts non-null cards that isNomorBesar accepts, that is numbers 1 and 10 to 13.
     */
    public int countNomorBesar(Card[] cards)
    {
        int count = 0;

        for (Card card : cards)
        {
            if (card == null)
            {
                continue;
            }

            int nomor = card.getNumber();
            if (isNomorBesar(nomor))
            {
                count++;
            }
        }
        return count;
    }

    /**
     * Like countNomorBesar but a card must also carry the given suit.
     */
    public int countNomorBesar(Card[] cards, int suit)
    {
        int count = 0;

        for (Card card: cards)
        {
            if (card == null)
            {
                continue;
            }

            int nomor = card.getNumber();
            if (isNomorBesar(nomor) && card.getSuit() == suit)
            {
                count++;
            }
        }
        return count;
    }

    public int countNomorBesar(int[] arrayNomor)
    {
        int count = 0;

        for (int nomor: arrayNomor)
        {
            if (isNomorBesar(nomor))
            {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts non-null cards numbered 2 to 9, so aces are excluded here even though the ace is
     * number 1.
     */
    public int countNomorKecil(Card[] cards)
    {
        int count = 0;

        for (Card card: cards)
        {
            if (card == null)
            {
                continue;
            }

            int nomor = card.getNumber();
            if (isNomorKecil(nomor))
            {
                count++;
            }
        }
        return count;
    }

    public int countNomorKecil(Card[] cards, int suit)
    {
        int count = 0;

        for (Card card: cards)
        {
            if (card == null)
            {
                continue;
            }

            int nomor = card.getNumber();
            if (isNomorKecil(nomor) && card.getSuit() == suit)
            {
                count++;
            }
        }
        return count;
    }

    public int countNomorKecil(int[] arrayNomor)
    {
        int count = 0;

        for (int nomor: arrayNomor)
        {
            if (isNomorKecil(nomor))
            {
                count++;
            }
        }
        return count;
    }

    /**
     * High band is the ace plus 10 to 13; the low band in isNomorKecil is 2 to 9, and together
     * they cover 1 to 13 with no overlap.
     */
    public boolean isNomorBesar(int nomor)
    {
        return nomor == 1 || (nomor >= 10 && nomor <= 13);
    }

    public boolean isNomorKecil(int nomor)
    {
        return nomor >= 2 && nomor <= 9;
    }

    /**
     * Lower half 1 to 6 and upper half 7 to 13, a split different from the high and low bands
     * above.
     */
    public boolean isNomorBawah(int nomor)
    {
        return nomor >= 1 && nomor <= 6;
    }

    public boolean isNomorAtas(int nomor)
    {
        return nomor >= 7 && nomor <= 13;
    }

    /**
     * Fills 1 to 13 in order, the full range of ordinary card numbers.
     */
    public int[] getAllNomor()
    {
        int[] allNomor = new int[13];
        for (int i = 0; i < 13; i++)
        {
            allNomor[i] = i + 1;
        }
        return allNomor;
    }

    public List<Integer> getAllNomorAsList()
    {
        return ListUtil.fromArrayToList(this.getAllNomor());
    }

    /**
     * Builds the list first and converts it through ListUtil, giving {1, 2, 3, 4, 5, 6}.
     */
    public int[] getAllNomorBawah()
    {
        return ListUtil.fromListToArray(this.getAllNomorBawahAsList());
    }

    public List<Integer> getAllNomorBawahAsList()
    {
        List<Integer> listNomorBawah = new LinkedList<Integer>();
        for (int i = 1; i <= 6; i++)
        {
            listNomorBawah.add(i);
        }
        return listNomorBawah;
    }

    public int[] getAllNomorAtas()
    {
        return ListUtil.fromListToArray(this.getAllNomorAtasAsList());
    }

    public List<Integer> getAllNomorAtasAsList()
    {
        List<Integer> listNomorAtas = new LinkedList<Integer>();
        for (int i = 7; i <= 13; i++)
        {
            listNomorAtas.add(i);
        }
        return listNomorAtas;
    }

    /**
     * Inclusive range; getNomor(3, 5) gives {3, 4, 5}. When beginNomor is one more than endNomor
     * the result is empty, and a larger gap gives a negative array size, which throws.
     */
    public int[] getNomor(int beginNomor, int endNomor)
    {
        int[] arrayNomor = new int[endNomor - beginNomor + 1];
        int idx = 0;
        for (int i = beginNomor; i <= endNomor; i++)
        {
            arrayNomor[idx++] = i;
        }
        return arrayNomor;
    }

    /**
     * Collects numbers of the non-null cards into a list first because the final length is unknown
     * until nulls are skipped; for [5, null, 9] the result is {5, 9}.
     */
    public int[] toArrayNomor(Card[] cards)
    {
        List<Integer> listNomor = new LinkedList<Integer>();
        for (int i = 0; i < cards.length; i++)
        {
            Card card = cards[i];
            if (card != null)
            {
                listNomor.add(card.getNumber());
            }
        }

        int[] nomor = new int[listNomor.size()];

        int index = 0;
        for (Integer nom : listNomor)
        {
            nomor[index++] = nom;
        }
        return nomor;
    }

    /**
     * The extra card's number is appended last and read without a null check, so nextCard must not
     * be null.
     */
    public int[] toArrayNomor(Card[] cards, Card nextCard)
    {
        List<Integer> listNomor = new LinkedList<Integer>();
        for (int i = 0; i < cards.length; i++)
        {
            Card card = cards[i];
            if (card != null)
            {
                listNomor.add(card.getNumber());
            }
        }

        listNomor.add(nextCard.getNumber());

        int[] nomor = new int[listNomor.size()];

        int index = 0;
        for (Integer nom: listNomor)
        {
            nomor[index++] = nom;
        }
        return nomor;
    }

    /**
     * Numbers from cards come first, then those from nextCards; nulls in either array are skipped.
     */
    public int[] toArrayNomor(Card[] cards, Card[] nextCards)
    {
        List<Integer> listNomor = new LinkedList<Integer>();
        for (int i = 0; i < cards.length; i++)
        {
            Card card = cards[i];

            if (card != null)
            {
                listNomor.add(card.getNumber());
            }
        }

        for (int i = 0; i < nextCards.length; i++)
        {
            Card nextCard = nextCards[i];
            if (nextCard != null)
            {
                listNomor.add(nextCard.getNumber());
            }
        }
        int[] nomor = new int[listNomor.size()];

        int index = 0;
        for (Integer nom: listNomor)
        {
            nomor[index++] = nom;
        }
        return nomor;
    }

    /**
     * Extra numbers are appended as given, without range checks.
     */
    public int[] toArrayNomor(Card[] cards, int[] nomorTambahan)
    {
        List<Integer> listNomor = new LinkedList<Integer>();
        for (int i = 0; i < cards.length; i++)
        {
            Card card = cards[i];
            if (card != null)
            {
                listNomor.add(card.getNumber());
            }
        }

        for (int i = 0; i < nomorTambahan.length; i++)
        {
            listNomor.add(nomorTambahan[i]);
        }

        int[] nomor = new int[listNomor.size()];

        int index = 0;
        for (Integer nom: listNomor)
        {
            nomor[index++] = nom;
        }
        return nomor;
    }

    public Card[] toArrayCard(List<Card> listCard)
    {
        Card[] cards = new Card[listCard.size()];

        int index = 0;
        for (Card card: listCard)
        {
            cards[index++] = card;
        }

        return cards;
    }

    /**
     * Requires number, suit and a case-insensitive name match against the black joker constants, a
     * stricter test than containsJokerHitam.
     */
    public boolean isJokerHitam(Card card)
    {
        return card.getNumber() == CardConstants.NOMOR_JOKER_HITAM && card.getSuit() == CardConstants.ID_SUIT_JOKER_HITAM
                && card.getName().equalsIgnoreCase(CardConstants.NAMA_JOKER_HITAM);
    }

    public boolean isJokerMerah(Card card)
    {
        return card.getNumber() == CardConstants.NOMOR_JOKER_MERAH && card.getSuit() == CardConstants.ID_SUIT_JOKER_MERAH
                && card.getName().equalsIgnoreCase(CardConstants.NAMA_JOKER_MERAH);
    }

    /**
     * Matches number 8 with suit 3.
     */
    public boolean isEightHeart(Card card)
    {
        return card.getNumber() == 8 && card.getSuit() == 3;
    }

    public boolean isAceHeart(Card card)
    {
        return card.getNumber() == 1 && card.getSuit() == 3;
    }

    public boolean isAceSpade(Card card)
    {
        return card.getNumber() == 1 && card.getSuit() == 4;
    }

    /**
     * Maps each card number to how many non-null cards carry it; for numbers 5, 5, 9 the map is
     * {5=2, 9=1}. An existing count is read, removed and put back incremented.
     */
    public Map<Integer, Integer> countNomor(Card[] cards)
    {
        Map<Integer, Integer> mapNomor = new HashMap<Integer, Integer>();

        for (Card card: cards)
        {
            if (card != null)
            {
                int nomor = card.getNumber();

                if (mapNomor.containsKey(nomor))
                {
                    int count = mapNomor.get(nomor);
                    mapNomor.remove(nomor);
                    mapNomor.put(nomor, ++count);
                }
                else
                {
                    mapNomor.put(nomor, 1);
                }
            }
        }
        return mapNomor;
    }

    /**
     * Builds a fresh SuitManager over these cards for each call and returns its per-suit summary
     * map.
     */
    public Map<Integer, ISuitSummary> countSuit(Card[] cards)
    {
        SuitManager suitManager = new SuitManager(cards);
        return suitManager.buildSummaryAsMap();
    }

    public int countSelectedNomor(Card[] cards, int nomor)
    {
        int count = 0;
        for (Card card: cards)
        {
            if (card != null)
            {
                int cardNomor = card.getNumber();

                if (cardNomor == nomor)
                {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Returns the first non-null card in array order with the given number, or null when none
     * matches.
     */
    public Card getCardWithSameNumber(Card[] cards, int nomor)
    {
        Card sameCard = null;
        for (Card card: cards)
        {
            if (card != null && card.getNumber() == nomor)
            {
                sameCard = card;
                break;
            }
        }
        return sameCard;
    }

    /**
     * Returns the first non-null card whose number is not prohibitNomor, or null if every card is
     * null or carries that number.
     */
    public Card getDifferentCard(Card[] cards, int prohibitNomor)
    {
        Card diffCard = null;
        for (Card card: cards)
        {
            if (card != null && card.getNumber() != prohibitNomor)
            {
                diffCard = card;
                break;
            }
        }
        return diffCard;
    }

    public List<Card> getAllCardWithSameNumber(Card[] cards, int nomor)
    {
        List<Card> sameCards = new LinkedList<Card>();
        for (Card card: cards)
        {
            if (card != null && card.getNumber() == nomor)
            {
                sameCards.add(card);
            }
        }
        return sameCards;
    }

    public List<Card> getAllCardWithSameSuit(Card[] cards, int suit)
    {
        List<Card> sameCards = new LinkedList<Card>();
        for (Card card: cards)
        {
            if (card != null && card.getSuit() == suit)
            {
                sameCards.add(card);
            }
        }
        return sameCards;
    }

    /**
     * Suits come back in array order, with duplicates kept when several cards share a suit.
     */
    public List<Integer> getAllSuitWithSameNumber(Card[] cards, int nomor)
    {
        List<Integer> suitSameNomor = new LinkedList<Integer>();
        for (Card card: cards)
        {
            if (card != null && card.getNumber() == nomor)
            {
                suitSameNomor.add(card.getSuit());
            }
        }
        return suitSameNomor;
    }

    /**
     * Only cards that pass the full joker check, including the name, are counted.
     */
    public int countJoker(Card[] cards)
    {
        int count = 0;
        for (Card card: cards)
        {
            if (card != null)
            {
                if (this.isJokerHitam(card) || this.isJokerMerah(card))
                {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * With plain numbers only the joker numbers can be checked, so any entry equal to either joker
     * number counts.
     */
    public int countJoker(int[] arrayNomor)
    {
        int count = 0;
        for (int nomor: arrayNomor)
        {
            if (nomor == CardConstants.NOMOR_JOKER_HITAM || nomor == CardConstants.NOMOR_JOKER_MERAH)
            {
                count++;
            }
        }
        return count;
    }

    public int generateNomor()
    {
        // Uniform over 1 to 13.
        return this.m_random.nextInt(13) + 1;
    }

    public int generateNomorKecil()
    {
        // nextInt(6) + 1 gives 1 to 6, the same range as generateNomorBawah.
        return this.m_random.nextInt(6) + 1;
    }

    public int generateNomorBesar()
    {
        // nextInt(7) + 7 gives 7 to 13, the same range as generateNomorAtas.
        return this.m_random.nextInt(7) + 7;
    }

    public int generateNomorBawah()
    {
        return this.m_random.nextInt(6) + 1;
    }

    public int generateNomorAtas()
    {
        return this.m_random.nextInt(7) + 7;
    }

    /**
     * Draws uniformly from 15 outcomes, so each joker has chance one in fifteen and each ordinary
     * number also one in fifteen.
     */
    public int generateNomorIncludeJoker()
    {
        // 14 and 15 stand for the black and the red joker
        int nomor = this.m_random.nextInt(15) + 1;
        if (nomor == 14)
        {
            return CardConstants.NOMOR_JOKER_HITAM;
        }

        if (nomor == 15)
        {
            return CardConstants.NOMOR_JOKER_MERAH;
        }

        return nomor;
    }

    /**
     * Returns a new array one longer with the extra card last; nulls in the input are copied into
     * their positions unchanged.
     */
    public Card[] gabungCards(Card[] cards, Card anotherCard)
    {
        Card[] gabunganCards = new Card[cards.length + 1];
        int index = 0;
        for (Card card : cards)
        {
            gabunganCards[index++] = card;
        }

        gabunganCards[index++] = anotherCard;
        return gabunganCards;
    }

    public Card[] gabungCards(Card[] cards, Card anotherCard1, Card anotherCard2)
    {
        Card[] gabunganCards = new Card[cards.length + 2];
        int index = 0;
        for (Card card : cards)
        {
            gabunganCards[index++] = card;
        }

        gabunganCards[index++] = anotherCard1;
        gabunganCards[index++] = anotherCard2;
        return gabunganCards;
    }

    /**
     * Keeps order: all of cards first, then all of anotherCards, in a new array of the combined
     * length.
     */
    public Card[] gabungCards(Card[] cards, Card[] anotherCards)
    {
        Card[] gabunganCards = new Card[cards.length + anotherCards.length];
        int index = 0;

        for (Card card : cards)
        {
            gabunganCards[index++] = card;
        }

        for (Card anotherCard : anotherCards)
        {
            gabunganCards[index++] = anotherCard;
        }
        return gabunganCards;
    }

    /**
     * Null cards are skipped entirely. The buffer holds only the opening bracket until the first
     * card is written, so a length above 1 means a separator is needed; [A, null, B] prints as
     * "[A, B]" using each card's toString.
     */
    public String arrayToString(Card[] cards)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("[");

        for (int i = 0; i < cards.length; i++)
        {
            Card card = cards[i];
            if (card != null)
            {
                if (sb.length() > 1)
                {
                    sb.append(", ");
                }
                sb.append(card);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Separator goes after every element except the last; {3, 7} prints as "[3, 7]" and an empty
     * array as "[]".
     */
    public String arrayToString(int[] nomor)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("[");

        for (int i = 0; i < nomor.length; i++)
        {
            sb.append(nomor[i]);
            if (i != nomor.length - 1)
            {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Picks a uniform random element; an empty array makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public int getRandomNomorFromArray(int[] arrayNomor)
    {
        return arrayNomor[this.m_random.nextInt(arrayNomor.length)];
    }

    public Card getRandomCard(Card[] cards)
    {
        return cards[this.m_random.nextInt(cards.length)];
    }

    /**
     * Returns true for an empty array, since there is no null entry to find.
     */
    public boolean allHasValue(Card[] cards)
    {
        for (Card card: cards)
        {
            if (card == null)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps one slot per input position so indices line up with cards; every entry must be
     * non-null because getNumber is called on each.
     */
    public int[] extractNomor(Card[] cards)
    {
        int[] arrayNomor = new int[cards.length];
        for (int i = 0; i < cards.length; i++)
        {
            arrayNomor[i] = cards[i].getNumber();
        }

        return arrayNomor;
    }

    /**
     * Sorts a copy so the caller's array keeps its order, using Card's natural ordering, then
     * keeps one card per number.
     */
    public Card[] createSortedDistinctCards(Card[] cards)
    {
        Card[] sortedCards = new Card[cards.length];

        for (int i = 0; i < cards.length; i++)
        {
            sortedCards[i] = cards[i];
        }

        Arrays.sort(sortedCards);
        return this.makeSortedDistinctCards(sortedCards);
    }

    /**
     * Keeps the first sorted card, then adds a card only when its number differs from the element
     * just before it, so only adjacent equal numbers collapse; sorted numbers 3, 3, 7 give 3, 7. A
     * joker after the first position is dropped; an empty array throws at index 0.
     */
    private Card[] makeSortedDistinctCards(Card[] sortedCards)
    {
        List<Card> listSortedDistinctCards = new LinkedList<Card>();
        listSortedDistinctCards.add(sortedCards[0]);

        for (int i = 1; i < sortedCards.length; i++)
        {
            Card currentCard = sortedCards[i];
            Card previousCard = sortedCards[i - 1];

            if (this.isJokerHitam(currentCard) || this.isJokerMerah(currentCard))
            {
                continue;
            }

            if (currentCard.getNumber() != previousCard.getNumber())
            {
                listSortedDistinctCards.add(currentCard);
            }
        }

        Card[] sortedDistinctCards = new Card[listSortedDistinctCards.size()];

        int index = 0;
        for (Card card:listSortedDistinctCards)
        {
            sortedDistinctCards[index++] = card;
        }

        listSortedDistinctCards.clear();
        return sortedDistinctCards;
    }

    /**
     * Same distinct pass on plain numbers: {5, 3, 5, 9} sorts to {3, 5, 5, 9} and yields {3, 5,
     * 9}. Joker numbers after the first position are dropped, and an empty input throws at index
     * 0.
     */
    public int[] createSortedDistinctNomor(int[] arrayNomor)
    {
        int[] sortedNomor = ArrayUtil.copy(arrayNomor);
        Arrays.sort(sortedNomor);

        List<Integer> listSortedDistinctNomor = new LinkedList<Integer>();
        listSortedDistinctNomor.add(sortedNomor[0]);

        for (int i = 1; i < sortedNomor.length; i++)
        {
            int currentValue = sortedNomor[i];
            int previousValue = sortedNomor[i - 1];

            if (currentValue == CardConstants.NOMOR_JOKER_HITAM || currentValue == CardConstants.NOMOR_JOKER_MERAH)
            {
                continue;
            }

            if (currentValue != previousValue)
            {
                listSortedDistinctNomor.add(currentValue);
            }
        }

        int[] sortedDistinctNomor = new int[listSortedDistinctNomor.size()];
        for (int i = 0; i < listSortedDistinctNomor.size(); i++)
        {
            sortedDistinctNomor[i] = listSortedDistinctNomor.get(i);
        }

        listSortedDistinctNomor.clear();
        return sortedDistinctNomor;
    }

    /**
     * For each non-null card, in array order, records its index for every non-null sub card it
     * equals, and returns as soon as the result array is full. Slots never filled stay 0, and a
     * card equal to two sub cards is recorded twice.
     */
    public int[] getCardsIndex(Card[] cards, Card[] subCards)
    {
        int[] indices = new int[subCards.length];
        int idx = 0;
        for (int i = 0; i < cards.length; i++)
        {
            Card card = cards[i];
            if (card == null)
            {
                continue;
            }

            for (Card subCard: subCards)
            {
                if (subCard == null)
                {
                    continue;
                }

                if (this.isEqualCards(card, subCard))
                {
                    indices[idx] = i;
                    if (idx >= indices.length - 1)
                    {
                        return indices;
                    }
                    else
                    {
                        idx++;
                    }
                }
            }
        }
        return indices;
    }

    /**
     * Shallow copy: the new array holds the same Card references.
     */
    public Card[] copy(Card[] cards)
    {
        Card[] copiedCards = new Card[cards.length];

        for (int i = 0; i < cards.length; i++)
        {
            copiedCards[i] = cards[i];
        }
        return copiedCards;
    }

    /**
     * Works on a copy so the caller's order is kept, then compares every pair by number and suit,
     * returning true at the first equal pair.
     */
    public boolean containsDuplikatCard(Card[] cards)
    {
        Card[] copiedCards = this.copy(cards);
        Arrays.sort(copiedCards);

        for (int x = 0; x < copiedCards.length - 1; x++)
        {
            for (int y = x + 1; y < copiedCards.length; y++)
            {
                if (this.isEqualCards(copiedCards[x], copiedCards[y]))
                {
                    return true;
                }
            }
        }

        return false;
    }
}
