/*
 * Shows the last step of a tarot reading. It displays the reading's title, an optional random
 * yes/no answer, the drawn cards in a one-column list, a share button, two rating faces, and
 * optional horoscope and premium promotions. onViewCreated sets everything up from the fragment
 * arguments and the app configuration but leaves the card list empty. setUserVisibleHint fills
 * that list from the TarotReading singleton once the page becomes visible after the view exists.
 * onResume decides again whether to show the premium block.
 */
package com.valreno.freetarot.ui.tarot.steps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.model.TarotCard
import com.valreno.freetarot.business.model.TarotReading
import com.valreno.freetarot.databinding.FragmentTarotStep04Binding
import com.valreno.freetarot.ui.tarot.TarotActions
import com.valreno.freetarot.util.RandomUtil
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.valreno.freetarot.util.ui.TaroteaActivity

class TarotStep04Fragment : Fragment() {
    private var _binding: FragmentTarotStep04Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private lateinit var selectedCardsAdapter: TarotStep04Adapter
    private lateinit var selectedCardsList: ArrayList<TarotCard>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTarotStep04Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            binding.TitleText.text = getString(args.getInt(TarotReading.TAROT_EXTRA_TITLE))
            // Both index checks fall back to 0 when the argument is missing, so a missing index
            // takes whichever branch TAROT_LOVE or TAROT_YES_NO matches against 0.
            if (args.getInt(TarotReading.TAROT_EXTRA_INDEX, 0) == TarotReading.TAROT_LOVE) {
                binding.NextButton.setBackgroundResource(R.drawable.love_test_button)
            }
            if (args.getInt(TarotReading.TAROT_EXTRA_INDEX, 0) == TarotReading.TAROT_YES_NO) {
                binding.ResponseLayout.visibility = View.VISIBLE
                // A result of 1 shows the yes text and any other result shows the no text. The
                // answer is drawn again each time the view is created.
                if (RandomUtil.getRandomIncludingLimit(0, 1) == 1) {
                    binding.ResponseText.text =
                        "\uD83D\uDD25 " + getString(R.string.love_test_response_yes) + " \uD83D\uDD25"
                } else {
                    binding.ResponseText.text =
                        "\uD83D\uDD25 " + getString(R.string.love_test_response_no) + " \uD83D\uDD25"
                }
            } else {
                binding.ResponseLayout.visibility = View.GONE
            }
        }
        // Casting the host activity throws ClassCastException if it does not implement
        // TarotActions. The same holds for every TarotActions and TaroteaActivity cast below.
        binding.NextButton.setExtendedClickListener {
            (activity as TarotActions).shareResult()
        }
        (requireActivity() as TaroteaActivity).launchBottomBanner(
            binding.BannerLayout,
            getString(R.string.ca_app_pub_tarot_banner_id)
        )
        if (LocalData.getInstance(requireContext()).configuration.adHoroscopeaAvailable) {
            binding.DestinyLayout.ParentLayout.visibility = View.VISIBLE
            binding.DestinyLayout.DestinyButton.setExtendedClickListener {
                (activity as TarotActions).onDailyHoroscopePressed()
            }
        } else {
            binding.DestinyLayout.ParentLayout.visibility = View.GONE
        }
        // The list starts empty and the adapter holds this same instance, so filling it later in
        // setUserVisibleHint only needs a notify call.
        selectedCardsList = ArrayList()
        binding.CardsRecyclerView.setHasFixedSize(true)
        binding.CardsRecyclerView.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        selectedCardsAdapter = TarotStep04Adapter(requireContext(), selectedCardsList)
        binding.CardsRecyclerView.adapter = selectedCardsAdapter
        binding.CardsRecyclerView.addItemDecoration(TarotStep04Decorator(requireContext()))
        // The two faces exclude each other. Tapping one greys out the other and clears both
        // listeners, so only the first tap counts. A happy tap opens the rate prompt only when
        // showHappyRateDialog returns true.
        binding.HappyImage.setExtendedClickListener {
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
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
        // Before onViewCreated there is no list or adapter yet, so nothing is filled.
        if (isVisibleToUser && ::selectedCardsList.isInitialized) {
            // The empty check stops the cards from being added twice when visibility changes
            // again. Once the list is filled, later changes to selectedCards are not shown.
            if (selectedCardsList.isEmpty()) {
                selectedCardsList.addAll(TarotReading.getInstance().selectedCards)
                selectedCardsAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the premium block's visibility follows the latest result
        // of showDetailPaywallDialog.
        if ((activity as TaroteaActivity).showDetailPaywallDialog()) {
            binding.PremiumLayout.ParentLayout.visibility = View.VISIBLE
            binding.PremiumLayout.PremiumButton.setExtendedClickListener {
                (activity as TaroteaActivity).launchPaywall()
            }
        } else {
            binding.PremiumLayout.ParentLayout.visibility = View.GONE
        }
    }
}
