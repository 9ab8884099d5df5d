/*
 * Collects a two-person love quiz in one shared instance: both names and sign numbers, twenty
 * answers and a score. resetInstance must run first, because it sets the names to empty strings
 * and the answers to -1, which the step checks read as unanswered. isStep2InputValid gates the
 * names and signs, isStep3InputValid and isStep4InputValid gate the two ten-question pages, and
 * getLoveTestResult then turns the answers into the score.
 */
package com.valreno.freetarot.business.model;

import com.valreno.freetarot.util.RandomUtil;

public class LoveTest {

    public String yourName;
    public String otherName;
    public int yourSign;
    public int otherSign;

    public int question01;
    public int question02;
    public int question03;
    public int question04;
    public int question05;
    public int question06;
    public int question07;
    public int question08;
    public int question09;
    public int question10;
    public int question11;
    public int question12;
    public int question13;
    public int question14;
    public int question15;
    public int question16;
    public int question17;
    public int question18;
    public int question19;
    public int question20;
    public int result;

    private static LoveTest loveTest;


    private LoveTest() {
    }


    private static synchronized void createInstance() {
        if (loveTest == null) {
            loveTest = new LoveTest();
        }
    }


    /**
     * Names start as empty strings rather than null so that isStep2InputValid can call isEmpty on
     * them. A sign of 0 and an answer of -1 both mean nothing has been chosen yet.
     */
    public void resetInstance() {
        yourName = "";
        otherName = "";
        yourSign = 0;
        otherSign = 0;
        question01 = -1;
        question02 = -1;
        question03 = -1;
        question04 = -1;
        question05 = -1;
        question06 = -1;
        question07 = -1;
        question08 = -1;
        question09 = -1;
        question10 = -1;
        question11 = -1;
        question12 = -1;
        question13 = -1;
        question14 = -1;
        question15 = -1;
        question16 = -1;
        question17 = -1;
        question18 = -1;
        question19 = -1;
        question20 = -1;
        result = 0;
    }


    public static LoveTest getInstance() {
        if (loveTest == null) createInstance();
        return loveTest;
    }


    public boolean isStep2InputValid() {
        return !yourName.isEmpty() && !otherName.isEmpty() && yourSign != 0 && otherSign != 0;
    }

    public boolean isStep3InputValid() {
        return question01 != -1 && question02 != -1 && question03 != -1 && question04 != -1 && question05 != -1 && question06 != -1 && question07 != -1 && question08 != -1 && question09 != -1 && question10 != -1;
    }

    public boolean isStep4InputValid() {
        return question11 != -1 && question12 != -1 && question13 != -1 && question14 != -1 && question15 != -1 && question16 != -1 && question17 != -1 && question18 != -1 && question19 != -1 && question20 != -1;
    }


    /**
     * Adds 4 points for each answer that matches its expected value, then adds a random bonus from
     * RandomUtil between 0 and 20. The expected value is 0 for questions 8, 9, 13, 14, 16, 17 and
     * 19, and 1 for the rest. The method adds to result rather than assigning it, so result should
     * be 0 beforehand, as resetInstance leaves it, and a second call adds again. Example: 15
     * matches give 60, and a bonus of 7 makes 67.
     */
    public int getLoveTestResult() {

        if (question01 == 1) result += 4;
        if (question02 == 1) result += 4;
        if (question03 == 1) result += 4;
        if (question04 == 1) result += 4;
        if (question05 == 1) result += 4;
        if (question06 == 1) result += 4;
        if (question07 == 1) result += 4;
        if (question08 == 0) result += 4;
        if (question09 == 0) result += 4;
        if (question10 == 1) result += 4;
        if (question11 == 1) result += 4;
        if (question12 == 1) result += 4;
        if (question13 == 0) result += 4;
        if (question14 == 0) result += 4;
        if (question15 == 1) result += 4;
        if (question16 == 0) result += 4;
        if (question17 == 0) result += 4;
        if (question18 == 1) result += 4;
        if (question19 == 0) result += 4;
        if (question20 == 1) result += 4;

        result += RandomUtil.Companion.getRandomIncludingLimit(0, 20);

        return result;
    }


}
