/*
 * Holds the daily reading text for each life area, plus a list of luck entries.
 */
package com.valreno.freetarot.business.model.api.dailyHoroscope

data class HoroscopePrediction(
    val personal: String,
    val health: String,
    val profession: String,
    val emotions: String,
    val travel: String,
    val luck: List<String>
)
