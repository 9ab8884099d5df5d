/*
 * Shows a five-card tarot draw step: a row of face-down cards that the user taps to turn over one
 * at a time, then a Next button to move on. onCreateView inflates the view binding. onViewCreated
 * fills the texts from fragment arguments, builds a flip-out/flip-in animator pair for each card
 * slot, wires each slot's tap to reveal it and record its number in the TarotReading singleton,
 * and asks Picasso to load every card face up front. The selection state lives in that singleton,
 * not in the fragment. Each tap re-checks isStep2InputValid to decide both whether the tap counts
 * and whether NextButton is enabled. onDestroyView clears the binding, so late callbacks must go
 * through the nullable field.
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
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.TarotReading
import com.valreno.freetarot.databinding.FragmentTarotStep02FiveCardsBinding
import com.valreno.freetarot.ui.tarot.TarotActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.squareup.picasso.Picasso

/**
 * One step of the reading flow; its host activity must implement TarotActions, because the Next
 * handler casts activity to that interface.
 */
class TarotStep02FiveCardsFragment : Fragment() {

    /**
     * Backing field for binding; the animation end callbacks read it with safe calls, so they do
     * nothing once onDestroyView has set it to null.
     */
    private var _binding: FragmentTarotStep02FiveCardsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; attaching it here as well would make that later add fail.
        _binding = FragmentTarotStep02FiveCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Count passed to isStep2InputValid and formatted into the intro strings; with 5,
        // CardsText is tarot_intro_cards_plural formatted with 5.
        val numberOfCards = 5

        // Propagate Title and Content
        arguments?.let {
            // The argument is a string resource id, not text; without arguments all three texts
            // keep their layout values.
            binding.TitleText.text = getString(it.getInt(TarotReading.TAROT_EXTRA_TITLE))
            // The same title resource is resolved again and passed as the second format argument,
            // after the card count.
            binding.ContentText.text = getString(R.string.tarot_intro_plural, numberOfCards, getString(it.getInt(TarotReading.TAROT_EXTRA_TITLE)))
            binding.CardsText.text = getString(R.string.tarot_intro_cards_plural, numberOfCards)
        }

        // Prepare card flip animations
        val card01AnimationOut = AnimatorInflater.loadAnimator(
                context,
                R.animator.flip_out
        ) as AnimatorSet
        // flip_out is aimed at the back image and flip_in at the front image of the same slot;
        // each slot loads its own AnimatorSet instances because setTarget binds one instance to
        // one view.
        card01AnimationOut.setTarget(binding.CardsLayout.CardBackground01Image)
        val card01AnimationIn = AnimatorInflater.loadAnimator(
                context,
                R.animator.flip_in
        ) as AnimatorSet
        card01AnimationIn.setTarget(binding.CardsLayout.CardFront01Image)

        val card02AnimationOut = AnimatorInflater.loadAnimator(
                context,
                R.animator.flip_out
        ) as AnimatorSet
        card02AnimationOut.setTarget(binding.CardsLayout.CardBackground02Image)
        val card02AnimationIn = AnimatorInflater.loadAnimator(
                context,
                R.animator.flip_in
        ) as AnimatorSet
        card02AnimationIn.setTarget(binding.CardsLayout.CardFront02Image)

        val card03AnimationOut = AnimatorInflater.loadAnimator(
                context,
                R.animator.flip_out
        ) as AnimatorSet
        card03AnimationOut.setTarget(binding.CardsLayout.CardBackground03Image)
        val card03AnimationIn = AnimatorInflater.loadAnimator(
                context,
                R.animator.flip_in
        ) as AnimatorSet
        card03AnimationIn.setTarget(binding.CardsLayout.CardFront03Image)

        val card04AnimationOut = AnimatorInflater.loadAnimator(
                context,
                R.animator.flip_out
        ) as AnimatorSet
        card04AnimationOut.setTarget(binding.CardsLayout.CardBackground04Image)
        val card04AnimationIn = AnimatorInflater.loadAnimator(
                context,
                R.animator.flip_in
        ) as AnimatorSet
        card04AnimationIn.setTarget(binding.CardsLayout.CardFront04Image)

        val card05AnimationOut = AnimatorInflater.loadAnimator(
                context,
                R.animator.flip_out
        ) as AnimatorSet
        card05AnimationOut.setTarget(binding.CardsLayout.CardBackground05Image)
        val card05AnimationIn = AnimatorInflater.loadAnimator(
                context,
                R.animator.flip_in
        ) as AnimatorSet
        card05AnimationIn.setTarget(binding.CardsLayout.CardFront05Image)

        val card06AnimationOut = AnimatorInflater.loadAnimator(
                context,
                R.animator.flip_out
        ) as AnimatorSet
        card06AnimationOut.setTarget(binding.CardsLayout.CardBackground06Image)
        val card06AnimationIn = AnimatorInflater.loadAnimator(
                context,
                R.animator.flip_in
        ) as AnimatorSet
        card06AnimationIn.setTarget(binding.CardsLayout.CardFront06Image)

        // Prepare NextButton onClick
        binding.NextButton.setExtendedClickListener {
            (activity as TarotActions).nextStep()
        }

