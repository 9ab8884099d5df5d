/*
 * Shows the loading step before a reading's result, naming the reading and the stored walkthrough
 * name, with a love-specific animation for love readings. When the fragment is reported visible,
 * it plays the looping animation and counts its repeats. On the second repeat it stops looping and
 * asks the host activity for the result. If the view does not exist at that moment, the binding
 * access fails and the step is skipped instead.
 */
package com.valreno.freetarot.ui.tarot.steps

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.model.TarotReading
import com.valreno.freetarot.databinding.FragmentTarotStep03Binding
import com.valreno.freetarot.ui.tarot.TarotActions

class TarotStep03Fragment : Fragment() {

    private var _binding: FragmentTarotStep03Binding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTarotStep03Binding.inflate(
                inflater,
                container,
                false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            binding.TitleText.text = getString(it.getInt(TarotReading.TAROT_EXTRA_TITLE))
            // The format string takes two arguments: the reading title, resolved again from its
            // resource ID, and the walkthrough name held in LocalData.
            binding.LoadingTextContent.text = getString(
                            R.string.tarot_getting_result_content,
                    getString(it.getInt(TarotReading.TAROT_EXTRA_TITLE)),
                    LocalData.getInstance(requireContext()).walkthroughName
                    )

            if (it.getInt(TarotReading.TAROT_EXTRA_INDEX) == TarotReading.TAROT_LOVE){
                // Replaces the animation set in the layout with this JSON animation for love
                // readings only.
                binding.TarotAnimation.setAnimation("love_floating.json")
            }
        }
    }

    /**
     * Visibility can be reported before onCreateView or after onDestroyView, so the binding may be
     * null here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser){
            try {
                // The count is local to this listener, so each registration counts its own
                // repeats.
                var counter = 0
                binding.TarotAnimation.addAnimatorListener(
                        object : Animator.AnimatorListener{
                            override fun onAnimationRepeat(animation: Animator) {
                                // Trace: the first repeat raises counter from 0 to 1, and the
                                // second sees 1 and requests the result. The animation therefore
                                // finishes two full passes first. Turning looping off lets the
                                // current pass end without further repeats, so this listener
                                // requests the result once.
                                if (counter == 1){
                                    binding.TarotAnimation.loop(false)
                                    (activity as TarotActions).getResult()
                                } else {
                                    counter++
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {}

                            override fun onAnimationStart(animation: Animator) {}
                        }
                )

                // Throws NullPointerException here or at the listener registration when _binding
                // is null. The catch below then advances the step without playing the animation.
                binding.TarotAnimation.playAnimation()
            } catch (e: NullPointerException){
                (activity as TarotActions).nextStep()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
