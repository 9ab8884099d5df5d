/*
 * Wraps the daily horoscope payload with the response's success code and message.
 */
package com.valreno.freetarot.business.model.api.dailyHoroscope

data class DailyHoroscopeResponse(
    val success: Int,
    val message: String,
    val data: DailyHoroscopeData
)
