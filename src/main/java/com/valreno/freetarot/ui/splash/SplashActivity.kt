/*
 * Runs app start-up: an optional permission screen, then ad consent, ad SDK setup and a remote
 * fetch chain that ends in navigation. Control goes from initializeSplash through the consent
 * callbacks to initializeAds and RemoteData.getTarotConfiguration. onConfigurationReceived then
 * requests cards, and onTarotCardsReceived schedules launchNextActivity after the configured
 * delay. Navigation chooses between the policy dialog, the walkthrough, a splash interstitial that
 * falls back from MAX to AdMob to AppBrain, a paywall and home. All persistent state is read and
 * written through the LocalData singleton, so values like isPremium and configuration are whatever
 * was last stored.
 */
package com.valreno.freetarot.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import com.appbrain.InterstitialBuilder
import com.appbrain.InterstitialListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.calldorado.Calldorado
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.valreno.freetarot.R
import com.valreno.freetarot.TarotApplication
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.data.remote.sashido.RemoteData
import com.valreno.freetarot.business.model.HoroscopeYearly
import com.valreno.freetarot.business.model.TarotCard
import com.valreno.freetarot.business.model.TaroteaConfiguration
import com.valreno.freetarot.databinding.ActivitySplashBinding
import com.valreno.freetarot.ui.permission.PermissionActivity
import com.valreno.freetarot.ui.policy.PolicyDialog
import com.valreno.freetarot.ui.web.WebActivity
import com.valreno.freetarot.util.LanguageUtil
import com.valreno.freetarot.util.ui.TaroteaActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith

/**
 * Receives RemoteData fetch results and PolicyDialog button actions as callbacks on this activity.
 */
class SplashActivity : TaroteaActivity(), RemoteData.RemoteDataActions, PolicyDialog.PolicyDialogActions {

    /**
     * Holds the MAX ad between loadAd and the listener's onAdLoaded, which shows it.
     */
    private var maxInterstitialAd: MaxInterstitialAd? = null
    /**
     * Set only when the AdMob load succeeds, just before it is shown.
     */
    private var mInterstitialAd: InterstitialAd? = null

    private var _binding: ActivitySplashBinding? = null
    /**
     * Throws after onDestroy, because _binding is then null.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in initializeSplash before the consent update is requested; its success callback
     * reads the status from it.
     */
    private lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Resets the exit status to false on every start; ad clicks later set it to true.
        TarotApplication.lifecycleListener.attachActivity(this)
        TarotApplication.lifecycleListener.updateExitStatus(false)

