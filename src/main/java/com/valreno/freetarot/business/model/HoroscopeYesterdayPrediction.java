/*
 * Keeps the sign chosen for yesterday's horoscope and the prediction data fetched for it in one
 * shared instance. getInstance creates the instance on first use. resetInstance clears all fields,
 * and isStep1InputValid requires the sign name and query to be non-null.
 */
package com.valreno.freetarot.business.model;

public class HoroscopeYesterdayPrediction {

    public String selectedSignName;
    public String selectedSignQuery;

    public HoroscopePredictionData predictionData;

    private static HoroscopeYesterdayPrediction horoscopeYesterdayPrediction;


    private HoroscopeYesterdayPrediction(){
    }

    private static synchronized void createInstance() {
        if (horoscopeYesterdayPrediction == null) {
            horoscopeYesterdayPrediction = new HoroscopeYesterdayPrediction();
        }
    }


    public void resetInstance() {
        selectedSignName = null;
        selectedSignQuery = null;
        predictionData = null;
    }


    public static HoroscopeYesterdayPrediction getInstance() {
        if (horoscopeYesterdayPrediction == null) createInstance();
        return horoscopeYesterdayPrediction;
    }


    public boolean isStep1InputValid() {
        return (selectedSignName != null) && (selectedSignQuery != null);
    }


}
