/*
 * Holds a splash screen until SplashViewModel.isDone turns true, then opens StartGuideActivity
 * when the stored start-guide version is below LATEST_HOME_START_GUIDE_VERSION, else MainActivity.
 */
package net.daum.android.dictionary.screen.common

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import net.daum.android.dictionary.DaumDictionaryBaseActivity
import net.daum.android.dictionary.DaumDictionaryBaseViewModel
import net.daum.android.dictionary.MainActivity

const val LATEST_HOME_START_GUIDE_VERSION = 3_000_000
class SplashActivity : DaumDictionaryBaseActivity() {

    override val baseViewModel: DaumDictionaryBaseViewModel by viewModels()
    val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keep the recent dictionary live data active while the splash is shown
        viewModel.dictionary.observe(this) {}

        viewModel.isDone.observe(this) { isDone ->
            if (isDone) {
                // For example a stored 0 is below 3_000_000, so the guide opens; any value at or
                // above it skips to the main screen.
                if (viewModel.homeStartGuideLatestVersion < LATEST_HOME_START_GUIDE_VERSION) {
                    startActivity(Intent(this, StartGuideActivity::class.java))
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                // Finishing drops the splash from the back stack.
                finish()
            }
        }
    }
}
