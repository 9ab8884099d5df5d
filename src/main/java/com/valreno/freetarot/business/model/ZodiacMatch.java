/*
 * Holds two chosen signs and four compatibility scores in one shared instance. resetInstance
 * empties both signs and draws new scores from RandomUtil with bounds 49 and 100, then averages
 * them. isStep1InputValid needs both signs to be non-empty, so resetInstance must run before it to
 * replace the initial nulls.
 */
package com.valreno.freetarot.business.model;

import com.valreno.freetarot.util.RandomUtil;

public class ZodiacMatch {

    public String yourSign;
    public String otherSign;

    public int friendship;
    public int love;
    public int passion;
    public int complicity;
    public int average;

    private static ZodiacMatch zodiacMatch;


    private ZodiacMatch(){
    }


    private static synchronized void createInstance() {
        if (zodiacMatch == null) {
            zodiacMatch = new ZodiacMatch();
        }
    }


    public void resetInstance() {
        yourSign = "";
        otherSign = "";
        friendship = RandomUtil.Companion.getRandom(49, 100);
        love = RandomUtil.Companion.getRandom(49, 100);
        passion = RandomUtil.Companion.getRandom(49, 100);
        complicity = RandomUtil.Companion.getRandom(49, 100);
        // Integer division truncates the average: 60, 70, 80 and 91 sum to 301, which gives 75.
        average = (friendship + love + passion + complicity) / 4;
    }


    public static ZodiacMatch getInstance() {
        if (zodiacMatch == null) createInstance();
        return zodiacMatch;
    }


    public boolean isStep1InputValid() {
        return !yourSign.equals("") && !otherSign.equals("");
    }

}
