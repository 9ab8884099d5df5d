package com.valreno.freetarot.util

import android.content.Context

object LanguageUtil {

    /**
     * The device language as the index the cards' texts use: 0 English (also for any other
     * language), 1 Spanish, 2 French, 3 Portuguese, 4 German, 5 Italian.
     */
    @JvmStatic
    fun getCurrentLocale(context: Context): Int =
        when (context.resources.configuration.locales[0].language) {
            "es" -> 1
            "fr" -> 2
            "pt" -> 3
            "de" -> 4
            "it" -> 5
            else -> 0
        }
}
