/*
 * Shows ten numbered yes/no questions for one step of the love test and records each answer in the
 * object returned by LoveTest.getInstance(). The view binding is inflated in onCreateView, wired
 * up in onViewCreated and cleared in onDestroyView, so binding may only be read between those
 * callbacks. Each question has a No view and a Yes view that act as a pair. A tap stores 0 or 1 in
 * the matching questionNN field, marks the tapped view selected and its partner unselected, then
 * sets the Next button's enabled state from isStep3InputValid(). Pressing Next casts the host
 * activity to LoveTestActions and calls adStep(), so the host must implement that interface.
 */
package com.valreno.freetarot.ui.lovetest.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.LoveTest
import com.valreno.freetarot.databinding.FragmentLoveTestStep03Binding
import com.valreno.freetarot.ui.lovetest.LoveTestActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener

/**
 * Love test step with ten yes/no questions.
 */
class LoveTestStep03Fragment : Fragment() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentLoveTestStep03Binding? = null
    /**
     * The non-null assertion throws a NullPointerException if this is read before onCreateView
     * assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself. Passing container still lets the root's layout parameters be resolved against
        // it.
        _binding = FragmentLoveTestStep03Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Listeners are attached here because the view hierarchy returned by onCreateView exists by
     * this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if activity is null because the fragment is detached, or if the host
        // does not implement LoveTestActions.
        binding.NextButton.setExtendedClickListener {
            (activity as LoveTestActions).adStep()
        }

        // The same string template is formatted with the question number as its argument, so the
        // ten headers differ only in the number, 1 through 10.
        binding.Question01IntroText.text = getString(R.string.love_test_question_number,1)
        binding.Question02IntroText.text = getString(R.string.love_test_question_number,2)
        binding.Question03IntroText.text = getString(R.string.love_test_question_number,3)
        binding.Question04IntroText.text = getString(R.string.love_test_question_number,4)
        binding.Question05IntroText.text = getString(R.string.love_test_question_number,5)
        binding.Question06IntroText.text = getString(R.string.love_test_question_number,6)
        binding.Question07IntroText.text = getString(R.string.love_test_question_number,7)
        binding.Question08IntroText.text = getString(R.string.love_test_question_number,8)
        binding.Question09IntroText.text = getString(R.string.love_test_question_number,9)
        binding.Question10IntroText.text = getString(R.string.love_test_question_number,10)

        // The No handler of each pair writes 0, selects itself and deselects its Yes partner, so
        // at most one view in a pair shows as selected.
        binding.Response01NoText.setExtendedClickListener {
            // In every questionNN field, 0 means No and 1 means Yes. The answer is kept on the
            // shared LoveTest object rather than in the views, so it outlives this view hierarchy.
            LoveTest.getInstance().question01 = 0
            binding.Response01NoText.isSelected = true
            binding.Response01YesText.isSelected = false
            // The Next button's state is recomputed from the stored answers after every tap
            // instead of being tracked in this fragment.
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }
        // The Yes handler mirrors the No handler, writing 1 and swapping the two selection flags.
        binding.Response01YesText.setExtendedClickListener {
            LoveTest.getInstance().question01 = 1
            binding.Response01NoText.isSelected = false
            binding.Response01YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        // Questions 2 to 10 repeat the same pattern, and each handler touches only its own pair of
        // views and its own questionNN field. A change to one handler must therefore be copied to
        // its partner and to the other nine pairs, keeping the field number matched to the view
        // number.
        binding.Response02NoText.setExtendedClickListener {
            LoveTest.getInstance().question02 = 0
            binding.Response02NoText.isSelected = true
            binding.Response02YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }
        binding.Response02YesText.setExtendedClickListener {
            LoveTest.getInstance().question02 = 1
            binding.Response02NoText.isSelected = false
            binding.Response02YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response03NoText.setExtendedClickListener {
            LoveTest.getInstance().question03 = 0
            binding.Response03NoText.isSelected = true
            binding.Response03YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response03YesText.setExtendedClickListener {
            LoveTest.getInstance().question03 = 1
            binding.Response03NoText.isSelected = false
            binding.Response03YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response04NoText.setExtendedClickListener {
            LoveTest.getInstance().question04 = 0
            binding.Response04NoText.isSelected = true
            binding.Response04YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response04YesText.setExtendedClickListener {
            LoveTest.getInstance().question04 = 1
            binding.Response04NoText.isSelected = false
            binding.Response04YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response05NoText.setExtendedClickListener {
            LoveTest.getInstance().question05 = 0
            binding.Response05NoText.isSelected = true
            binding.Response05YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response05YesText.setExtendedClickListener {
            LoveTest.getInstance().question05 = 1
            binding.Response05NoText.isSelected = false
            binding.Response05YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response06NoText.setExtendedClickListener {
            LoveTest.getInstance().question06 = 0
            binding.Response06NoText.isSelected = true
            binding.Response06YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response06YesText.setExtendedClickListener {
            LoveTest.getInstance().question06 = 1
            binding.Response06NoText.isSelected = false
            binding.Response06YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response07NoText.setExtendedClickListener {
            LoveTest.getInstance().question07 = 0
            binding.Response07NoText.isSelected = true
            binding.Response07YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response07YesText.setExtendedClickListener {
            LoveTest.getInstance().question07 = 1
            binding.Response07NoText.isSelected = false
            binding.Response07YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response08NoText.setExtendedClickListener {
            LoveTest.getInstance().question08 = 0
            binding.Response08NoText.isSelected = true
            binding.Response08YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response08YesText.setExtendedClickListener {
            LoveTest.getInstance().question08 = 1
            binding.Response08NoText.isSelected = false
            binding.Response08YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response09NoText.setExtendedClickListener {
            LoveTest.getInstance().question09 = 0
            binding.Response09NoText.isSelected = true
            binding.Response09YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response09YesText.setExtendedClickListener {
            LoveTest.getInstance().question09 = 1
            binding.Response09NoText.isSelected = false
            binding.Response09YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        binding.Response10NoText.setExtendedClickListener {
            LoveTest.getInstance().question10 = 0
            binding.Response10NoText.isSelected = true
            binding.Response10YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

        // Worked case for the last pair: tapping Yes on question 10 sets question10 to 1, selects
        // Response10YesText, deselects Response10NoText, then re-evaluates whether Next is
        // enabled.
        binding.Response10YesText.setExtendedClickListener {
            LoveTest.getInstance().question10 = 1
            binding.Response10NoText.isSelected = false
            binding.Response10YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep3InputValid()
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views while the fragment instance itself may
        // still live, for example on the back stack. The recorded answers stay in LoveTest.
        _binding = null
    }

}
