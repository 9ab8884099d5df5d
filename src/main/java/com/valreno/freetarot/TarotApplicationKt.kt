/*
 * Holds the OneSignal app id that TarotApplication passes to setAppId.
 */
@file:JvmName("TarotApplicationKt")

package com.valreno.freetarot

const val ONESIGNAL_APP_ID = "ONESIGNAL_APP_ID_PLACEHOLDER"
