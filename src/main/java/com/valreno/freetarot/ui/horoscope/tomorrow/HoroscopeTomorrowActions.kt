/*
 * Callbacks that the step fragments invoke on their hosting activity to move the flow.
 */
package com.valreno.freetarot.ui.horoscope.tomorrow

interface HoroscopeTomorrowActions {

    fun nextStep()
    fun shareResult()
    fun onDailyHoroscopePressed()
    fun getResult()

}
