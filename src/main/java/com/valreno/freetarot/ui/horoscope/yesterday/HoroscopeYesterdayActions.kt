/*
 * Calls the step fragments make on their host activity to advance the flow, share the result or
 * reach the result page.
 */
package com.valreno.freetarot.ui.horoscope.yesterday

interface HoroscopeYesterdayActions {
    fun nextStep()
    fun shareResult()
    fun onDailyHoroscopePressed()
    fun getResult()
}
