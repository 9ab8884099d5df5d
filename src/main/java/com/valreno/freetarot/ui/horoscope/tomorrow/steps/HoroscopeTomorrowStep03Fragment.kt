/*
 * Shows tomorrow's horoscope for the chosen sign, read from the shared HoroscopeTomorrowPrediction
 * singleton, and places around it a banner, an optional native ad, a destiny link, a premium
 * prompt and a happy/sad rating pair. The host activity must implement both
 * HoroscopeTomorrowActions and TaroteaActivity, because the handlers cast it to each. The text is
 * refreshed in onResume and whenever the page is reported visible, so a prediction set in earlier
 * steps still shows. The native ad loader and its last ad belong to the view and are destroyed
 * with it.
 */
package com.valreno.freetarot.ui.horoscope.tomorrow.steps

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
import com.valreno.freetarot.business.model.HoroscopeTomorrowPrediction
import com.valreno.freetarot.databinding.FragmentTomorrowHoroscopeStep03Binding
import com.valreno.freetarot.ui.horoscope.tomorrow.HoroscopeTomorrowActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.valreno.freetarot.util.ui.TaroteaActivity

/**
 * Tomorrow horoscope results page.
 */
class HoroscopeTomorrowStep03Fragment : Fragment() {

    private var _binding: FragmentTomorrowHoroscopeStep03Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only valid while the
     * view exists.
     */
    private val binding get() = _binding!!

    private var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Holds the most recently loaded ad so it can be destroyed when replaced or when the view
     * goes.
     */
    private var nativeAd: MaxAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTomorrowHoroscopeStep03Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.NextButton.setExtendedClickListener {
            (activity as HoroscopeTomorrowActions).shareResult()
        }

        //Ads
        (requireActivity() as TaroteaActivity).launchBottomBanner(binding.BannerLayout, getString(R.string.ca_app_pub_tomorrow_horoscope_banner_id))

        val localData = LocalData.getInstance(requireContext())

        // The native ad needs both a non-premium user and the configuration flag; otherwise its
        // container is removed from layout entirely.
        if (!localData.isPremium && localData.configuration.adNativeHoroscopeAvailable) {
            createNativeAd()
        } else {
            binding.NativeAdLayout.visibility = View.GONE
        }

        // The destiny block depends only on the configuration flag, not on premium status.
        if (localData.configuration.adHoroscopeaAvailable) {
            binding.DestinyLayout.ParentLayout.visibility = View.VISIBLE

            binding.DestinyLayout.DestinyButton.setExtendedClickListener {
                (activity as HoroscopeTomorrowActions).onDailyHoroscopePressed()
            }
        } else {
            binding.DestinyLayout.ParentLayout.visibility = View.GONE
        }

        // The rating is a one-time choice: either tap greys the other face with a translucent
        // light-grey filter and clears both listeners, so the vote cannot be changed.
        binding.HappyImage.setExtendedClickListener {
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
            // Only a happy vote can lead on to the rate prompt, and only when the activity agrees;
            // 500 is passed straight to showRate.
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

        // Refreshes when the page becomes visible, covering the case where onResume ran before the
        // prediction was chosen.
        if (isVisibleToUser) {
            updatePrediction()
        }
    }

    override fun onResume() {
        super.onResume()

        updatePrediction()

        // Checked on every resume rather than once, so the premium block follows the activity's
        // current answer.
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
        // The ad is destroyed through the loader before the loader itself is destroyed.
        nativeAdLoader?.destroy()
        _binding = null
    }

    /**
     * Load the selected tomorrow horoscope information.
     */
    private fun updatePrediction() {
        val signName = HoroscopeTomorrowPrediction.getInstance().selectedSignName
        // If predictionData is null, the title still shows the sign name while every section shows
        // the purchase_error text.
        val prediction = HoroscopeTomorrowPrediction.getInstance().predictionData
        binding.TitleText.text =
            signName + " " + getString(R.string.horoscope_tomorrow)

        if (prediction != null) {
            binding.PersonalResultText.text = prediction.personal
            binding.HealthResultText.text = prediction.health
            binding.ProfessionResultText.text = prediction.profession
            binding.EmotionsResultText.text = prediction.emotions
            binding.TravelResultText.text = prediction.travel
        } else {
            binding.PersonalResultText.text = getString(R.string.purchase_error)
            binding.HealthResultText.text = getString(R.string.purchase_error)
            binding.ProfessionResultText.text = getString(R.string.purchase_error)
            binding.EmotionsResultText.text = getString(R.string.purchase_error)
            binding.TravelResultText.text = getString(R.string.purchase_error)
        }
    }

    private fun createNativeAd() {
        nativeAdLoader = MaxNativeAdLoader(
            getString(R.string.max_tomorrow_horoscope_native_id),
            requireContext()
        )

        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // The previous ad is released first so that only one loaded ad is held at a time.
                if (nativeAd != null) {
                    nativeAdLoader?.destroy(nativeAd)
                }

                // Save ad for cleanup
                nativeAd = ad

                //Display native ad!
                binding.NativeAdLayout.removeAllViews()
                // Clearing the container first means only the newest ad view is shown.
                binding.NativeAdLayout.addView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // On failure the empty container is collapsed instead of leaving a blank gap.
                binding.NativeAdLayout.visibility = View.GONE
            }

            override fun onNativeAdClicked(ad: MaxAd) {}
        })

        // The listener is attached before loading so no callback is missed.
        nativeAdLoader?.loadAd()
    }
}
