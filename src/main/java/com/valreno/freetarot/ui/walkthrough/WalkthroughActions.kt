/*
 * Callbacks that walkthrough step pages call on their host activity.
 */
package com.valreno.freetarot.ui.walkthrough

interface WalkthroughActions {
    fun nextStep()
    fun meetYourDestiny()
}
