/*
 * Pairs a zodiac sign with its daily prediction and special lucky-color data.
 */
package com.valreno.freetarot.business.model.api.dailyHoroscope

data class DailyHoroscopeData(
    val sign: String,
    val prediction: HoroscopePrediction,
    val special: HoroscopeSpecialPrediction
)
