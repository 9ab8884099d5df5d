/*
 * Shows the last step of the daily horoscope flow. It fills a title and five prediction texts from
 * the shared HoroscopeTodayPrediction singleton, and it offers share, daily-horoscope, premium and
 * rating controls that call back into the host activity. The host activity must be both a
 * HoroscopeTodayActions and a TaroteaActivity. A bottom banner is always requested, while a native
 * ad is loaded only for non-premium users when the configuration allows it. The ad and its loader
 * live with the view and are released in onDestroyView.
 */
package com.valreno.freetarot.ui.horoscope.today.steps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.model.HoroscopeTodayPrediction
import com.valreno.freetarot.databinding.FragmentTodayHoroscopeStep03Binding
import com.valreno.freetarot.ui.horoscope.today.HoroscopeTodayActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.valreno.freetarot.util.ui.TaroteaActivity

class HoroscopeTodayStep03Fragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentTodayHoroscopeStep03Binding? = null
    private val binding get() = _binding!!

    /**
     * Created once per view by createNativeAd; nativeAd keeps the last loaded ad so it can be
     * destroyed when it is replaced or when the view goes away.
     */
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var nativeAd: MaxAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTodayHoroscopeStep03Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the host activity does not implement
        // HoroscopeTodayActions.
        binding.NextButton.setExtendedClickListener {
            (activity as HoroscopeTodayActions).shareResult()
        }

        val taroteaActivity = requireActivity() as TaroteaActivity
        taroteaActivity.launchBottomBanner(binding.BannerLayout, getString(R.string.ca_app_pub_today_horoscope_banner_id))

        val localData = LocalData.getInstance(requireContext())
        // The native ad needs both a non-premium user and the configuration flag; otherwise its
        // layout is collapsed so it takes no space.
        if (localData.isPremium.not() && localData.configuration.adNativeHoroscopeAvailable) {
            createNativeAd()
        } else {
            binding.NativeAdLayout.visibility = View.GONE
        }

        // The destiny section depends only on the configuration flag, not on premium status.
        if (localData.configuration.adHoroscopeaAvailable) {
            binding.DestinyLayout.ParentLayout.visibility = View.VISIBLE
            binding.DestinyLayout.DestinyButton.setExtendedClickListener {
                (activity as HoroscopeTodayActions).onDailyHoroscopePressed()
            }
        } else {
            binding.DestinyLayout.ParentLayout.visibility = View.GONE
        }

        // Happy and sad form a one-shot vote: the first tap greys the other image with a light
        // grey filter at alpha 150 of 255 and clears both listeners, so later taps do nothing.
        binding.HappyImage.setExtendedClickListener {
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)

            // Only the happy choice can lead to the rate prompt, and only when the activity
            // reports that it should be shown.
            if ((activity as TaroteaActivity).showHappyRateDialog()) {
                (activity as TaroteaActivity).showRate(500)
            }
        }

        binding.SadImage.setExtendedClickListener {
            binding.HappyImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Refreshes when the fragment is reported visible, so a sign chosen on an earlier step
        // appears here.
        if (isVisibleToUser) {
            updatePrediction()
        }
    }

    override fun onResume() {
        super.onResume()

        // Also refreshes on every resume, and the premium card is re-evaluated each time, so its
        // visibility can change after returning to this screen.
        updatePrediction()

        if ((activity as TaroteaActivity).showDetailPaywallDialog()) {
            binding.PremiumLayout.ParentLayout.visibility = View.VISIBLE
            binding.PremiumLayout.PremiumButton.setExtendedClickListener {
                (activity as TaroteaActivity).launchPaywall()
            }
        } else {
            binding.PremiumLayout.ParentLayout.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The native ad goes with the view; a new view loads its own.
        nativeAd?.let { nativeAdLoader?.destroy(it) }
        nativeAdLoader?.destroy()
        _binding = null
    }

    /**
     * Update prediction based on selected horoscope sign.
     */
    private fun updatePrediction() {
        val signName = HoroscopeTodayPrediction.getInstance().selectedSignName
        val predictionData = HoroscopeTodayPrediction.getInstance().predictionData

        // For example, a selected sign of "Leo" gives "Leo " followed by the localized
        // horoscope_today text.
        binding.TitleText.text = signName + " " + getString(R.string.horoscope_today)
        if (predictionData != null) {
            binding.PersonalResultText.text = predictionData.personal
            binding.HealthResultText.text = predictionData.health
            binding.ProfessionResultText.text = predictionData.profession
            binding.EmotionsResultText.text = predictionData.emotions
            binding.TravelResultText.text = predictionData.travel
        } else {
            binding.PersonalResultText.text = getString(R.string.purchase_error)
            binding.HealthResultText.text = getString(R.string.purchase_error)
            binding.ProfessionResultText.text = getString(R.string.purchase_error)
            binding.EmotionsResultText.text = getString(R.string.purchase_error)
            binding.TravelResultText.text = getString(R.string.purchase_error)
        }
    }

    /**
     * Creates the native ad in the NativeAdLayout, using the AppLovin SDK.
     */
    private fun createNativeAd() {
        nativeAdLoader = MaxNativeAdLoader(
            getString(R.string.max_today_horoscope_native_id),
            requireContext()
        )

        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Destroy the previous ad before keeping the new one
                nativeAd?.let { nativeAdLoader?.destroy(it) }
                nativeAd = ad
                // Clears any earlier ad view so only the newest ad is shown.
                binding.NativeAdLayout.removeAllViews()
                binding.NativeAdLayout.addView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError) {
                // A failed load collapses the ad area instead of leaving it empty.
                binding.NativeAdLayout.visibility = View.GONE
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                // Not interested in this event
            }
        })

        nativeAdLoader?.loadAd()
    }
}
