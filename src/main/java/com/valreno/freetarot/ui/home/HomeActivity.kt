/*
 * Builds the home screen: a menu of tarot, horoscope and quiz entries, a header, a bottom banner,
 * and rate, paywall and interstitial-ad prompts. Every feature screen is opened through one result
 * launcher. Its callback counts each return to home in LocalData and then picks between a rate
 * dialog and an interstitial. Interstitials run as a fallback chain: AppLovin MAX first, then
 * AdMob when MAX fails to load or display, then AppBrain when AdMob fails. Each dismissed ad may
 * lead to the paywall. Section visibility is recomputed in onResume from LocalData, so premium or
 * configuration changes show up on return.
 */
package com.valreno.freetarot.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.appbrain.InterstitialBuilder
import com.appbrain.InterstitialListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.valreno.freetarot.R
import com.valreno.freetarot.TarotApplication
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.data.remote.sashido.RemoteData
import com.valreno.freetarot.business.model.TarotReading
import com.valreno.freetarot.databinding.ActivityHomeBinding
import com.valreno.freetarot.ui.dailycard.DailyCardActivity
import com.valreno.freetarot.ui.horoscope.today.HoroscopeTodayActivity
import com.valreno.freetarot.ui.horoscope.tomorrow.HoroscopeTomorrowActivity
import com.valreno.freetarot.ui.horoscope.yearly.HoroscopeYearlyActivity
import com.valreno.freetarot.ui.horoscope.yesterday.HoroscopeYesterdayActivity
import com.valreno.freetarot.ui.lovetest.LoveTestActivity
import com.valreno.freetarot.ui.luckynumbers.LuckyNumbersActivity
import com.valreno.freetarot.ui.settings.SettingsActivity
import com.valreno.freetarot.ui.tarot.TarotActivity
import com.valreno.freetarot.ui.zodiacmatch.ZodiacMatchActivity
import com.valreno.freetarot.util.DateUtil
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.valreno.freetarot.util.ui.TaroteaActivity
import com.onesignal.OneSignal
import kotlin.random.Random

class HomeActivity : TaroteaActivity(), HomeActions {

    /**
     * View binding set in onCreate and cleared in onDestroy; the binding getter below throws if
     * used outside that window.
     */
    private var _binding: ActivityHomeBinding? = null
    private val binding get() = _binding!!

    //AdMob Interstitial Ads
    private var mInterstitialAd: InterstitialAd? = null

    //Max Interstitial Ads
    private var maxInterstitialAd: MaxInterstitialAd? = null

