/*
 * Step fragments call these on their host activity to advance.
 */
package com.valreno.freetarot.ui.horoscope.today

interface HoroscopeTodayActions {
    fun nextStep()
    fun shareResult()
    fun onDailyHoroscopePressed()
    fun getResult()
}
