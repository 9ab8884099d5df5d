/*
 * Shows the daily card as the final step, together with a share button, a banner ad, an optional
 * horoscope promotion, a one-time happy/sad rating and a premium panel. onCreateView inflates the
 * binding and onViewCreated wires the views and an empty card list. setUserVisibleHint fills that
 * list with the stored daily card once the page becomes visible. onResume decides whether the
 * premium panel shows, and onDestroyView drops the binding.
 */
package com.valreno.freetarot.ui.dailycard.steps

import android.annotation.SuppressLint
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
import com.valreno.freetarot.databinding.FragmentDailyCardStep03Binding
import com.valreno.freetarot.ui.dailycard.DailyCardActions
import com.valreno.freetarot.ui.tarot.steps.TarotStep04Adapter
import com.valreno.freetarot.ui.tarot.steps.TarotStep04Decorator
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.valreno.freetarot.util.ui.TaroteaActivity

class DailyCardStep03Fragment : Fragment() {

    private var _binding: FragmentDailyCardStep03Binding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private lateinit var selectedCardsList: ArrayList<TarotCard>
    private lateinit var selectedCardsAdapter: TarotStep04Adapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDailyCardStep03Binding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("CutPasteId")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement DailyCardActions, or the cast fails when the button is
        // clicked.
        binding.NextButton.setExtendedClickListener {
            (activity as DailyCardActions).shareResult()
        }

        (requireActivity() as TaroteaActivity).launchBottomBanner(binding.BannerLayout, getString(R.string.ca_app_pub_daily_card_banner_id))

        // The horoscope promotion shows only when the stored configuration flag is true; otherwise
        // its whole layout is removed with GONE.
        if (LocalData.getInstance(requireContext()).configuration.adHoroscopeaAvailable) {
            binding.DestinyLayout.apply {
                ParentLayout.visibility = View.VISIBLE
                DestinyText.text = getString(R.string.horoscopea_daily_card_intro)
                DestinyButton.setExtendedClickListener {
                    (activity as DailyCardActions).onDailyHoroscopePressed()
                }
            }
        } else {
            binding.DestinyLayout.ParentLayout.visibility = View.GONE
        }

        // The list starts empty here and only gets its single card in setUserVisibleHint.
        selectedCardsList = ArrayList()
        binding.CardsRecyclerView.setHasFixedSize(true)
        // One span in a vertical staggered grid lays the cards out as a single column.
        binding.CardsRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        selectedCardsAdapter = TarotStep04Adapter(requireContext(), selectedCardsList)
        binding.CardsRecyclerView.adapter = selectedCardsAdapter

        binding.CardsRecyclerView.addItemDecoration(TarotStep04Decorator(requireContext()))

        // Rating: picking one face greys out the other and disables both
        binding.HappyImage.setExtendedClickListener {
            // A semi-transparent light grey tint (alpha 150) dims the face that was not chosen.
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            // Clearing both listeners makes the rating answerable only once for this view.
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)

            with(activity as TaroteaActivity) {
                // The rate prompt opens only on the happy path, and only when showHappyRateDialog
                // returns true; the sad face never triggers it.
                if (this.showHappyRateDialog()) {
                    this.showRate(500)
                }
            }
        }
        binding.SadImage.setExtendedClickListener {
            binding.HappyImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
        }
    }

    /**
     * Does nothing before onViewCreated has run, because the lateinit list and adapter throw if
     * touched earlier.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && ::selectedCardsList.isInitialized) {
            // The empty check keeps the card from being added twice when the page becomes visible
            // again, so the list stays at one item.
            if (selectedCardsList.isEmpty()) {
                selectedCardsList.add(LocalData.getInstance(requireContext()).dailyCard)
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

        // Checked on every resume, so the panel is hidden again whenever showDetailPaywallDialog
        // returns false.
        if ((activity as TaroteaActivity).showDetailPaywallDialog()) {
            binding.PremiumLayout.apply {
                ParentLayout.visibility = View.VISIBLE
                PremiumButton.setExtendedClickListener {
                    (activity as TaroteaActivity).launchPaywall()
                }
            }
        } else {
            binding.PremiumLayout.ParentLayout.visibility = View.GONE
        }
    }
}
