/*
 * Wraps the Parse SDK for the app's three kinds of remote data. connectRemoteData has to run
 * first, because every query here goes through the client it configures. Each getter starts one
 * background query on a Parse class and answers through its callback once: the configuration from
 * the first Configuration row, the cards and yearly horoscopes as fresh ArrayLists built row by
 * row through toTarotCard and toHoroscopeYearly. A query error becomes a null argument, so a
 * caller can tell failure (null) from a class with no rows (an empty list).
 */
package com.valreno.freetarot.business.data.remote.sashido

import android.content.Context
import com.parse.Parse
import com.parse.ParseObject
import com.parse.ParseQuery
import com.valreno.freetarot.business.model.HoroscopeYearly
import com.valreno.freetarot.business.model.TarotCard
import com.valreno.freetarot.business.model.TaroteaConfiguration

/**
 * The app's Parse backend: the remote configuration, the tarot cards and the yearly horoscopes.
 * Results arrive on the main thread, and null stands for a failed request.
 */
object RemoteData {

    private const val APPLICATION_ID = "PARSE_APPLICATION_ID_PLACEHOLDER"
    private const val CLIENT_KEY = "PARSE_CLIENT_KEY_PLACEHOLDER"

    /**
     * The system property "freetarot.parse.url" replaces it, e.g. to reach the local stand-in.
     */
    private const val SERVER_URL = "https://PARSE_SERVER_URL_PLACEHOLDER/"

    /**
     * The server comes from the system property when it is set, otherwise from SERVER_URL; the
     * same id and key go with either server.
     */
    fun connectRemoteData(context: Context) {
        Parse.initialize(
            Parse.Configuration.Builder(context)
                .applicationId(APPLICATION_ID)
                .clientKey(CLIENT_KEY)
                .server(System.getProperty("freetarot.parse.url", SERVER_URL))
                .build()
        )
    }

    /**
     * Only the first row is read, so any further Configuration rows are ignored; configuration is
     * used only when e is null.
     */
    fun getTarotConfiguration(actions: RemoteDataActions) {
        ParseQuery.getQuery<ParseObject>("Configuration").getFirstInBackground { configuration, e ->
            actions.onConfigurationReceived(if (e == null) TaroteaConfiguration(configuration) else null)
        }
    }

    /**
     * mapTo keeps the query's order and converts each row on its own, so a card with missing
     * columns still appears, with null properties.
     */
    fun getTarotCards(actions: RemoteDataActions) {
        ParseQuery.getQuery<ParseObject>("Cards").findInBackground { cards, e ->
            actions.onTarotCardsReceived(if (e == null) cards.mapTo(ArrayList()) { toTarotCard(it) } else null)
        }
    }

    fun getHoroscopeYearly(actions: RemoteDataActions) {
        // Delegates to the lambda overload so both entry points share one query.
        getHoroscopeYearly { horoscopes -> actions.onHoroscopeYearlyReceived(horoscopes) }
    }

    fun getHoroscopeYearly(onHoroscopesReceived: (ArrayList<HoroscopeYearly>?) -> Unit) {
        ParseQuery.getQuery<ParseObject>("HoroscopeYearly").findInBackground { horoscopes, e ->
            onHoroscopesReceived(if (e == null) horoscopes.mapTo(ArrayList()) { toHoroscopeYearly(it) } else null)
        }
    }

    // The "Cards" columns carry the names of TarotCard's properties.
    private fun toTarotCard(card: ParseObject) = TarotCard().apply {
        // getString yields null for a missing or non-string column, and each value is copied
        // without checks.
        cardNameEnglish = card.getString("cardNameEnglish")
        cardNameSpanish = card.getString("cardNameSpanish")
        cardNameFrench = card.getString("cardNameFrench")
        cardNamePortuguese = card.getString("cardNamePortuguese")
        cardNameGerman = card.getString("cardNameGerman")
        cardNameItalian = card.getString("cardNameItalian")
        cardContentEnglish = card.getString("cardContentEnglish")
        cardContentSpanish = card.getString("cardContentSpanish")
        cardContentFrench = card.getString("cardContentFrench")
        cardContentPortuguese = card.getString("cardContentPortuguese")
        cardContentGerman = card.getString("cardContentGerman")
        cardContentItalian = card.getString("cardContentItalian")
        cardImage = card.getString("cardImage")
        arcanaType = card.getString("arcanaType")
    }

    private fun toHoroscopeYearly(horoscope: ParseObject) = HoroscopeYearly().apply {
        sign = horoscope.getString("sign")
        content = horoscope.getString("content")
    }

    interface RemoteDataActions {
        fun onConfigurationReceived(configuration: TaroteaConfiguration?)
        fun onTarotCardsReceived(cards: ArrayList<TarotCard>?)
        fun onHoroscopeYearlyReceived(horoscopes: ArrayList<HoroscopeYearly>?)
    }
}
