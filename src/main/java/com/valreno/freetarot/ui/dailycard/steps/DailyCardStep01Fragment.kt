/*
 * First daily-card step: the user taps the card back to flip it and reveal today's card, after
 * which the Next button is enabled and moves the pager on. Two animators run together, the slow
 * flip-out on the back image and the slow flip-in on the front image. The front image is filled by
 * Picasso from the daily card stored in LocalData, while the tap decides when it becomes visible.
 */
package com.valreno.freetarot.ui.dailycard.steps

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.databinding.FragmentDailyCardStep01Binding
import com.valreno.freetarot.ui.dailycard.DailyCardActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.squareup.picasso.Picasso

class DailyCardStep01Fragment: Fragment() {

    private var _binding: FragmentDailyCardStep01Binding? = null
    private val binding: FragmentDailyCardStep01Binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDailyCardStep01Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val flipOutAnimation =
            AnimatorInflater.loadAnimator(context, R.animator.flip_out_slow) as AnimatorSet
        flipOutAnimation.setTarget(binding.CardBackground01Image)

        val flipInAnimation =
            AnimatorInflater.loadAnimator(context, R.animator.flip_in_slow) as AnimatorSet
        flipInAnimation.setTarget(binding.CardFront01Image)

        // The cast requires the host activity to implement DailyCardActions; nextStep moves the
        // pager to the animation page.
        binding.NextButton.setExtendedClickListener {
            (activity as DailyCardActions).nextStep()
        }
        binding.CardBackground01Image.setExtendedClickListener {
            // The front is made visible just before both animators start, so the flip-in has an
            // image to reveal while the back flips away.
            binding.CardFront01Image.visibility = View.VISIBLE
            flipOutAnimation.start()
            flipInAnimation.start()
            flipInAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                // The view may already be destroyed when the flip finishes, so _binding is read
                // with safe calls instead of the throwing getter. Removing the back image stops
                // further taps on it.
                override fun onAnimationEnd(animator: Animator) {
                    _binding?.NextButton?.isEnabled = true
                    _binding?.CardBackground01Image?.visibility = View.GONE
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}

            })
        }

        Picasso.get().load(LocalData.getInstance(requireContext()).dailyCard.cardImage).into(
            binding.CardFront01Image
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
