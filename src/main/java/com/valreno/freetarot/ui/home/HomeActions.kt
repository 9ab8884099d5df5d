/*
 * Callbacks a home-screen host implements so each menu entry, from tarot spreads and horoscopes to
 * lucky numbers and settings, can be handled.
 */
package com.valreno.freetarot.ui.home

interface HomeActions {
    fun onDailyCardPressed()
    fun onDailyHoroscopePressed()
    fun onHoroscopeMatchPressed()
    fun onDailyTarotPressed()
    fun onLoveTestPressed()
    fun onLoveTarotPressed()
    fun onYesNoTarotPressed()
    fun onThreeCardsTarotPressed()
    fun onMoneyTarotPressed()

    fun onTodayHoroscopePressed()
    fun onYesterdayHoroscopePressed()
    fun onTomorrowHoroscopePressed()

    fun onMarseilleTarotPressed()

    fun onLuckyNumbersPressed()

    fun onSettingsPressed()

    fun onYearlyHoroscopePressed()
}
