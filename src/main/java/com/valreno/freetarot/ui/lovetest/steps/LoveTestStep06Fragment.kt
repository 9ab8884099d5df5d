/*
 * Shows the love test result: the two names and the percentage come from the LoveTest singleton.
 * It also offers a share button, an optional horoscope promotion, and a one-time happy/sad
 * feedback pair. The host activity is cast both to LoveTestActions, for sharing and the horoscope,
 * and to TaroteaActivity, for rating, so it must be both. Click listeners are wired in
 * onViewCreated. The texts are refreshed in onResume, so they show the LoveTest values current at
 * each resume.
 */
package com.valreno.freetarot.ui.lovetest.steps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.model.LoveTest
import com.valreno.freetarot.databinding.FragmentLoveTestStep06Binding
import com.valreno.freetarot.ui.lovetest.LoveTestActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.valreno.freetarot.util.ui.TaroteaActivity

class LoveTestStep06Fragment : Fragment() {

    private var _binding: FragmentLoveTestStep06Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoveTestStep06Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sharing is delegated entirely to the host activity.
        binding.NextButton.setExtendedClickListener {
            (activity as LoveTestActions).shareResult()
        }

        // The configuration flag stored in LocalData decides the promotion; GONE removes the block
        // from the layout so it takes up no space.
        if (LocalData.getInstance(requireContext()).configuration.adHoroscopeaAvailable) {
            binding.DestinyLayout.ParentLayout.visibility = View.VISIBLE
            binding.DestinyLayout.DestinyText.text = getString(R.string.horoscopea_love_intro)

            binding.DestinyLayout.DestinyButton.setExtendedClickListener {
                (activity as LoveTestActions).onDailyHoroscopePressed()
            }
        } else {
            binding.DestinyLayout.ParentLayout.visibility = View.GONE
        }

        binding.HappyImage.setExtendedClickListener {
            // Tints the unchosen face with a semi-transparent grey (alpha 150 of 255) to mark
            // which one was picked.
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            // Clearing both listeners makes the feedback a single choice for this view's lifetime.
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
            // The rating prompt is shown only when the activity's showHappyRateDialog returns
            // true.
            if ((activity as TaroteaActivity).showHappyRateDialog()) {
                (activity as TaroteaActivity).showRate(500L)
            }
        }

        // Mirrors the happy choice but never asks for a rating.
        binding.SadImage.setExtendedClickListener {
            binding.HappyImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
        }
    }

    override fun onResume() {
        super.onResume()

        binding.ContentText.text = getString(
            R.string.love_test_result_info,
            LoveTest.getInstance().yourName,
            LoveTest.getInstance().otherName
        )

        // `%%` yields a literal percent sign, so a result of 87 is shown as "87%".
        binding.ResultText.text = String.format("%s%%", LoveTest.getInstance().result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
