package com.valreno.freetarot.util.mapper

import com.valreno.freetarot.business.model.HoroscopePredictionData
import com.valreno.freetarot.business.model.api.dailyHoroscope.DailyHoroscopeResponse

/**
 * Turns the horoscope API's answer into what the daily horoscope screens show.
 */
object HoroscopePredictionMapper {

    /**
     * date is the day that was asked for (yyyy-MM-dd).
     */
    fun fromDailyHoroscope(response: DailyHoroscopeResponse, date: String): HoroscopePredictionData {
        val prediction = response.data.prediction
        return HoroscopePredictionData().apply {
            this.date = date
            personal = prediction.personal
            health = prediction.health
            profession = prediction.profession
            emotions = prediction.emotions
            travel = prediction.travel
        }
    }
}
