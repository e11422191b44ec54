/*
 * Shows the signed-in account's login id with a logout button, and closes itself with RESULT_OK
 * once the view model's ui state becomes Logout. onCreate sets up the window, inflates the
 * binding, then wires click handlers and lifecycle-bound collectors of viewModel.uiState. While
 * the state reports loading, the content is hidden, the loading view is shown and back presses are
 * swallowed.
 */
package net.daum.mf.login.ui.login

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.mf.login.daumLoginSdkConfig
import net.daum.mf.login.databinding.DaumLoginSdkLoginInfoActivityBinding
import net.daum.mf.login.util.DaumLoginActivityUtils
import net.daum.mf.login.util.DaumLoginInternalViewUtils

internal class DaumLoginInfoActivity : AppCompatActivity() {
    private val viewModel by viewModels<DaumLoginInfoViewModel>()
    private lateinit var binding: DaumLoginSdkLoginInfoActivityBinding

    // Swallows back presses while it is enabled (during loading).
    private val blockBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaumLoginActivityUtils.setupWindow(activity = this)
        if (daumLoginSdkConfig.useWebViewTimer) {
            DaumLoginActivityUtils.setupWebViewForTimer(activity = this)
        }

        // The binding must be assigned before setContentView and the setup calls, since they all
        // read it.
        binding = DaumLoginSdkLoginInfoActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setupScreen()
        setupLoading()
        setupLoginInfo()
    }

    private fun setupScreen() {
        with(DaumLoginInternalViewUtils) {
            binding.back.bindClick(this@DaumLoginInfoActivity) {
                // Goes through the dispatcher so that the same callbacks as system back apply,
                // including the loading block.
                onBackPressedDispatcher.onBackPressed()
            }
        }

        ViewCompat.setAccessibilityHeading(binding.logo, true)
        setupLoginInfo()
    }

    private fun setupLoginInfo() {
        with(DaumLoginInternalViewUtils) {
            binding.logout.bindClick(this@DaumLoginInfoActivity) {
                viewModel.performLogout()
            }
        }

        // Collects only while the lifecycle is at least STARTED; distinctUntilChanged skips
        // re-setting the text when an equal Login state is emitted again.
        viewModel.uiState.flowWithLifecycle(lifecycle)
            .filterIsInstance<DaumLoginInfoUiState.Login>()
            .distinctUntilChanged()
            .onEach {
                binding.loginId.text = it.loginId
            }
            .launchIn(lifecycleScope)

        viewModel.uiState.flowWithLifecycle(lifecycle)
            .filterIsInstance<DaumLoginInfoUiState.Logout>()
            .distinctUntilChanged()
            .onEach {
                // Reports success to the caller before the activity closes.
                setResult(Activity.RESULT_OK)
                finish()
            }
            .launchIn(lifecycleScope)
    }

    private fun setupLoading() {
        onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = blockBackPressedCallback
        )
        // Matches the callback to the loading view's initial visibility before the first state
        // arrives.
        blockBackPressedCallback.isEnabled = binding.loading.isVisible

        viewModel.uiState.flowWithLifecycle(lifecycle)
            .map(DaumLoginInfoUiState::isLoadingVisible)
            .distinctUntilChanged()
            .onEach { revokeLoading ->
                blockBackPressedCallback.isEnabled = revokeLoading
                binding.loading.isVisible = revokeLoading
                binding.content.isGone = revokeLoading
            }
            .launchIn(lifecycleScope)
    }
}
