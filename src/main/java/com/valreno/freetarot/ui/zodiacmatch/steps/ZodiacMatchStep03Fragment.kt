/*
 * Shows the final step of the zodiac match flow with the computed compatibility and several
 * one-time actions. In onViewCreated, it wires a share button and a bottom banner, plus a
 * daily-destiny block shown only when the stored configuration allows it. It also wires two
 * feedback emoji, and tapping either one dims the other and removes both click handlers. onResume
 * re-reads the sign pair, the four category percentages and the average from the ZodiacMatch
 * singleton, and toggles a premium block. The host is cast to both ZodiacMatchActions and
 * TaroteaActivity, so it must implement both.
 */
package com.valreno.freetarot.ui.zodiacmatch.steps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.model.ZodiacMatch
import com.valreno.freetarot.databinding.FragmentZodiacMatchStep03Binding
import com.valreno.freetarot.ui.zodiacmatch.ZodiacMatchActions
import com.valreno.freetarot.util.DateUtil
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.valreno.freetarot.util.ui.TaroteaActivity

class ZodiacMatchStep03Fragment : Fragment() {

    /*****************************************************
     * ATTRIBUTES AND CLASSES
     *****************************************************/

    private var _binding: FragmentZodiacMatchStep03Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; onResume and the click handlers rely on
     * the view still existing.
     */
    private val binding get() = _binding!!

    /*****************************************************
     * LIFECYCLE METHODS
     *****************************************************/

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Init View Binding
        _binding = FragmentZodiacMatchStep03Binding.inflate(inflater, container, false)

        // Return view
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Share button
        binding.NextButton.setExtendedClickListener {
            (activity as ZodiacMatchActions).shareResult()
        }

        // Load banner
        (requireActivity() as TaroteaActivity).launchBottomBanner(binding.BannerLayout, getString(R.string.ca_app_pub_compatibility_banner_id))

        // Daily destiny text
        if (LocalData.getInstance(requireContext()).configuration.adHoroscopeaAvailable) {
            // The block is set VISIBLE only when the configuration flag is true; otherwise GONE
            // removes it from the layout entirely.
            binding.DestinyLayout.ParentLayout.visibility = View.VISIBLE
            binding.DestinyLayout.DestinyText.text = getString(R.string.horoscopea_love_intro)
            binding.DestinyLayout.DestinyButton.setExtendedClickListener {
                (activity as ZodiacMatchActions).onDailyHoroscopePressed()
            }
        } else {
            binding.DestinyLayout.ParentLayout.visibility = View.GONE
        }

        // Happy emoji
        binding.HappyImage.setExtendedClickListener {
            // Tapping happy puts a semi-transparent grey filter (alpha 150 of 255) over the sad
            // image. It then clears both listeners, so only one answer can be given per view.
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
            // A rating prompt is shown only when the activity reports that the happy-rating dialog
            // should appear.
            if ((activity as TaroteaActivity).showHappyRateDialog()) {
                (activity as TaroteaActivity).showRate(500L)
            }
        }

        // Sad emoji
        binding.SadImage.setExtendedClickListener {
            // Mirrors the happy handler, dimming the happy image and disabling both, but it never
            // offers a rating prompt.
            binding.HappyImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
        }
    }

    /**
     * Values are refreshed on every resume rather than once, so the screen reflects whatever the
     * singleton holds when it comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()

        // Date text
        binding.DateText.text = getString(R.string.zodiac_match_result_date, DateUtil.getTodayDate(requireContext()))

        // Percentages
        binding.ComplicityResultText.text = "\uD83D\uDE09 " + ZodiacMatch.getInstance().complicity + "%"
        // Each percentage is a fixed symbol, a space, the number and "%". For example, a love
        // value of 75 shows as the symbol followed by "75%".
        binding.LoveResultText.text = "\u2764\uFE0F " + ZodiacMatch.getInstance().love + "%"
        binding.FriendshipResultText.text = "\uD83E\uDD17 " + ZodiacMatch.getInstance().friendship + "%"
        binding.PassionResultText.text = "\uD83D\uDE18 " + ZodiacMatch.getInstance().passion + "%"

        // Result text
        binding.CompatibilityText.text = getString(R.string.zodiac_match_result_signs, ZodiacMatch.getInstance().yourSign, ZodiacMatch.getInstance().otherSign)
        // The average is framed by the same symbol on both sides.
        binding.CompatibilityResultText.text = "\uD83D\uDD25 " + ZodiacMatch.getInstance().average + "% \uD83D\uDD25"

        // Premium layout
        if ((activity as TaroteaActivity).showDetailPaywallDialog()) {
            // The click handler is set again on each resume; setting a new one replaces the
            // previous handler.
            binding.PremiumLayout.ParentLayout.visibility = View.VISIBLE
            binding.PremiumLayout.PremiumButton.setExtendedClickListener {
                (activity as TaroteaActivity).launchPaywall()
            }
        } else {
            binding.PremiumLayout.ParentLayout.visibility = View.GONE
        }
    }

    /**
     * Dropping the binding here lets the destroyed view tree be released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
