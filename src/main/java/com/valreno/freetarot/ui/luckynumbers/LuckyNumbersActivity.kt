/*
 * Shows the day's lucky numbers: a special number, a mystical number and three distinct magic
 * numbers. They are drawn in onCreate only when the stored date counts as a new day, then saved in
 * LocalData with the current time. Reopening the screen later that day reuses the saved values.
 * onResume renders whatever LocalData holds, and the screen also offers sharing, a banner ad, an
 * optional horoscope promotion and one-time happy/sad feedback.
 */
package com.valreno.freetarot.ui.luckynumbers

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.valreno.freetarot.R
import com.valreno.freetarot.TarotApplication
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.databinding.ActivityLuckyNumbersBinding
import com.valreno.freetarot.util.DateUtil
import com.valreno.freetarot.util.RandomUtil
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.valreno.freetarot.util.ui.TaroteaActivity

class LuckyNumbersActivity : TaroteaActivity() {

    private var _binding: ActivityLuckyNumbersBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLuckyNumbersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        TarotApplication.lifecycleListener.attachActivity(this)

        // Passes the banner container and the ad view to the base class to load a banner.
        launchSquaredBanner(binding.BannerLayout, binding.AdView)

        // New numbers are generated only when DateUtil.isNewDay returns true for the stored
        // timestamp; otherwise the saved numbers stay unchanged.
        if (DateUtil.isNewDay(LocalData.getInstance(this).currentLuckyNumberDate)) {
            LocalData.getInstance(this).specialLuckyNumber = RandomUtil.getRandom(0, 100)
            LocalData.getInstance(this).mysticalLuckyNumber = RandomUtil.getRandom(0, 10)

            val firstRandom = RandomUtil.getRandom(0, 100)
            var secondRandom: Int
            var validSecond = false

            // Redraws until the second number differs from the first: with a first value of 42, a
            // draw of 42 repeats the loop and a draw of 7 ends it.
            do {
                secondRandom = RandomUtil.getRandom(0, 100)

                if (secondRandom != firstRandom) {
                    validSecond = true
                }
            } while (!validSecond)

            var thirdRandom: Int
            var validThird = false

            // The third draw must differ from both earlier ones, so the three magic numbers are
            // pairwise distinct.
            do {
                thirdRandom = RandomUtil.getRandom(0, 100)

                if (thirdRandom != firstRandom && thirdRandom != secondRandom) {
                    validThird = true
                }
            } while (!validThird)

            LocalData.getInstance(this).magicLuckyNumber01 = firstRandom
            LocalData.getInstance(this).magicLuckyNumber02 = secondRandom
            LocalData.getInstance(this).magicLuckyNumber03 = thirdRandom
            // Stamping the current time after the numbers are saved marks them as today's set for
            // the next isNewDay check.
            LocalData.getInstance(this).currentLuckyNumberDate = System.currentTimeMillis()
        }

        binding.ShareButton.setExtendedClickListener {
            // Builds the share text from the saved magic numbers read at click time, followed by
            // the store web URL.
            val message = StringBuffer()
                .append(
                    getString(
                        R.string.share_lucky_numbers,
                        LocalData.getInstance(this).magicLuckyNumber01,
                        LocalData.getInstance(this).magicLuckyNumber02,
                        LocalData.getInstance(this).magicLuckyNumber03,
                    )
                )
                .append(getString(R.string.google_play_web_url))
                .toString()

            launchShareIntent(message)
        }

        // The stored configuration flag shows or hides the horoscope promotion; GONE removes it
        // from the layout.
        if (LocalData.getInstance(this).configuration.adHoroscopeaAvailable) {
            binding.DestinyLayout.ParentLayout.visibility = View.VISIBLE
            binding.DestinyLayout.DestinyButton.setExtendedClickListener {
                launchHoroscopeaActivity()
            }
        } else {
            binding.DestinyLayout.ParentLayout.visibility = View.GONE
        }

        binding.HappyImage.setExtendedClickListener {
            // Greys the unchosen face, then drops both listeners so only one choice can be made
            // while this activity lives.
            binding.SadImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
            // Asks for a rating, passing 500L, only when showHappyRateDialog returns true.
            if (showHappyRateDialog()) {
                showRate(500L)
            }
        }

        binding.SadImage.setExtendedClickListener {
            binding.HappyImage.setColorFilter(Color.argb(150, 200, 200, 200))
            binding.HappyImage.setOnClickListener(null)
            binding.SadImage.setOnClickListener(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Binding is released here, so nothing may touch `binding` after onDestroy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the display every time the activity comes to the foreground.
        updateLuckyNumberView()
    }

    /**
     * Reads only from LocalData and never regenerates, so while the activity stays open across
     * midnight the date text changes but the numbers stay those saved by onCreate.
     */
    private fun updateLuckyNumberView() {
        val localData = LocalData.getInstance(this)
        binding.DateText.text = getString(R.string.lucky_numbers_date, DateUtil.getTodayDate(this))
        binding.SpecialNumberText.text = getString(
            R.string.lucky_numbers_special_result,
            localData.specialLuckyNumber
        )
        binding.MysticalNumberText.text = getString(
            R.string.lucky_numbers_mystical_result,
            localData.mysticalLuckyNumber
        )
        binding.MagicNumberText.text = getString(
            R.string.lucky_numbers_magic_result,
            localData.magicLuckyNumber01,
            localData.magicLuckyNumber02,
            localData.magicLuckyNumber03
        )
    }
}
