/*
 * Keeps the sign chosen for tomorrow's horoscope and its fetched prediction data in one shared
 * instance. resetInstance clears the three fields, and isStep1InputValid checks that both sign
 * fields are non-null.
 */
package com.valreno.freetarot.business.model;

public class HoroscopeTomorrowPrediction {

    public String selectedSignName;
    public String selectedSignQuery;

    public HoroscopePredictionData predictionData;

    private static HoroscopeTomorrowPrediction horoscopeTomorrowPrediction;


    private HoroscopeTomorrowPrediction(){
    }

    private static synchronized void createInstance() {
        if (horoscopeTomorrowPrediction == null) {
            horoscopeTomorrowPrediction = new HoroscopeTomorrowPrediction();
        }
    }


    public void resetInstance() {
        selectedSignName = null;
        selectedSignQuery = null;
        predictionData = null;
    }


    public static HoroscopeTomorrowPrediction getInstance() {
        // The unlocked null check skips synchronization once the instance exists. createInstance
        // checks again, so two racing first calls still build a single object.
        if (horoscopeTomorrowPrediction == null) createInstance();
        return horoscopeTomorrowPrediction;
    }


    public boolean isStep1InputValid() {
        return (selectedSignName != null) && (selectedSignQuery != null);
    }


}
