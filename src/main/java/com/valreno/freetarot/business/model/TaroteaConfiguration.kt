/*
 * Holds the app's tunable values for rating prompts, ad placements, paywall variants and a loading
 * delay as one immutable object. An instance comes either from hard-coded defaults through the
 * no-argument constructor or from a Parse backend record through the ParseObject constructor. Both
 * delegate to the primary constructor, so every property is set once and never changes afterwards.
 * No state is shared beyond the values themselves, and no call order is needed: callers build one
 * of the two forms and then read its properties.
 */
package com.valreno.freetarot.business.model

import com.parse.ParseObject

/**
 * Each parameter is a read-only property, so both secondary constructors must pass values in
 * exactly this order. Adding, removing or reordering a parameter means updating both argument
 * lists at the same position. Swapping two neighbouring Boolean arguments still compiles, so a
 * misplaced flag shows up only at run time; for example, adInterstitialExit could silently receive
 * the value meant for adInterstitialNavigations. Counts such as rateOpensNumber and
 * adInterstitialHomeNumber are plain Ints with no range check here.
 */
class TaroteaConfiguration (
            val rateOpensNumber: Int,
            val rateNavigationsNumber: Int,
            val rateOpensAvailable: Boolean,
            val rateNavigationsAvailable: Boolean,
            val adBannerAvailable: Boolean,
            val adInterstitialHomeNumber: Int,
            val adInterstitialHomeAvailable: Boolean,
            val adInterstitialResultsNumber: Int,
            val adInterstitialResultsAvailable: Boolean,
            val adInterstitialLoveTestAvailable: Boolean,
            val adInterstitialWalkthroughAvailable: Boolean,
            val adInterstitialSplashAvailable: Boolean,
            val adBannerLuckyNumbersAvailable: Boolean,
            val adHoroscopeaAvailable: Boolean,
            val adHoroscopeaHomeAvailable: Boolean,
            val policyAvailable: Boolean,
            val adInterstitialBackgroundAvailable: Boolean,
            val adInterstitialExit: Boolean,
            val adInterstitialNavigations: Boolean,
            val newLoadingDelay: Long,
            val isPaywallCancelable: Boolean,
            val isPaywallCloseVisible: Boolean,
            val isPaywallButtonAnimationEnabled: Boolean,
            val paywallV1PlanType: Int,
            val paywallV2PlanType: Int,
            val paywallV1PlanHasTrial: Boolean,
            val paywallV2PlanHasTrial: Boolean,
            val isPaywallAvailable: Boolean,
            val isPaywallV2Available: Boolean,
            val isPaywallHomeAvailable: Boolean,
            val isPaywallSettingsAvailable: Boolean,
            val isPaywallDetailAvailable: Boolean,
            val currentYear: String,
            val adNativeHoroscopeAvailable: Boolean
) {
    // Default constructor for the configuration object
    constructor() : this(
        5,      // rateOpensNumber
        3,      // rateNavigationsNumber
        true,   // rateOpensAvailable
        true,   // rateNavigationsAvailable
        true,   // adBannerAvailable
        2,      // adInterstitialHomeNumber
        true,   // adInterstitialHomeAvailable
        3,      // adInterstitialResultsNumber
        true,   // adInterstitialResultsAvailable
        true,   // adInterstitialLoveTestAvailable
        true,   // adInterstitialWalkthroughAvailable
        true,   // adInterstitialSplashAvailable
        true,   // adBannerLuckyNumbersAvailable
        false,  // adHoroscopeaAvailable
        false,  // adHoroscopeaHomeAvailable
        true,   // policyAvailable
        false,  // adInterstitialBackgroundAvailable
        false,  // adInterstitialExit
        false,  // adInterstitialNavigations
        2000L,  // newLoadingDelay
        true,   // isPaywallCancelable
        true,   // isPaywallCloseVisible
        true,   // isPaywallButtonAnimationEnabled
        1,      // paywallV1PlanType
        2,      // paywallV2PlanType
        true,   // paywallV1PlanHasTrial
        true,   // paywallV2PlanHasTrial
        true,   // isPaywallAvailable
        false,  // isPaywallV2Available
        true,   // isPaywallHomeAvailable
        true,   // isPaywallSettingsAvailable
        true,   // isPaywallDetailAvailable
        "2024", // currentYear
        true    // adNativeHoroscopeAvailable
    )

    // Reads every value from the given Parse record by key, in the same positional order as the
    // primary constructor. The keys mostly equal the property names, but policyAvailable is filled
    // from the key privacyAvailable. newLoadingDelay is read as an integer and widened to Long, so
    // a stored 2000 becomes 2000L, the same as the no-argument default. Keys absent from the
    // record do not fall back to those defaults. Instead they take whatever ParseObject's getters
    // return for a missing entry.
    constructor(configurationObject: ParseObject) : this(
        configurationObject.getInt("rateOpensNumber"),
        configurationObject.getInt("rateNavigationsNumber"),
        configurationObject.getBoolean("rateOpensAvailable"),
        configurationObject.getBoolean("rateNavigationsAvailable"),
        configurationObject.getBoolean("adBannerAvailable"),
        configurationObject.getInt("adInterstitialHomeNumber"),
        configurationObject.getBoolean("adInterstitialHomeAvailable"),
        configurationObject.getInt("adInterstitialResultsNumber"),
        configurationObject.getBoolean("adInterstitialResultsAvailable"),
        configurationObject.getBoolean("adInterstitialLoveTestAvailable"),
        configurationObject.getBoolean("adInterstitialWalkthroughAvailable"),
        configurationObject.getBoolean("adInterstitialSplashAvailable"),
        configurationObject.getBoolean("adBannerLuckyNumbersAvailable"),
        configurationObject.getBoolean("adHoroscopeaAvailable"),
        configurationObject.getBoolean("adHoroscopeaHomeAvailable"),
        configurationObject.getBoolean("privacyAvailable"),
        configurationObject.getBoolean("adInterstitialBackgroundAvailable"),
        configurationObject.getBoolean("adInterstitialExit"),
        configurationObject.getBoolean("adInterstitialNavigations"),
        configurationObject.getInt("newLoadingDelay").toLong(),
        configurationObject.getBoolean("isPaywallCancelable"),
        configurationObject.getBoolean("isPaywallCloseVisible"),
        configurationObject.getBoolean("isPaywallButtonAnimationEnabled"),
        configurationObject.getInt("paywallV1PlanType"),
        configurationObject.getInt("paywallV2PlanType"),
        configurationObject.getBoolean("paywallV1PlanHasTrial"),
        configurationObject.getBoolean("paywallV2PlanHasTrial"),
        configurationObject.getBoolean("isPaywallAvailable"),
        configurationObject.getBoolean("isPaywallV2Available"),
        configurationObject.getBoolean("isPaywallHomeAvailable"),
        configurationObject.getBoolean("isPaywallSettingsAvailable"),
        configurationObject.getBoolean("isPaywallDetailAvailable"),
        configurationObject.getString("currentYear"),
        configurationObject.getBoolean("adNativeHoroscopeAvailable")
    )
}
