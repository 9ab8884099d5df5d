/*
 * Gathers onboarding answers, a name plus gender, tarot and destiny choices, in one shared
 * instance and persists them through LocalData. resetInstance sets the name to an empty string and
 * each choice to -1, the not-chosen marker that isInputValid rejects. saveWalkthroughData then
 * writes every field and marks the walkthrough as done.
 */
package com.valreno.freetarot.business.model;

import android.content.Context;

import com.valreno.freetarot.business.data.local.LocalData;

public class Walkthrough {

    public static final int GENDER_MALE = 0;
    public static final int GENDER_FEMALE = 1;

    public static final int TAROT_NO = 0;
    public static final int TAROT_YES = 1;

    public static final int DESTINY_NO = 0;
    public static final int DESTINY_YES = 1;

    public String yourName;

    /**
     * 0 = male; 1 = female
     */
    public int gender;

    /**
     * 0 = no; 1 = yes
     */
    public int tarot;

    /**
     * 0 = no; 1 = yes
     */
    public int destiny;


    private static Walkthrough walkthrough;


    private Walkthrough() {
    }


    private static synchronized void createInstance() {
        if (walkthrough == null) {
            walkthrough = new Walkthrough();
        }
    }


    public void resetInstance() {
        yourName = "";
        gender = -1;
        tarot = -1;
        destiny = -1;
    }


    public static Walkthrough getInstance() {
        if (walkthrough == null) createInstance();
        return walkthrough;
    }


    /**
     * Calls equals on yourName, so resetInstance must have run first, because before that the name
     * is null.
     */
    public boolean isInputValid() {
        return !yourName.equals("") && gender != -1 && tarot != -1 && destiny != -1;
    }


    public void saveWalkthroughData(Context context) {
        LocalData.getInstance(context).setWalkthroughName(yourName);
        LocalData.getInstance(context).setWalkthroughGender(gender);
        LocalData.getInstance(context).setWalkthroughTarot(tarot);
        LocalData.getInstance(context).setWalkthroughDestiny(destiny);
        // The done flag is written last, after all four values have been stored.
        LocalData.getInstance(context).setWalkthroughDone(true);
    }


}
