/*
 * Shows the last step of the yesterday-horoscope flow: the selected sign's five prediction texts,
 * a bottom banner, an optional native ad, a daily-horoscope prompt, a premium prompt and a
 * one-time happy/sad feedback choice. The text comes from the HoroscopeYesterdayPrediction
 * singleton and is rewritten in onResume and whenever the fragment becomes visible to the user, so
 * it reflects the sign chosen earlier. The host activity must implement HoroscopeYesterdayActions
 * and be a TaroteaActivity, because the fragment casts to both. The binding and the ad loader live
 * only between onCreateView and onDestroyView.
 */
package com.valreno.freetarot.ui.horoscope.yesterday.steps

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
import com.valreno.freetarot.business.model.HoroscopeYesterdayPrediction
import com.valreno.freetarot.databinding.FragmentYesterdayHoroscopeStep03Binding
import com.valreno.freetarot.ui.horoscope.yesterday.HoroscopeYesterdayActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.valreno.freetarot.util.ui.TaroteaActivity

class HoroscopeYesterdayStep03Fragment : Fragment() {
    private var _binding: FragmentYesterdayHoroscopeStep03Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every binding access must fall
     * inside that window.
     */
    private val binding get() = _binding!!

    /**
     * Set only by createNativeAd, so it stays null when the native ad is off and the destroy calls
     * in onDestroyView do nothing.
     */
    private var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * The ad currently on screen, kept so the loader can release it when it is replaced or the
     * view goes.
     */
    private var nativeAd: MaxAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentYesterdayHoroscopeStep03Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.NextButton.setExtendedClickListener {
            (activity as HoroscopeYesterdayActions).shareResult()
        }

        (requireActivity() as TaroteaActivity).launchBottomBanner(
            binding.BannerLayout,
            getString(R.string.ca_app_pub_yesterday_horoscope_banner_id)
        )

        val localData = LocalData.getInstance(requireContext())
        // Native ads load only for non-premium users whose configuration allows them; otherwise
        // the slot is hidden rather than left empty.
        if (!localData.isPremium && localData.configuration.adNativeHoroscopeAvailable) {
            createNativeAd()
        } else {
            binding.NativeAdLayout.visibility = View.GONE
        }

        if (localData.configuration.adHoroscopeaAvailable) {
            binding.DestinyLayout.ParentLayout.visibility = View.VISIBLE
            binding.DestinyLayout.DestinyButton.setExtendedClickListener {
                (activity as HoroscopeYesterdayActions).onDailyHoroscopePressed()
            }
        } else {
            binding.DestinyLayout.ParentLayout.visibility = View.GONE
        }

        // The two faces form a single-use choice: tapping either greys out the other with a
        // translucent light-grey filter (alpha 150 of 255) and sets both click listeners to null,
        // so only the first tap counts.
        binding.HappyImage.setExtendedClickListener {
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
            // Only the happy choice can reach showRate, and only when showHappyRateDialog returns
            // true.
            if ((activity as TaroteaActivity).showHappyRateDialog()) {
                (activity as TaroteaActivity).showRate(500L)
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
        // Refreshing here as well as in onResume lets the texts follow a sign picked while this
        // fragment was already resumed.
        if (isVisibleToUser) {
            updatePrediction()
        }
    }

    override fun onResume() {
        super.onResume()
        updatePrediction()
        // Re-checked on every resume, so returning from the paywall updates whether the premium
        // prompt shows.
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
        // The loader is destroyed after its ad because the ad is released through the loader.
        nativeAdLoader?.destroy()
        // Dropping the binding lets the view hierarchy be freed; any later binding access throws.
        _binding = null
    }

    private fun updatePrediction() {
        val sign = HoroscopeYesterdayPrediction.getInstance().selectedSignName
        val resultHoroscope = HoroscopeYesterdayPrediction.getInstance().predictionData

        // For example, a selected sign of Leo gives "Leo " followed by the localized
        // horoscope_yesterday string.
        binding.TitleText.text = "$sign ${getString(R.string.horoscope_yesterday)}"

        // Without prediction data, every section shows the purchase_error string instead of
        // keeping the text left from an earlier sign.
        if (resultHoroscope != null) {
            binding.PersonalResultText.text = resultHoroscope.personal
            binding.HealthResultText.text = resultHoroscope.health
            binding.ProfessionResultText.text = resultHoroscope.profession
            binding.EmotionsResultText.text = resultHoroscope.emotions
            binding.TravelResultText.text = resultHoroscope.travel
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
            getString(R.string.max_yesterday_horoscope_native_id),
            requireContext()
        )
        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Release the previously shown ad before replacing it
                nativeAd?.also {
                    nativeAdLoader?.destroy(it)
                }
                nativeAd = ad
                // Clearing first keeps only one ad view in the container when another load
                // completes.
                binding.NativeAdLayout.removeAllViews()
                binding.NativeAdLayout.addView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // A failed load hides the slot, and nothing here retries it.
                binding.NativeAdLayout.visibility = View.GONE
            }

            override fun onNativeAdClicked(ad: MaxAd) {
            }
        })
        // The request runs asynchronously, and its result arrives in the listener set above.
        nativeAdLoader?.loadAd()
    }
}
