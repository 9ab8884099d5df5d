/*
 * Actions the zodiac match host offers: advancing, sharing, opening horoscopes and revealing
 * results.
 */
package com.valreno.freetarot.ui.zodiacmatch

interface ZodiacMatchActions {

    fun nextStep()

    fun shareResult()

    fun onDailyHoroscopePressed()

    fun getResult()

}
