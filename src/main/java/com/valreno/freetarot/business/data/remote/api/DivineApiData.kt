/*
 * Fetches a sign's daily horoscope from the Divine API for yesterday, today or tomorrow. Each
 * public method formats its target date as yyyy-MM-dd using the device's default time zone and
 * locale. It then builds a new Retrofit 1 client and posts the key, date and sign. The result
 * reaches the caller only through DivineApiDataCallback. A response counts as success only when
 * the body is non-null and its success field equals 1; it is then mapped together with the
 * requested date. Every other outcome, including network failure, calls onPredictionError with no
 * detail.
 */
package com.valreno.freetarot.business.data.remote.api

import com.valreno.freetarot.business.model.HoroscopePredictionData
import com.valreno.freetarot.util.mapper.HoroscopePredictionMapper
import com.valreno.freetarot.util.security.EncryptUtils
import com.valreno.freetarot.business.model.api.dailyHoroscope.DailyHoroscopeResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit.Callback
import retrofit.RestAdapter
import retrofit.RetrofitError
import retrofit.client.Response

class DivineApiData {

    companion object {
        /**
         * Decrypted once when the class initializes, not on every request.
         */
        private val API_KEY = EncryptUtils.decrypt(
                "43417452684650324a51727a4a6e38704f6a5971526a3158466d7073313732304751684c6e75412b47306534786733465668784950773d3d")

        private val CURRENT = "current"

        fun getTodayHoroscope(sign: String, callback: DivineApiDataCallback) {
            val calendar = Calendar.getInstance()
            // Calendar.getInstance uses the device's time zone, so "today" is the local date, not
            // the server's.
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

            val retrofit = getRetrofit()
            retrofit.getDailyHoroscope(API_KEY, currentDate, sign, object : Callback<DailyHoroscopeResponse> {
                override fun success(dailyHoroscopePrediction: DailyHoroscopeResponse?, response: Response?) {
                    dailyHoroscopePrediction?.let {
                        // Any success value other than 1 is reported as an error, even when the
                        // body parsed.
                        if (it.success == 1) {
                            callback.onPredictionSuccess(HoroscopePredictionMapper.fromDailyHoroscope(it, currentDate))
                        } else {
                            callback.onPredictionError()
                        }
                    } ?: callback.onPredictionError()
                }

                override fun failure(error: RetrofitError?) {
                    callback.onPredictionError()
                }
            })
        }

        fun getTomorrowHoroscope(sign: String, callback: DivineApiDataCallback) {
            val calendar = Calendar.getInstance()
            // Adding one day rolls over month and year boundaries, so the last day of a month
            // becomes the first day of the next.
            calendar.add(Calendar.DATE, 1)
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

            val retrofit = getRetrofit()
            retrofit.getDailyHoroscope(API_KEY, currentDate, sign, object : Callback<DailyHoroscopeResponse> {
                override fun success(dailyHoroscopePrediction: DailyHoroscopeResponse?, response: Response?) {
                    dailyHoroscopePrediction?.let {
                        if (it.success == 1) {
                            callback.onPredictionSuccess(HoroscopePredictionMapper.fromDailyHoroscope(it, currentDate))
                        } else {
                            callback.onPredictionError()
                        }
                    } ?: callback.onPredictionError()
                }

                override fun failure(error: RetrofitError?) {
                    callback.onPredictionError()
                }
            })
        }

        fun getYesterdayHoroscope(sign: String, callback: DivineApiDataCallback) {
            val calendar = Calendar.getInstance()
            // Subtracting one day also rolls back across month and year boundaries.
            calendar.add(Calendar.DATE, -1)
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

            val retrofit = getRetrofit()
            retrofit.getDailyHoroscope(API_KEY, currentDate, sign, object : Callback<DailyHoroscopeResponse> {
                override fun success(dailyHoroscopePrediction: DailyHoroscopeResponse?, response: Response?) {
                    dailyHoroscopePrediction?.let {
                        if (it.success == 1) {
                            callback.onPredictionSuccess(HoroscopePredictionMapper.fromDailyHoroscope(it, currentDate))
                        } else {
                            callback.onPredictionError()
                        }
                    } ?: callback.onPredictionError()
                }

                override fun failure(error: RetrofitError?) {
                    callback.onPredictionError()
                }
            })
        }

        private fun getRetrofit(): DivineApiInterface {
            val restAdapter = RestAdapter.Builder()
                    .setEndpoint(System.getProperty("freetarot.horoscope.url", "https://divineapi.com/"))
                    .build()
            // A new adapter and proxy are built for every request. Retrofit 1 on Android delivers
            // callbacks on the main thread.
            return restAdapter.create(DivineApiInterface::class.java)
        }
    }

    /**
     * Each request calls exactly one of these two methods, exactly once.
     */
    interface DivineApiDataCallback {
        fun onPredictionSuccess(dailyHoroscopePrediction: HoroscopePredictionData)
        fun onPredictionError()
    }
}
