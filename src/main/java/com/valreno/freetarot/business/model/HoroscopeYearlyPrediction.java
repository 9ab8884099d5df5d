/*
 * Keeps the chosen sign name and its yearly horoscope object in one lazily created shared
 * instance. resetInstance sets both fields to null, and isStep1InputValid passes only once both
 * are set again.
 */
package com.valreno.freetarot.business.model;

public class HoroscopeYearlyPrediction {

    public String selectedSignName;
    public HoroscopeYearly selectedSign;

    private static HoroscopeYearlyPrediction horoscopeYearlyPrediction;


    private HoroscopeYearlyPrediction(){
    }

    private static synchronized void createInstance() {
        if (horoscopeYearlyPrediction == null) {
            horoscopeYearlyPrediction = new HoroscopeYearlyPrediction();
        }
    }


    public void resetInstance() {
        selectedSignName = null;
        selectedSign = null;
    }


    public static HoroscopeYearlyPrediction getInstance() {
        if (horoscopeYearlyPrediction == null) createInstance();
        return horoscopeYearlyPrediction;
    }


    public boolean isStep1InputValid() {
        return (selectedSignName != null) && (selectedSign != null);
    }


}