    /**
     * Registered as a property initializer so it exists before the activity is started, which the
     * Activity Result API requires. The callback runs whenever any launched screen returns,
     * whatever its result code.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The counter is incremented before both checks, so the modulo tests below see the updated
        // count.
        LocalData.getInstance(this).incrementHomeNavigations()
        // The rate dialog takes precedence. On a return where both the rate and ad conditions
        // hold, only the rate dialog is shown and no interstitial is loaded.
        if (showNavigationsRateDialog()) showRate(500)
        else if (showHomeAd()) showInterstitialMaxAd()
    }

    /**
     * Sets up the layout and header, then registers click listeners, then may show the launch rate
     * prompt, fetch subscription products and ask for push-notification permission through
     * OneSignal.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        TarotApplication.lifecycleListener.attachActivity(this)
        updateHeader()
        launchBottomBanner(
            bottomViewGroup = binding.BannerLayout,
            bannerUnitId = getString(R.string.ca_app_pub_home_banner_id)
        )
        setClickListeners()
        // Rate prompt driven by total app opens rather than home navigations; see
        // showOpensRateDialog.
        if (showOpensRateDialog()) showRate(1000)
        val subscriptions = LocalData.getInstance(this).subscriptionProducts
        // Products are fetched only when none are cached. Until they exist, updateActions keeps
        // the Daily Destiny entry hidden.
        if (subscriptions == null) getSubscriptionProducts()
        OneSignal.promptForPushNotifications()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the destroyed view hierarchy is not retained by this activity.
        _binding = null
    }

    override fun onBackPressed() {
        // Marks the exit as user-initiated before finishing. Ad clicks set the same flag, and ad
        // dismissals clear it.
        TarotApplication.lifecycleListener.updateExitStatus(true)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from a launched screen, so visibility
        // follows the current premium state and configuration.
        updateActions()
    }

    private fun updateHeader() {
        binding.TitleText.text = getString(R.string.home_title, DateUtil.getTodayDate(this))
        binding.SubtitleText.text =
            getString(R.string.home_subtitle, LocalData.getInstance(this).walkthroughName)
    }

    /**
     * Each entry has an image and a text view. Both get the same handler so either one can be
     * tapped.
     */
    private fun setClickListeners() {
        for (view in listOf(binding.DailyCardImage, binding.DailyCardText))
            view.setExtendedClickListener { onDailyCardPressed() }
        for (view in listOf(binding.DailyTarotImage, binding.DailyTarotText))
            view.setExtendedClickListener { onDailyTarotPressed() }
        for (view in listOf(binding.DailyDestinyImage, binding.DailyDestinyText)) view.setExtendedClickListener {
            // Daily Destiny has no screen of its own. A tap does nothing unless
            // showHomePaywallDialog allows the paywall.
            if (showHomePaywallDialog()) launchPaywall()
        }
        for (view in listOf(binding.TodayHoroscopeImage, binding.TodayHoroscopeText))
            view.setExtendedClickListener { onTodayHoroscopePressed() }
        for (view in listOf(binding.YesterdayHoroscopeImage, binding.YesterdayHoroscopeText))
            view.setExtendedClickListener { onYesterdayHoroscopePressed() }
        for (view in listOf(binding.TomorrowHoroscopeImage, binding.TomorrowHoroscopeText))
            view.setExtendedClickListener { onTomorrowHoroscopePressed() }
        for (view in listOf(binding.YearlyHoroscopeImage, binding.YearlyHoroscopeText))
            view.setExtendedClickListener { onYearlyHoroscopePressed() }
        for (view in listOf(binding.DailyHoroscopeImage, binding.DailyHoroscopeText))
            view.setExtendedClickListener { onDailyHoroscopePressed() }
        for (view in listOf(binding.YesNoTarotImage, binding.YesNoTarotText))
            view.setExtendedClickListener { onYesNoTarotPressed() }
        for (view in listOf(binding.LoveTarotImage, binding.LoveTarotText))
            view.setExtendedClickListener { onLoveTarotPressed() }
        for (view in listOf(binding.HoroscopeMatchImage, binding.HoroscopeMatchText))
            view.setExtendedClickListener { onHoroscopeMatchPressed() }
        for (view in listOf(binding.MoneyTarotImage, binding.MoneyTarotText))
            view.setExtendedClickListener { onMoneyTarotPressed() }
        for (view in listOf(binding.MarseilleTarotImage, binding.MarseilleTarotText))
            view.setExtendedClickListener { onMarseilleTarotPressed() }
        for (view in listOf(binding.LuckyNumbersImage, binding.LuckyNumbersText))
            view.setExtendedClickListener { onLuckyNumbersPressed() }
        for (view in listOf(binding.LoveQuizImage, binding.LoveQuizText))
            view.setExtendedClickListener {
                // When the paywall is shown, the love test is passed as a callback to open
                // afterwards. Otherwise the love test opens directly.
                if (showPaywallDialog()) launchPaywall { onLoveTestPressed() }
                else onLoveTestPressed()
            }
        for (view in listOf(binding.ThreeCardsTarotImage, binding.ThreeCardsTarotText))
            view.setExtendedClickListener { onThreeCardsTarotPressed() }
        binding.SettingsImage.setExtendedClickListener { onSettingsPressed() }
    }

    private fun updateActions() {
        val localData = LocalData.getInstance(this)
        // The Daily Horoscope entry is shown only when the remote configuration enables it.
        if (localData.configuration.adHoroscopeaHomeAvailable)
            binding.DailyHoroscopeLayout.visibility = View.VISIBLE
        else binding.DailyHoroscopeLayout.visibility = View.GONE
        // Daily Destiny is hidden for premium users, when the home paywall is disabled, or before
        // subscription products are loaded. All three must be false for it to appear.
        if (LocalData.getInstance(this).isPremium ||
            !localData.configuration.isPaywallHomeAvailable ||
            localData.subscriptionProducts == null
        ) binding.DailyDestinyLayout.visibility = View.GONE
        else binding.DailyDestinyLayout.visibility = View.VISIBLE
        // The yearly label uses the year from configuration, not the device clock.
        binding.YearlyHoroscopeText.text =
            getString(R.string.home_yearly_horoscope, localData.configuration.currentYear)
    }

