/*
 * Fills the intro texts from the fragment arguments, then pairs the six backs and fronts of the
 * included deck by position. A tap on a back flips it to its front and records that card number in
 * the TarotReading singleton. The next button becomes enabled once the reading holds a valid
 * three-card choice, and it moves the host activity to the next step. Each front loads its image
 * from the card the reading holds at the same number.
 */
package com.valreno.freetarot.ui.tarot.steps

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.TarotReading
import com.valreno.freetarot.databinding.FragmentTarotStep02ThreeCardsBinding
import com.valreno.freetarot.ui.tarot.TarotActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener

/**
 * Card picking for the three-card readings (marseille, love, three cards): the user turns three
 * of the six cards face up.
 */
class TarotStep02ThreeCardsFragment : Fragment() {

    private var _binding: FragmentTarotStep02ThreeCardsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTarotStep02ThreeCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passed both to the plural strings and to each isStep2InputValid check, so one value sets
        // both the count shown and the count needed.
        val numberOfCards = 3

        arguments?.let {
            // The argument holds a string resource id, not text, so getString resolves it.
            binding.TitleText.text = getString(it.getInt(TarotReading.TAROT_EXTRA_TITLE))
            binding.ContentText.text = getString(R.string.tarot_intro_plural, numberOfCards, getString(it.getInt(TarotReading.TAROT_EXTRA_TITLE)))
            binding.CardsText.text = getString(R.string.tarot_intro_cards_plural, numberOfCards)
            // The love reading keeps its button on every page, as on its intro and result.
            if (it.getInt(TarotReading.TAROT_EXTRA_INDEX) == TarotReading.TAROT_LOVE) {
                binding.NextButton.setBackgroundResource(R.drawable.love_test_button)
            }
        }

        // The host activity must implement TarotActions, or the cast throws on tap.
        binding.NextButton.setExtendedClickListener {
            (activity as TarotActions).nextStep()
        }

        val deck = binding.CardsLayout
        val cards = listOf(
                deck.CardBackground01Image to deck.CardFront01Image,
                deck.CardBackground02Image to deck.CardFront02Image,
                deck.CardBackground03Image to deck.CardFront03Image,
                deck.CardBackground04Image to deck.CardFront04Image,
                deck.CardBackground05Image to deck.CardFront05Image,
                deck.CardBackground06Image to deck.CardFront06Image
        )
        // index 0 to 5 here maps to card numbers 1 to 6 in the reading.
        cards.forEachIndexed { index, (back, front) ->
            val flipOut = AnimatorInflater.loadAnimator(context, R.animator.flip_out) as AnimatorSet
            flipOut.setTarget(back)
            val flipIn = AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet
            flipIn.setTarget(front)

            back.setExtendedClickListener {
                // Once three cards are up, further taps do nothing.
                if (!TarotReading.getInstance().isStep2InputValid(numberOfCards)) {
                    // The front has to be visible before flipIn starts, or its half of the flip
                    // would not show.
                    front.visibility = View.VISIBLE
                    flipOut.start()
                    flipIn.start()
                    flipIn.doOnEnd { back.visibility = View.GONE }

                    // For example, a tap on the third back records card 3.
                    TarotReading.getInstance().addCard(index + 1)
                    // Recomputed after every added card, so the button reflects the reading's
                    // state after this pick.
                    binding.NextButton.isEnabled = TarotReading.getInstance().isStep2InputValid(numberOfCards)
                }
            }
            // getCard is indexed from 1, like addCard.
            Picasso.get().load(TarotReading.getInstance().getCard(index + 1).getCardImage()).into(front)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
