/*
 * Callbacks that the daily-card step pages use to drive their host screen.
 */
package com.valreno.freetarot.ui.dailycard

interface DailyCardActions {
    fun nextStep()
    fun getResult()
    fun shareResult()
    fun onDailyHoroscopePressed()
}
