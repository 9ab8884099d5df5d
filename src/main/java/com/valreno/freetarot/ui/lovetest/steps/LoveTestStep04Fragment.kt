/*
 * Shows questions 11 through 20 of the love test as No/Yes pairs and stores each answer in the
 * shared LoveTest singleton. The layout is inflated into a view binding in onCreateView, wired up
 * in onViewCreated and released in onDestroyView, so the binding may only be used while the view
 * exists. Each answer tap stores 0 or 1, selects that choice, clears its partner and then asks
 * isStep4InputValid whether Next should be enabled. Next calls getLoveTestResult on the same
 * singleton, then asks the host activity to move on through LoveTestActions.
 */
package com.valreno.freetarot.ui.lovetest.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.LoveTest
import com.valreno.freetarot.databinding.FragmentLoveTestStep04Binding
import com.valreno.freetarot.ui.lovetest.LoveTestActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener

/**
 * Answers live only in LoveTest.getInstance(), never in this fragment. Nothing here reads them
 * back into isSelected, so a newly created view shows no choice highlighted even when the
 * singleton already holds answers.
 */
class LoveTestStep04Fragment : Fragment() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentLoveTestStep04Binding? = null
    /**
     * The !! throws a NullPointerException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. Attaching it here as well would fail, since the view would already
        // have a parent.
        _binding = FragmentLoveTestStep04Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getLoveTestResult runs before nextStep, so anything it does to the singleton is done
        // before the next step is shown. Its return value is not used. The host activity must
        // implement LoveTestActions; otherwise the cast throws a ClassCastException.
        binding.NextButton.setExtendedClickListener {
            LoveTest.getInstance().getLoveTestResult()

            (activity as LoveTestActions).nextStep()
        }

        // The question number is passed as an Int. The love_test_question_number string therefore
        // needs an integer placeholder, which 11 fills here to label the first question on this
        // page.
        binding.Question11IntroText.text = getString(R.string.love_test_question_number, 11)
        binding.Question12IntroText.text = getString(R.string.love_test_question_number, 12)
        binding.Question13IntroText.text = getString(R.string.love_test_question_number, 13)
        binding.Question14IntroText.text = getString(R.string.love_test_question_number, 14)
        binding.Question15IntroText.text = getString(R.string.love_test_question_number, 15)
        binding.Question16IntroText.text = getString(R.string.love_test_question_number, 16)
        binding.Question17IntroText.text = getString(R.string.love_test_question_number, 17)
        binding.Question18IntroText.text = getString(R.string.love_test_question_number, 18)
        binding.Question19IntroText.text = getString(R.string.love_test_question_number, 19)
        binding.Question20IntroText.text = getString(R.string.love_test_question_number, 20)

        // Each handler follows the same pattern. No stores 0 and Yes stores 1, and selecting one
        // side clears the other, so at most one choice per pair looks selected. For example,
        // tapping No and then Yes on question 11 leaves question11 = 1 with only Yes selected, and
        // tapping Yes again changes nothing.
        binding.Response11NoText.setExtendedClickListener {
            LoveTest.getInstance().question11 = 0
            binding.Response11NoText.isSelected = true
            binding.Response11YesText.isSelected = false
            // The Next button is re-evaluated after every answer. Only these handlers change its
            // enabled state, so it reflects whatever isStep4InputValid reports right after the
            // latest tap.
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        // Mirror of the No handler above: it writes 1 and swaps which view is selected.
        binding.Response11YesText.setExtendedClickListener {
            LoveTest.getInstance().question11 = 1
            binding.Response11NoText.isSelected = false
            binding.Response11YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response12NoText.setExtendedClickListener {
            LoveTest.getInstance().question12 = 0
            binding.Response12NoText.isSelected = true
            binding.Response12YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response12YesText.setExtendedClickListener {
            LoveTest.getInstance().question12 = 1
            binding.Response12NoText.isSelected = false
            binding.Response12YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response13NoText.setExtendedClickListener {
            LoveTest.getInstance().question13 = 0
            binding.Response13NoText.isSelected = true
            binding.Response13YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response13YesText.setExtendedClickListener {
            LoveTest.getInstance().question13 = 1
            binding.Response13NoText.isSelected = false
            binding.Response13YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response14NoText.setExtendedClickListener {
            LoveTest.getInstance().question14 = 0
            binding.Response14NoText.isSelected = true
            binding.Response14YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response14YesText.setExtendedClickListener {
            LoveTest.getInstance().question14 = 1
            binding.Response14NoText.isSelected = false
            binding.Response14YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        // Question 15 uses the same 0/1 encoding. Keep the value stored and the isSelected flags
        // in step, because the singleton, not the view, is what gets scored.
        binding.Response15NoText.setExtendedClickListener {
            LoveTest.getInstance().question15 = 0
            binding.Response15NoText.isSelected = true
            binding.Response15YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response15YesText.setExtendedClickListener {
            LoveTest.getInstance().question15 = 1
            binding.Response15NoText.isSelected = false
            binding.Response15YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response16NoText.setExtendedClickListener {
            LoveTest.getInstance().question16 = 0
            binding.Response16NoText.isSelected = true
            binding.Response16YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response16YesText.setExtendedClickListener {
            LoveTest.getInstance().question16 = 1
            binding.Response16NoText.isSelected = false
            binding.Response16YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response17NoText.setExtendedClickListener {
            LoveTest.getInstance().question17 = 0
            binding.Response17NoText.isSelected = true
            binding.Response17YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response17YesText.setExtendedClickListener {
            LoveTest.getInstance().question17 = 1
            binding.Response17NoText.isSelected = false
            binding.Response17YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response18NoText.setExtendedClickListener {
            LoveTest.getInstance().question18 = 0
            binding.Response18NoText.isSelected = true
            binding.Response18YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response18YesText.setExtendedClickListener {
            LoveTest.getInstance().question18 = 1
            binding.Response18NoText.isSelected = false
            binding.Response18YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response19NoText.setExtendedClickListener {
            LoveTest.getInstance().question19 = 0
            binding.Response19NoText.isSelected = true
            binding.Response19YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        binding.Response19YesText.setExtendedClickListener {
            LoveTest.getInstance().question19 = 1
            binding.Response19NoText.isSelected = false
            binding.Response19YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        // Question 20 is the last pair on this step. If a question is added, it needs its own pair
        // of handlers and a matching property on LoveTest, and isStep4InputValid must also account
        // for it.
        binding.Response20NoText.setExtendedClickListener {
            LoveTest.getInstance().question20 = 0
            binding.Response20NoText.isSelected = true
            binding.Response20YesText.isSelected = false
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }
        // Like every Yes handler, this one writes before it re-checks validity. The check
        // therefore sees the new answer.
        binding.Response20YesText.setExtendedClickListener {
            LoveTest.getInstance().question20 = 1
            binding.Response20NoText.isSelected = false
            binding.Response20YesText.isSelected = true
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep4InputValid()
        }


    }

    /**
     * The fragment can outlive its view, for example while it sits on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be garbage-collected. Any later
        // access through binding fails fast instead of touching stale views.
        _binding = null
    }
}
