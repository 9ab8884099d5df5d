/*
 * When Gson parses the reading, it maps the JSON key lucky_color_codes into the luckyColors list.
 */
package com.valreno.freetarot.business.model.api.dailyHoroscope

import com.google.gson.annotations.SerializedName

data class HoroscopeSpecialPrediction(
    @SerializedName("lucky_color_codes")
    val luckyColors: List<String>
)
