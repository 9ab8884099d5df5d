/*
 * Declares the Retrofit 1 daily-horoscope endpoint as a multipart POST with api_key, date and sign
 * as parts. The parsed response is delivered asynchronously through the Callback instead of being
 * returned.
 */
package com.valreno.freetarot.business.data.remote.api

import com.valreno.freetarot.business.model.api.dailyHoroscope.DailyHoroscopeResponse
import retrofit.Callback
import retrofit.http.Multipart
import retrofit.http.POST
import retrofit.http.Part

interface DivineApiInterface {

    @Multipart
    @POST("/api/1.0/get_daily_horoscope.php")
    fun getDailyHoroscope(@Part(value="api_key") apiKey: String, @Part(value="date") date: String, @Part(value="sign") sign: String, callback: Callback<DailyHoroscopeResponse>)
}