        // The permission result is ignored; initializeSplash runs after the permission screen
        // returns, whatever the outcome.
        if (!LocalData.getInstance(this).isPermissionGranted)
            permissionActivityLauncher.launch(Intent(this, PermissionActivity::class.java))
        else
            initializeSplash()
    }

    /**
     * Declared as a property so registration happens during construction, before the activity is
     * started, as the Activity Result API requires.
     */
    private val permissionActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        TarotApplication.lifecycleListener.attachActivity(this)
        initializeSplash()
    }


    private fun initializeSplash() {
        val conditions = HashMap<Calldorado.Condition, Boolean>()
        conditions[Calldorado.Condition.EULA] = true
        conditions[Calldorado.Condition.PRIVACY_POLICY] = true
        // Accepts both conditions unconditionally on each start-up.
        Calldorado.acceptConditions(this, conditions)

        // Asynchronous; isPremium is only updated when the callback arrives, and showSplashAd
        // reads whatever value is stored at that moment.
        getSubscriptionStatus()

        LocalData.getInstance(this).currentLocale = LanguageUtil.getCurrentLocale(this)
        LocalData.getInstance(this).incrementAppOpens()
        // Navigation counters restart at zero each launch, while app opens accumulate.
        LocalData.getInstance(this).homeNavigations = 0
        LocalData.getInstance(this).resultNavigations = 0

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                // Only NOT_REQUIRED skips the form; every other status and the error callback go
                // through updateTrackingConsent. Each path ends in initializeAds plus one
                // configuration request.
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                    initializeAds()
                    RemoteData.getTarotConfiguration(this)
                } else {
                    updateTrackingConsent()
                }
            },
            { updateTrackingConsent() }
        )
    }

    private fun updateTrackingConsent() {
        // This callback runs whether or not an error is passed, so start-up continues either way.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { loadAndShowError ->
            // Initialize ads
            initializeAds()

            RemoteData.getTarotConfiguration(this)
        }
    }

    private fun initializeAds() {
        // Meta and AppLovin are initialised inside the MobileAds completion callback, so they
        // start only after it finishes.
        MobileAds.initialize(this) {
            // Initialize Meta
            AudienceNetworkAds.buildInitSettings(this)
                .withInitListener { AdSettings.setDataProcessingOptions(arrayOf()) }
                .initialize()
            // Initialize Applovin
            AppLovinSdk.getInstance(this).mediationProvider = "max"
            AppLovinSdk.getInstance(this).initializeSdk {
                AdSettings.setDataProcessingOptions(arrayOf())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    override fun onConfigurationReceived(configuration: TaroteaConfiguration?) {
        // A null configuration keeps the previously stored one, which later steps still read.
        if (configuration != null)
            LocalData.getInstance(this).configuration = configuration

        getSubscriptionProducts()

        RemoteData.getTarotCards(this)

        val horoscopes = LocalData.getInstance(this).horoscopes
        // Yearly horoscopes are fetched only when nothing is cached, and navigation never waits
        // for them.
        if (horoscopes.isNullOrEmpty())
            RemoteData.getHoroscopeYearly(this)
    }

    override fun onTarotCardsReceived(cards: ArrayList<TarotCard>?) {
        val localData = LocalData.getInstance(this)
        // Only the cards result drives navigation; with null cards nothing is scheduled and the
        // splash stays. Example: newLoadingDelay 1500 waits 1.5 s before launchNextActivity.
        if (cards != null) {
            localData.cards = cards
            Handler(Looper.getMainLooper()).postDelayed({
                launchNextActivity()
            }, localData.configuration.newLoadingDelay)
        }
    }

    override fun onHoroscopeYearlyReceived(horoscopes: ArrayList<HoroscopeYearly>?) {
        val localData = LocalData.getInstance(this)
        if (horoscopes != null)
            localData.horoscopes = horoscopes
    }

    private fun getSubscriptionStatus() {
        // The error callback is empty, so on failure isPremium keeps its stored value.
        Purchases.sharedInstance.getCustomerInfoWith({}, { info ->
            LocalData.getInstance(this).isPremium = info.activeSubscriptions.isNotEmpty()
            if (LocalData.getInstance(this).isPremium)
                Calldorado.updatePremiumUsers(this, true)
            else
                Calldorado.updatePremiumUsers(this, false)
        })
    }

    /**
     * Checks run in order: policy, then walkthrough state, then the ad or paywall or home path.
     */
    private fun launchNextActivity() {
        // The policy consent comes first when the configuration asks for it; agreeing goes on.
        if (LocalData.getInstance(this).configuration.policyAvailable && !LocalData.getInstance(this).policyAgree)
            // Stops here; agreePolicy re-enters this method once the flag is stored.
            return PolicyDialog.newInstance().show(supportFragmentManager, "policy")
        if (LocalData.getInstance(this).walkthroughDone) {
            // Without an ad, onAdDismissed runs at once with zero delay.
            if (showSplashAd())
                showSplashInterstitialMaxAd()
            else onAdDismissed(0)
        } else
            launchWalkthroughActivity()
    }

    private fun showSplashAd(): Boolean {
        val localData = LocalData.getInstance(this)
        // Example: isPremium false and adInterstitialSplashAvailable true gives true; any premium
        // user gets false.
        return (!localData.isPremium && localData.configuration.adInterstitialSplashAvailable)
    }

    // MAX interstitial ad
    private fun showSplashInterstitialMaxAd() {
        // First step of the fallback chain: MAX, then AdMob, then AppBrain.
        maxInterstitialAd =
            MaxInterstitialAd(getString(R.string.max_splash_interstitial_id), this)
        maxInterstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // Shown as soon as it loads.
                maxInterstitialAd?.showAd()
            }

            override fun onAdDisplayed(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {
                // After the ad closes, the exit status is cleared and navigation follows 300 ms
                // later.
                TarotApplication.lifecycleListener.updateExitStatus(false)
                onAdDismissed(300)
            }

            override fun onAdClicked(ad: MaxAd) {
                // Marks that the user left through an ad click.
                TarotApplication.lifecycleListener.updateExitStatus(true)
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // Both load and display failures fall through to AdMob.
                showSplashInterstitialAdmobAd()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                showSplashInterstitialAdmobAd()
            }
        })
        maxInterstitialAd!!.loadAd()
    }

    // ADMOB interstitial ad
    private fun showSplashInterstitialAdmobAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.ca_app_pub_splash_interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    showSplashInterstitialAppbrainAd()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    // Kept in a field so the shared full-screen callback applies to this instance.
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.fullScreenContentCallback = admobFullScreenContentCallback
                    mInterstitialAd?.show(this@SplashActivity)
                }
            })
    }

    /**
     * Shared by every AdMob interstitial this activity shows.
     */
    private val admobFullScreenContentCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                TarotApplication.lifecycleListener.updateExitStatus(false)
                onAdDismissed(300)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                // Show failure falls through to AppBrain, the last ad source.
                showSplashInterstitialAppbrainAd()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                TarotApplication.lifecycleListener.updateExitStatus(true)
            }
        }

    // APPBRAIN interstitial ad
    private fun showSplashInterstitialAppbrainAd() {
        // The builder is stored so onAdLoaded can fetch the same instance and show it.
        setInterstitialAppbrainBuilder(
            InterstitialBuilder.create()
                .setListener(object : InterstitialListener {
                    override fun onAdLoaded() {
                        getInterstitialAppbrainBuilder()?.show(this@SplashActivity)
                    }

                    override fun onAdFailedToLoad(error: InterstitialListener.InterstitialError) {
                        // End of the chain: navigation goes on with no delay.
                        onAdDismissed(0)
                    }

                    override fun onPresented() {
                    }

                    // Runs on dismissal whether or not the ad completed.
                    override fun onDismissed(completed: Boolean) {
                        TarotApplication.lifecycleListener.updateExitStatus(false)
                        onAdDismissed(300)
                    }

                    override fun onClick() {
                        TarotApplication.lifecycleListener.updateExitStatus(true)
                    }

                }).preload(this)
        )
    }

    /**
     * The delay is 0 when no ad was shown and 300 after one closes; the paywall path ignores it.
     */
    private fun onAdDismissed(delay: Long) {
        if (showPaywallDialog())
            launchPaywall(this::onSplashPaywallCallback)
        else launchHomeActivity(delay)
    }

    override fun agreePolicy() {
        // Stored before navigating so launchNextActivity skips the dialog.
        LocalData.getInstance(this).policyAgree = true
        launchNextActivity()
    }

    override fun viewPolicy() {
        // Opens the policy page in-app; the dialog stays pending until agreePolicy.
        startActivity(Intent(this, WebActivity::class.java)
            .putExtra(LocalData.WEB_EXTRA_URL, getString(R.string.privacy_policy_url))
            .putExtra(LocalData.WEB_EXTRA_TITLE, getString(R.string.policy_title)))
    }

    /**
     * The paywall always leads home with no delay.
     */
    fun onSplashPaywallCallback() {
        launchHomeActivity(0)
    }

    /**
     * Empty body without super, so back presses during the splash are swallowed.
     */
    override fun onBackPressed() {
    }

}
