package com.valreno.freetarot.ui.tarot

/**
 * TarotActivity implements these; nextStep and getResult each move its pager forward one page.
 */
interface TarotActions {

    /**
     * Display the next tarot step
     * */
    fun nextStep()

    /**
     * Share tarot result
     * */
    fun shareResult()

    /**
     * Launch Horoscope Activity.
     * */
    fun onDailyHoroscopePressed()

    /**
     * Advance to the result step, showing an interstitial ad first when one is due
     * */
    fun getResult()
}
