/*
 * Contract a love test step page uses to drive its hosting screen.
 */
package com.valreno.freetarot.ui.lovetest

interface LoveTestActions {
    fun nextStep()
    fun shareResult()
    fun onDailyHoroscopePressed()
    fun adStep()
}