    /**
     * True only when the feature is enabled, no rating has been recorded, and opens have reached
     * the threshold. For example, with a threshold of 5, the fifth and every later open qualify
     * until rateDone is set.
     */
    private fun showOpensRateDialog(): Boolean {
        val localData = LocalData.getInstance(this)
        return localData.configuration.rateOpensAvailable &&
                !localData.rateDone &&
                localData.appOpens >= localData.configuration.rateOpensNumber
    }

    /**
     * Fires on exact multiples of the configured step. With a step of 4, returns number 4, 8 and
     * 12 qualify while 5, 6 and 7 do not, as long as rating is enabled and not yet done.
     */
    private fun showNavigationsRateDialog(): Boolean {
        val localData = LocalData.getInstance(this)
        return localData.configuration.rateNavigationsAvailable &&
                !localData.rateDone &&
                localData.homeNavigations % localData.configuration.rateNavigationsNumber == 0
    }

    override fun onDailyCardPressed() {
        resultLauncher.launch(Intent(this, DailyCardActivity::class.java))
    }

    override fun onDailyTarotPressed() {
        launchTarotActivity(
            TarotReading.TAROT_DAILY,
            R.string.daily_tarot_title,
            R.string.daily_tarot_description
        )
    }

    override fun onDailyHoroscopePressed() {
        launchHoroscopeaActivity()
    }

    override fun onYesNoTarotPressed() {
        launchTarotActivity(
            TarotReading.TAROT_YES_NO,
            R.string.yes_or_no_tarot_title,
            R.string.yes_or_no_tarot_description
        )
    }

    override fun onLoveTarotPressed() {
        launchTarotActivity(
            TarotReading.TAROT_LOVE,
            R.string.love_tarot_title,
            R.string.love_tarot_description
        )
    }

    override fun onHoroscopeMatchPressed() {
        resultLauncher.launch(Intent(this, ZodiacMatchActivity::class.java))
    }

    override fun onMoneyTarotPressed() {
        launchTarotActivity(
            TarotReading.TAROT_MONEY,
            R.string.money_tarot_title,
            R.string.money_tarot_description
        )
    }

    override fun onMarseilleTarotPressed() {
        launchTarotActivity(
            TarotReading.TAROT_MARSEILLE,
            R.string.marseille_tarot_title,
            R.string.marseille_tarot_description
        )
    }

    override fun onLuckyNumbersPressed() {
        resultLauncher.launch(Intent(this, LuckyNumbersActivity::class.java))
    }

    override fun onLoveTestPressed() {
        resultLauncher.launch(Intent(this, LoveTestActivity::class.java))
    }

    override fun onThreeCardsTarotPressed() {
        launchTarotActivity(
            TarotReading.TAROT_THREE_CARDS,
            R.string.three_cards_tarot_title,
            R.string.three_cards_tarot_description
        )
    }

    override fun onTodayHoroscopePressed() {
        resultLauncher.launch(Intent(this, HoroscopeTodayActivity::class.java))
    }

    override fun onYesterdayHoroscopePressed() {
        resultLauncher.launch(Intent(this, HoroscopeYesterdayActivity::class.java))
    }

    override fun onTomorrowHoroscopePressed() {
        resultLauncher.launch(Intent(this, HoroscopeTomorrowActivity::class.java))
    }

    /**
     * The yearly screen needs horoscopes in LocalData. A cached non-empty list opens it at once;
     * otherwise the list is fetched remotely first.
     */
    override fun onYearlyHoroscopePressed() {
        val localData = LocalData.getInstance(this)
        val localHoroscopes = localData.horoscopes
        if (localHoroscopes.isNullOrEmpty())
            RemoteData.getHoroscopeYearly { horoscopes ->
                LocalData.getInstance(this).horoscopes = horoscopes
                if (horoscopes.isNullOrEmpty())
                    // An empty or failed fetch shows the purchase_error string instead of opening
                    // the screen.
                    Toast.makeText(this, getString(R.string.purchase_error), Toast.LENGTH_LONG)
                        .show()
                else resultLauncher.launch(Intent(this, HoroscopeYearlyActivity::class.java))
            }
        else resultLauncher.launch(Intent(this, HoroscopeYearlyActivity::class.java))
    }

    override fun onSettingsPressed() {
        resultLauncher.launch(Intent(this, SettingsActivity::class.java))
    }

