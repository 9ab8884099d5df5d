/*
 * Runs the one-card step of a tarot reading, where six face-down cards are offered and the user
 * turns one over. Arguments supply the spread's title and index, which set the heading, the intro
 * text and whether the yes/no hint shows. Each card has its own pair of flip animators: one
 * rotates the back away and the other brings the front in. A tap starts both, records the card's
 * slot in the shared TarotReading singleton and updates the Next button from that reading's step-2
 * validation. The view binding is valid only between onCreateView and onDestroyView, so the
 * animation-end callbacks reach it through the nullable field.
 */
package com.valreno.freetarot.ui.tarot.steps

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.TarotReading
import com.valreno.freetarot.databinding.FragmentTarotStep02OneCardBinding
import com.valreno.freetarot.ui.tarot.TarotActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.squareup.picasso.Picasso

class TarotStep02OneCardFragment : Fragment() {

    /**
     * Holds the view binding from onCreateView until onDestroyView clears it, and is null outside
     * that window.
     */
    private var _binding: FragmentTarotStep02OneCardBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, so code that can run after the
     * view is gone, such as animation callbacks, must use _binding instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Passing false leaves the root unattached, because the fragment manager adds the returned
        // view to the container itself.
        _binding = FragmentTarotStep02OneCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the title, intro and yes/no text keep whatever the layout defines.
        arguments?.let { args ->

            // Set spread's name
            binding.TitleText.text = getString(args.getInt(TarotReading.TAROT_EXTRA_TITLE))
            // The title argument is a string resource id, resolved once for the heading and again
            // as the format argument of the singular intro. A missing key reads as 0, and
            // getString(0) throws a Resources.NotFoundException.
            binding.ContentText.text = getString(R.string.tarot_intro_singular, getString(args.getInt(TarotReading.TAROT_EXTRA_TITLE)))

            // Show the YesNoText TextView only for tarot index 1
            if (args.getInt(TarotReading.TAROT_EXTRA_INDEX, 0) == TarotReading.TAROT_YES_NO)
                // A missing index reads as 0, so the hint stays hidden unless the index equals
                // TAROT_YES_NO.
                binding.YesNoText.visibility = View.VISIBLE
            else
                binding.YesNoText.visibility = View.GONE
        }

        // Prepare the animations for the card flipping
        val card01FlipOut = AnimatorInflater.loadAnimator(context, R.animator.flip_out) as AnimatorSet
        // Each card gets freshly loaded AnimatorSets because an animator holds a single target.
        // Sharing one set across cards would leave it pointing at whichever view was set last. The
        // flip-out set moves the back image and the flip-in set moves the front.
        card01FlipOut.setTarget(binding.CardsLayout.CardBackground01Image)
        val card01FlipIn = AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet
        card01FlipIn.setTarget(binding.CardsLayout.CardFront01Image)

        val card02FlipOut = AnimatorInflater.loadAnimator(context, R.animator.flip_out) as AnimatorSet
        card02FlipOut.setTarget(binding.CardsLayout.CardBackground02Image)
        val card02FlipIn = AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet
        card02FlipIn.setTarget(binding.CardsLayout.CardFront02Image)

        val card03FlipOut = AnimatorInflater.loadAnimator(context, R.animator.flip_out) as AnimatorSet
        card03FlipOut.setTarget(binding.CardsLayout.CardBackground03Image)
        val card03FlipIn = AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet
        card03FlipIn.setTarget(binding.CardsLayout.CardFront03Image)

        val card04FlipOut = AnimatorInflater.loadAnimator(context, R.animator.flip_out) as AnimatorSet
        card04FlipOut.setTarget(binding.CardsLayout.CardBackground04Image)
        val card04FlipIn = AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet
        card04FlipIn.setTarget(binding.CardsLayout.CardFront04Image)

        val card05FlipOut = AnimatorInflater.loadAnimator(context, R.animator.flip_out) as AnimatorSet
        card05FlipOut.setTarget(binding.CardsLayout.CardBackground05Image)
        val card05FlipIn = AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet
        card05FlipIn.setTarget(binding.CardsLayout.CardFront05Image)

        val card06FlipOut = AnimatorInflater.loadAnimator(context, R.animator.flip_out) as AnimatorSet
        card06FlipOut.setTarget(binding.CardsLayout.CardBackground06Image)
        val card06FlipIn = AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet
        card06FlipIn.setTarget(binding.CardsLayout.CardFront06Image)

        // Next Button
        binding.NextButton.setExtendedClickListener {
            (activity as TarotActions).nextStep()
        }

