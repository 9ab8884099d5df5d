/*
 * Keeps the sign chosen for today's horoscope and the fetched prediction data in one process-wide
 * instance. getInstance creates it lazily, and createInstance repeats the null check under a lock.
 * resetInstance clears all three fields, and isStep1InputValid requires both sign fields to be
 * set.
 */
package com.valreno.freetarot.business.model;

public class HoroscopeTodayPrediction {

    public String selectedSignName;
    public String selectedSignQuery;

    public HoroscopePredictionData predictionData;

    private static HoroscopeTodayPrediction horoscopeTodayPrediction;


    private HoroscopeTodayPrediction(){
    }

    private static synchronized void createInstance() {
        if (horoscopeTodayPrediction == null) {
            horoscopeTodayPrediction = new HoroscopeTodayPrediction();
        }
    }


    public void resetInstance() {
        selectedSignName = null;
        selectedSignQuery = null;
        predictionData = null;
    }


    public static HoroscopeTodayPrediction getInstance() {
        if (horoscopeTodayPrediction == null) createInstance();
        return horoscopeTodayPrediction;
    }


    public boolean isStep1InputValid() {
        return (selectedSignName != null) && (selectedSignQuery != null);
    }


}