    /**
     * The three arguments travel as extras: the reading index plus the string resource ids for
     * title and description, not resolved text.
     */
    private fun launchTarotActivity(tarotIndex: Int, tarotTitle: Int, tarotDescription: Int) {
        val intent = Intent(this, TarotActivity::class.java)
        intent.apply {
            putExtra(TarotReading.TAROT_EXTRA_INDEX, tarotIndex)
            putExtra(TarotReading.TAROT_EXTRA_TITLE, tarotTitle)
            putExtra(TarotReading.TAROT_EXTRA_DESCRIPTION, tarotDescription)
        }
        resultLauncher.launch(intent)
    }

    /**
     * All three conditions must hold. For example, a non-premium user with navigation
     * interstitials enabled and a step of 3 gets an ad attempt on returns 3, 6 and 9, unless the
     * rate dialog claims that return first.
     */
    private fun showHomeAd(): Boolean {
        val localData = LocalData.getInstance(this)
        val isNotPremium = !localData.isPremium
        val isAdInterstitialAvailable = localData.configuration.adInterstitialNavigations
        val shouldOpenInterstitialAd =
            localData.homeNavigations % localData.configuration.adInterstitialHomeNumber == 0
        return isNotPremium && isAdInterstitialAvailable && shouldOpenInterstitialAd
    }

    /**
     * A new MAX interstitial is created on every call, replacing any earlier instance in this
     * field. It is shown as soon as it loads.
     */
    private fun showInterstitialMaxAd() {
        maxInterstitialAd = MaxInterstitialAd(getString(R.string.max_navigations_interstitial_id),
            this)
        maxInterstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                maxInterstitialAd?.showAd()
            }

            override fun onAdDisplayed(ad: MaxAd) {}

            // The exit flag is cleared when the ad closes, then the random paywall check runs.
            override fun onAdHidden(ad: MaxAd) {
                TarotApplication.lifecycleListener.updateExitStatus(false)
                onAdDismissed()
            }

            override fun onAdClicked(ad: MaxAd) {
                TarotApplication.lifecycleListener.updateExitStatus(true)
            }

            // Both load and display failures fall through to AdMob, so each attempt tries at most
            // one ad per network.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                showHomeInterstitialAdmobAd()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                showHomeInterstitialAdmobAd()
            }
        })
        maxInterstitialAd!!.loadAd()
    }

    /**
     * Second step of the chain. A load failure goes straight to AppBrain.
     */
    private fun showHomeInterstitialAdmobAd() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this,
            getString(R.string.ca_app_pub_home_interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    showHomeInterstitialAppbrainAd()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    mInterstitialAd = interstitialAd
                    // The shared callback is attached before show so dismiss, failure and click
                    // events are handled.
                    mInterstitialAd?.fullScreenContentCallback = admobFullScreenContentCallback
                    mInterstitialAd?.show(this@HomeActivity)
                }
            })
    }

    /**
     * Full-screen events for the AdMob interstitial. Dismissal mirrors the MAX handling, and a
     * failure to show passes on to AppBrain.
     */
    private val admobFullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            TarotApplication.lifecycleListener.updateExitStatus(false)
            onAdDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            showHomeInterstitialAppbrainAd()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            TarotApplication.lifecycleListener.updateExitStatus(true)
        }
    }

    /**
     * Last step of the chain. Here a load failure is ignored, so no ad appears and onAdDismissed
     * does not run.
     */
    private fun showHomeInterstitialAppbrainAd() {
        interstitialAppbrainBuilder = InterstitialBuilder.create()
            .setListener(object : InterstitialListener {
                override fun onAdFailedToLoad(error: InterstitialListener.InterstitialError?) = Unit

                override fun onPresented() = Unit

                override fun onClick() {
                    TarotApplication.lifecycleListener.updateExitStatus(true)
                }

                override fun onDismissed(completed: Boolean) {
                    TarotApplication.lifecycleListener.updateExitStatus(false)
                    onAdDismissed()
                }

                override fun onAdLoaded() {
                    // Showing waits for the preload triggered below to report success.
                    interstitialAppbrainBuilder?.show(this@HomeActivity)
                }

            })
            .preload(this)
    }

    /**
     * Runs after any ad network's interstitial is dismissed. When showPaywallDialog allows it,
     * Random.nextBoolean() gives roughly even odds of opening the paywall.
     */
    private fun onAdDismissed() {
        if (!showPaywallDialog()) return
        if (Random.nextBoolean()) launchPaywall()
    }
}
