/*
 * Shows the start guide as ViewPager2 pages and opens MainActivity when the view model's hideGuide
 * event delivers true. Each selected page index goes to the view model, and back presses go to its
 * hideGuide() instead of closing the screen.
 */
package net.daum.android.dictionary.screen.common

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import net.daum.android.dictionary.MainActivity
import net.daum.android.dictionary.R
import net.daum.android.dictionary.StartGuidePagerAdapter
import net.daum.android.dictionary.databinding.StartGuideActivityBinding
import net.daum.android.dictionary.lifecycle.EventObserver

class StartGuideActivity : AppCompatActivity() {

    private val viewModel by viewModels<StartGuideViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val binding = DataBindingUtil.setContentView<StartGuideActivityBinding>(this, R.layout.start_guide_activity)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // enableEdgeToEdge lets content draw under the system bars, so the root gets bottom
        // padding to keep its content clear of them; the insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pad the root's bottom by the system bar inset
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }

        val guideViewPager = binding.guideViewPager
        guideViewPager.adapter = StartGuidePagerAdapter(guideViewPager.context, this)

        guideViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.setGuidePosition(position)
            }
        })

        viewModel.hideGuide.observe(this, EventObserver {
            // Finishing here keeps the guide off the back stack once the main screen opens.
            if (it) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        })
    }

    override fun onBackPressed() {
        // super is not called, so back never finishes the activity by default; leaving depends on
        // what hideGuide() triggers.
        viewModel.hideGuide()
    }
}
