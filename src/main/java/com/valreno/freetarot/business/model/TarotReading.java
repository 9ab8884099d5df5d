/*
 * Holds one tarot reading in a shared instance: six distinct cards drawn from LocalData's deck,
 * and the cards the user picks from them. resetInstance must run before addCard, getCard or
 * isStep2InputValid, because it creates both lists. addCard and getCard take 1-based positions
 * into the drawn cards, and isStep2InputValid compares the number of picked cards with the count a
 * reading needs.
 */
package com.valreno.freetarot.business.model;

import android.content.Context;

import com.valreno.freetarot.business.data.local.LocalData;
import com.valreno.freetarot.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class TarotReading {

    /**
     * Integer codes for the reading types, followed by key strings for a reading's index, title
     * and description.
     */
    public static final int TAROT_DAILY = 0;
    public static final int TAROT_YES_NO = 1;
    public static final int TAROT_MONEY = 2;
    public static final int TAROT_MARSEILLE = 3;
    public static final int TAROT_LOVE = 4;
    public static final int TAROT_THREE_CARDS = 5;

    public static final String TAROT_EXTRA_INDEX = "tarot_index";
    public static final String TAROT_EXTRA_TITLE = "tarot_title";
    public static final String TAROT_EXTRA_DESCRIPTION = "tarot_description";

    /**
     * List of all cards that will be shown during the reading.
     */
    public List<TarotCard> randomCards;

    /**
     * Selected cards after making the touch selection.
     */
    public List<TarotCard> selectedCards;

    private static TarotReading tarotReading;


    private TarotReading() {
    }


    private static synchronized void createInstance() {
        if (tarotReading == null) {
            tarotReading = new TarotReading();
        }
    }


    public void resetInstance(Context context) {

        // Reset Selected Cards list
        selectedCards = new ArrayList<>();


        // Generate 6 unique random cards on the ViewPager

        randomCards = new ArrayList<>();
        List<TarotCard> allCards = LocalData.getInstance(context).getCards();
        int cardsRange = allCards.size();
        List<Integer> listNumbers = new ArrayList<>();

        // Draws indexes until six distinct ones are collected and discards repeats, so the deck
        // must hold at least six cards or the loop cannot end. randomCards keeps the order in
        // which the indexes were drawn.
        do {
            int index = RandomUtil.Companion.getRandom(0, cardsRange);
            boolean exist = false;
            for (int number : listNumbers) {
                if (index == number) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                listNumbers.add(index);
            }
        } while (listNumbers.size() < 6);

        for (int i : listNumbers) {
            randomCards.add(allCards.get(i));
        }

    }


    public static TarotReading getInstance() {
        if (tarotReading == null) createInstance();
        return tarotReading;
    }


    /**
     * Position 1 maps to list index 0, so a position of 0 or above 6 throws
     * IndexOutOfBoundsException. Nothing stops the same position from being added twice.
     */
    public void addCard(int position) {
        selectedCards.add(randomCards.get(position - 1));
    }


    public TarotCard getCard(int position) {
        return randomCards.get(position - 1);
    }


    public boolean isStep2InputValid(int numberOfCardsRequired) {
        return selectedCards.size() == numberOfCardsRequired;
    }


}
