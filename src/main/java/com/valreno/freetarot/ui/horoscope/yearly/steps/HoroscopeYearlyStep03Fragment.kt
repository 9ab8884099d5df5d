/*
 * Shows the yearly horoscope result and the controls around it. Controls that do not depend on the
 * current result are wired once in onViewCreated: sharing, the bottom banner, an optional promo
 * block and a one-time happy or sad rating. onResume refills the title, the result text and the
 * premium block from the shared HoroscopeYearlyPrediction instance and the configuration, so they
 * match that state each time the screen returns. The activity must be both a TaroteaActivity and a
 * HoroscopeYearlyActions, because it is cast to each type.
 */
package com.valreno.freetarot.ui.horoscope.yearly.steps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.model.HoroscopeYearlyPrediction
import com.valreno.freetarot.databinding.FragmentYearlyHoroscopeStep03Binding
import com.valreno.freetarot.ui.horoscope.yearly.HoroscopeYearlyActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.valreno.freetarot.util.ui.TaroteaActivity

class HoroscopeYearlyStep03Fragment : Fragment() {

    private var _binding: FragmentYearlyHoroscopeStep03Binding? = null
    /**
     * Non-null only while the view exists; it is set in onCreateView and cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentYearlyHoroscopeStep03Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sharing is delegated to the host activity.
        binding.NextButton.setExtendedClickListener {
            (activity as HoroscopeYearlyActions).shareResult()
        }

        (requireActivity() as TaroteaActivity).launchBottomBanner(
            binding.BannerLayout,
            getString(R.string.ca_app_pub_yearly_horoscope_banner_id)
        )

        // The configuration flag decides whether the promo block is shown; when it is, its text is
        // filled with the sign name and year.
        if (LocalData.getInstance(requireContext()).configuration.adHoroscopeaAvailable) {
            binding.DestinyLayout.ParentLayout.visibility = View.VISIBLE
            val signName = HoroscopeYearlyPrediction.getInstance().selectedSignName
            val year = LocalData.getInstance(requireContext()).configuration.currentYear
            binding.DestinyLayout.DestinyText.text = getString(R.string.horoscopea_yearly_horoscope_intro, signName, year)
            binding.DestinyLayout.DestinyButton.setExtendedClickListener {
                (activity as HoroscopeYearlyActions).onDailyHoroscopePressed()
            }
        } else {
            binding.DestinyLayout.ParentLayout.visibility = View.GONE
        }

        // Rating feedback: dim the other option and allow only one choice
        binding.HappyImage.setExtendedClickListener {
            // Alpha 150 of 255 lays a translucent light grey over the sad option, marking it as
            // not chosen.
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            // Removing both listeners makes the first tap final, so no second rating can be given.
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
            // The rate prompt is shown only when the activity says the happy-rate dialog is due;
            // the 500L value goes to showRate.
            if ((activity as TaroteaActivity).showHappyRateDialog()) {
                (activity as TaroteaActivity).showRate(500L)
            }
        }

        binding.SadImage.setExtendedClickListener {
            // Mirror of the happy case, but choosing sad never leads to the rate prompt.
            binding.HappyImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
        }
    }

    override fun onResume() {
        super.onResume()

        // These values are read on every resume, so the title and text follow any change to the
        // selected sign or year.
        val signName = HoroscopeYearlyPrediction.getInstance().selectedSignName
        val selectedSign = HoroscopeYearlyPrediction.getInstance().selectedSign
        val year = LocalData.getInstance(requireContext()).configuration.currentYear
        binding.TitleText.text = "$signName $year"
        val content = selectedSign?.content
        // With no selected sign or no content, the purchase error string is shown in place of a
        // result.
        if (content != null) {
            binding.ResultText.text = content
        } else {
            binding.ResultText.text = getString(R.string.purchase_error)
        }

        // The activity decides whether the premium block is shown; its button opens the paywall.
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
        // Drops the view reference so a later binding access fails fast instead of touching a
        // destroyed view.
        _binding = null
    }
}