        // Card 01
        binding.CardsLayout.CardBackground01Image.setExtendedClickListener {
            // A tap only acts while the reading does not yet pass step-2 validation for one card.
            // Once it does, taps on any card fall through and do nothing.
            if (!TarotReading.getInstance().isStep2InputValid(1)) {
                // The front is made visible before the animations start, so flip-in animates a
                // view that can be seen. Both sets start together, so the back turns away while
                // the front turns in.
                binding.CardsLayout.CardFront01Image.visibility = View.VISIBLE
                card01FlipOut.start()
                card01FlipIn.start()

                // Add a listener to the flipping animation to remove the back of the card once it is done
                card01FlipIn.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        _binding?.CardsLayout?.CardBackground01Image?.visibility = View.GONE
                    }
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })

                // Add the card
                TarotReading.getInstance().addCard(1)
                // Enable the next button depending on the validation
                binding.NextButton.isEnabled = TarotReading.getInstance().isStep2InputValid(1)
            }
        }

        // Card 02
        binding.CardsLayout.CardBackground02Image.setExtendedClickListener {
            // Cards 2 to 6 repeat the card 1 flow and differ only in their views and slot number.
            // Every card validates against 1, the number of cards this step requires.
            if (!TarotReading.getInstance().isStep2InputValid(1)) {
                binding.CardsLayout.CardFront02Image.visibility = View.VISIBLE
                card02FlipOut.start()
                card02FlipIn.start()

                // Add a listener to the flipping animation to remove the back of the card once it is done
                card02FlipIn.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        _binding?.CardsLayout?.CardBackground02Image?.visibility = View.GONE
                    }
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })

                // Add the card
                TarotReading.getInstance().addCard(2)
                // Enable the next button depending on the validation
                binding.NextButton.isEnabled = TarotReading.getInstance().isStep2InputValid(1)
            }
        }

        // Card 03
        binding.CardsLayout.CardBackground03Image.setExtendedClickListener {
            if (!TarotReading.getInstance().isStep2InputValid(1)) {
                binding.CardsLayout.CardFront03Image.visibility = View.VISIBLE
                card03FlipOut.start()
                card03FlipIn.start()

                // Add a listener to the flipping animation to remove the back of the card once it is done
                card03FlipIn.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        _binding?.CardsLayout?.CardBackground03Image?.visibility = View.GONE
                    }
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })

                // Add the card
                TarotReading.getInstance().addCard(3)
                // Enable the next button depending on the validation
                binding.NextButton.isEnabled = TarotReading.getInstance().isStep2InputValid(1)
            }
        }

        // Card 04
        binding.CardsLayout.CardBackground04Image.setExtendedClickListener {
            if (!TarotReading.getInstance().isStep2InputValid(1)) {
                binding.CardsLayout.CardFront04Image.visibility = View.VISIBLE
                card04FlipOut.start()
                card04FlipIn.start()

                // Add a listener to the flipping animation to remove the back of the card once it is done
                card04FlipIn.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        _binding?.CardsLayout?.CardBackground04Image?.visibility = View.GONE
                    }
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })

                // Add the card
                TarotReading.getInstance().addCard(4)
                // Enable the next button depending on the validation
                binding.NextButton.isEnabled = TarotReading.getInstance().isStep2InputValid(1)
            }
        }

        // Card 05
        binding.CardsLayout.CardBackground05Image.setExtendedClickListener {
            if (!TarotReading.getInstance().isStep2InputValid(1)) {
                binding.CardsLayout.CardFront05Image.visibility = View.VISIBLE
                card05FlipOut.start()
                card05FlipIn.start()

                // Add a listener to the flipping animation to remove the back of the card once it is done
                card05FlipIn.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        _binding?.CardsLayout?.CardBackground05Image?.visibility = View.GONE
                    }
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })

                // Add the card
                TarotReading.getInstance().addCard(5)
                // Enable the next button depending on the validation
                binding.NextButton.isEnabled = TarotReading.getInstance().isStep2InputValid(1)
            }
        }

        // Card 06
        binding.CardsLayout.CardBackground06Image.setExtendedClickListener {
            if (!TarotReading.getInstance().isStep2InputValid(1)) {
                binding.CardsLayout.CardFront06Image.visibility = View.VISIBLE
                card06FlipOut.start()
                card06FlipIn.start()

                // Add a listener to the flipping animation to remove the back of the card once it is done
                card06FlipIn.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        _binding?.CardsLayout?.CardBackground06Image?.visibility = View.GONE
                    }
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })

                // Add the card
                TarotReading.getInstance().addCard(6)
                // Enable the next button depending on the validation
                binding.NextButton.isEnabled = TarotReading.getInstance().isStep2InputValid(1)
            }
        }

        // Prepare the card images
        Picasso.get().load(TarotReading.getInstance().getCard(1).cardImage).into(binding.CardsLayout.CardFront01Image)
        // All six fronts are loaded up front while they are still hidden, so a flipped card
        // already has its image. Picasso loads asynchronously into each ImageView. This relies on
        // getCard returning a card for every slot from 1 to 6, and uses the same indices that
        // addCard receives.
        Picasso.get().load(TarotReading.getInstance().getCard(2).cardImage).into(binding.CardsLayout.CardFront02Image)
        Picasso.get().load(TarotReading.getInstance().getCard(3).cardImage).into(binding.CardsLayout.CardFront03Image)
        Picasso.get().load(TarotReading.getInstance().getCard(4).cardImage).into(binding.CardsLayout.CardFront04Image)
        Picasso.get().load(TarotReading.getInstance().getCard(5).cardImage).into(binding.CardsLayout.CardFront05Image)
        Picasso.get().load(TarotReading.getInstance().getCard(6).cardImage).into(binding.CardsLayout.CardFront06Image)
    }

    /**
     * Runs when the view hierarchy is torn down while the fragment itself may survive, for example
     * on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding onto the destroyed views. Pending
        // flip-end callbacks then see null and skip their update.
        _binding = null
    }
}
