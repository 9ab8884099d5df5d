package com.valreno.freetarot.util

import android.content.Context
import java.text.DateFormat
import java.util.Calendar

object DateUtil {

    /**
     * Today's date, written out in the device's language (e.g. "December 18, 2026").
     */
    @JvmStatic
    fun getTodayDate(context: Context): String =
        DateFormat.getDateInstance(DateFormat.LONG, context.resources.configuration.locales[0])
            .format(Calendar.getInstance().time)

    /**
     * True when the stored timestamp lies on another calendar day than today (0 = never stored).
     */
    @JvmStatic
    fun isNewDay(timestamp: Long): Boolean {
        val then = Calendar.getInstance().apply { timeInMillis = timestamp }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
                then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
    }
}
