/*
 * Declares the callbacks that the yearly-horoscope step pages call on their host screen.
 */
package com.valreno.freetarot.ui.horoscope.yearly

interface HoroscopeYearlyActions {
    fun nextStep()
    fun shareResult()
    fun onDailyHoroscopePressed()
    fun getResult()
}