        // Prepare card1 onClick
        binding.CardsLayout.CardBackground01Image.setExtendedClickListener {
            // The tap only acts while the reading is not yet valid for numberOfCards, so once it
            // validates, further card taps are ignored.
            if (!TarotReading.getInstance().isStep2InputValid(numberOfCards)) {
                // The front must be visible before flip_in starts, otherwise the incoming half of
                // the flip would animate an invisible view.
                binding.CardsLayout.CardFront01Image.visibility = View.VISIBLE

                // Both halves start together, so the timing inside the two animator resources
                // decides how the faces hand over.
                card01AnimationOut.start()
                card01AnimationIn.start()

                // The end listener can be added after start because the animation advances on
                // later main-thread frames and cannot end before this line runs; hiding the back
                // then stops it taking taps.
                card01AnimationIn.doOnEnd {
                    _binding?.CardsLayout?.CardBackground01Image?.visibility = View.GONE
                }

                // Records slot 1 in the shared reading; each slot passes its own number, 1 to 6.
                TarotReading.getInstance().addCard(1)
                // Next follows validity after every tap: the tap that makes isStep2InputValid(5)
                // return true enables it and also closes the guard for all card slots.
                binding.NextButton.isEnabled = TarotReading.getInstance().isStep2InputValid(numberOfCards)
            }
        }

        // Prepare card2 onClick
        binding.CardsLayout.CardBackground02Image.setExtendedClickListener {
            if (!TarotReading.getInstance().isStep2InputValid(numberOfCards)) {
                binding.CardsLayout.CardFront02Image.visibility = View.VISIBLE

                card02AnimationOut.start()
                card02AnimationIn.start()

                card02AnimationIn.doOnEnd {
                    _binding?.CardsLayout?.CardBackground02Image?.visibility = View.GONE
                }

                TarotReading.getInstance().addCard(2)
                binding.NextButton.isEnabled = TarotReading.getInstance().isStep2InputValid(numberOfCards)
            }
        }

        // Prepare card3 onClick
        binding.CardsLayout.CardBackground03Image.setExtendedClickListener {
            if (!TarotReading.getInstance().isStep2InputValid(numberOfCards)) {
                binding.CardsLayout.CardFront03Image.visibility = View.VISIBLE

                card03AnimationOut.start()
                card03AnimationIn.start()

                card03AnimationIn.doOnEnd {
                    _binding?.CardsLayout?.CardBackground03Image?.visibility = View.GONE
                }

                // Slot 3 repeats slot 1's order: show front, start both halves, hide back at end,
                // record the slot, refresh Next.
                TarotReading.getInstance().addCard(3)
                binding.NextButton.isEnabled = TarotReading.getInstance().isStep2InputValid(numberOfCards)
            }
        }

        // Prepare card4 onClick
        binding.CardsLayout.CardBackground04Image.setExtendedClickListener {
            if (!TarotReading.getInstance().isStep2InputValid(numberOfCards)) {
                binding.CardsLayout.CardFront04Image.visibility = View.VISIBLE

                card04AnimationOut.start()
                card04AnimationIn.start()

                card04AnimationIn.doOnEnd {
                    _binding?.CardsLayout?.CardBackground04Image?.visibility = View.GONE
                }

                TarotReading.getInstance().addCard(4)
                binding.NextButton.isEnabled = TarotReading.getInstance().isStep2InputValid(numberOfCards)
            }
        }

        // Prepare card5 onClick
        binding.CardsLayout.CardBackground05Image.setExtendedClickListener {
            if (!TarotReading.getInstance().isStep2InputValid(numberOfCards)) {
                binding.CardsLayout.CardFront05Image.visibility = View.VISIBLE

                card05AnimationOut.start()
                card05AnimationIn.start()

                card05AnimationIn.doOnEnd {
                    _binding?.CardsLayout?.CardBackground05Image?.visibility = View.GONE
                }

                TarotReading.getInstance().addCard(5)
                binding.NextButton.isEnabled = TarotReading.getInstance().isStep2InputValid(numberOfCards)
            }
        }

        // Prepare card6 onClick
        binding.CardsLayout.CardBackground06Image.setExtendedClickListener {
            // The sixth slot uses the same guard with numberOfCards still 5, so it is ignored once
            // the reading validates, whichever slots were used.
            if (!TarotReading.getInstance().isStep2InputValid(numberOfCards)) {
                binding.CardsLayout.CardFront06Image.visibility = View.VISIBLE

                card06AnimationOut.start()
                card06AnimationIn.start()

                card06AnimationIn.doOnEnd {
                    _binding?.CardsLayout?.CardBackground06Image?.visibility = View.GONE
                }

                // Records slot 6 under the same call as the other slots.
                TarotReading.getInstance().addCard(6)
                binding.NextButton.isEnabled = TarotReading.getInstance().isStep2InputValid(numberOfCards)
            }
        }

        // Faces load once, when the view is created, for slots 1 to 6, before any tap has called
        // addCard; Picasso fetches asynchronously, so a card tapped early flips to whatever its
        // front view shows at that moment.
        Picasso.get().load(TarotReading.getInstance().getCard(1).getCardImage())
                .into(binding.CardsLayout.CardFront01Image)
        Picasso.get().load(TarotReading.getInstance().getCard(2).getCardImage())
                .into(binding.CardsLayout.CardFront02Image)
        Picasso.get().load(TarotReading.getInstance().getCard(3).getCardImage())
                .into(binding.CardsLayout.CardFront03Image)
        Picasso.get().load(TarotReading.getInstance().getCard(4).getCardImage())
                .into(binding.CardsLayout.CardFront04Image)
        Picasso.get().load(TarotReading.getInstance().getCard(5).getCardImage())
                .into(binding.CardsLayout.CardFront05Image)
        Picasso.get().load(TarotReading.getInstance().getCard(6).getCardImage())
                .into(binding.CardsLayout.CardFront06Image)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which the fragment can outlive; animations still running
        // then find _binding null in their end callbacks.
        _binding = null
    }
}
