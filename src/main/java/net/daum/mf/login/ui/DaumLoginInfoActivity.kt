/*
 * Shows the signed-in account's ID and lets the user log out after confirming in a dialog,
 * reporting the outcome to the callbacks passed to start. start puts the request key and a
 * main-thread ResultReceiver into the launch intent. The activity fires that receiver through
 * sendResult: RESULT_OK once the view model's state becomes Logout, or RESULT_CANCELED if the
 * activity is destroyed with nothing reported, unless it is only a configuration change. Three
 * collectors on the view model's uiState fill in the ID text, show the loading overlay and block
 * back presses, and finish on logout.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.mf.login.R
import net.daum.mf.login.daumLoginSdkConfig
import net.daum.mf.login.data.login.DaumLoginStateRepository
import net.daum.mf.login.databinding.DaumLoginSdkLoginInfoActivityBinding
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.util.DaumLoginActivityUtils
import net.daum.mf.login.util.DaumLoginInternalViewUtils.bindClick

internal class DaumLoginInfoActivity : AppCompatActivity() {

    companion object {

        private const val KEY_RESULT_RECEIVER = "result_receiver"

        fun start(
            activity: Activity,
            requestKey: DaumLoginRequestKey,
            success: (DaumLoginState.Result.Logout) -> Unit,
            failure: (Throwable) -> Unit,
        ) {
            val intent = Intent(activity, DaumLoginInfoActivity::class.java).also {
                requestKey.put(it)
            }

            // The receiver travels inside the intent as a parcelable extra, and its callback runs
            // on the main looper when the activity calls send.
            intent.putExtra(KEY_RESULT_RECEIVER, object : ResultReceiver(
                Handler(Looper.getMainLooper())
            ) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    when (resultCode) {
                        // RESULT_OK alone does not mean success: the repository's current login
                        // state must also be Logout, otherwise failure gets a plain
                        // DaumLoginSdkException.
                        RESULT_OK -> DaumLoginStateRepository.loginStateFlow.value.let { state ->
                            if (state is DaumLoginState.Result.Logout) {
                                success(state)
                            } else {
                                failure(DaumLoginSdkException())
                            }
                        }
                        else -> failure(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
                    }
                }
            })

            activity.startActivity(intent)
        }
    }

    private lateinit var binding: DaumLoginSdkLoginInfoActivityBinding
    /**
     * Set by sendResult so that onDestroy does not send a second, cancelling result after a logout
     * has already been reported.
     */
    private var isHandled = false

    private val viewModel by viewModels<DaumLoginInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaumLoginActivityUtils.setupWindow(this)
        if (daumLoginSdkConfig.useWebViewTimer) {
            DaumLoginActivityUtils.setupWebViewForTimer(this)
        }

        binding = DaumLoginSdkLoginInfoActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
        DaumLoginActivityUtils.applyInsets(binding.root)
        setupScreen()
        setupLoading()
        setupLoginInfo()
    }

    override fun onDestroy() {
        // A configuration change such as rotation recreates the activity, so sending a cancel here
        // would end the caller's flow while the screen is still showing.
        if (isHandled.not() && isChangingConfigurations.not()) {
            sendResult(RESULT_CANCELED)
        }
        super.onDestroy()
    }

    private fun setupScreen() {
        // Going through the dispatcher means blockBackPressedCallback can swallow this tap while
        // loading is shown.
        binding.back.bindClick(this) {
            onBackPressedDispatcher.onBackPressed()
        }

        ViewCompat.setAccessibilityHeading(binding.logo, true)
    }

    private fun setupLoginInfo() {
        binding.logout.bindClick(this) {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.daum_login_sdk_alert_title)
                .setMessage(R.string.daum_login_sdk_logout_message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    viewModel.performLogout()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
                .let(DaumLoginAlertDialogCompat::fitContent)
        }

        // flowWithLifecycle collects only while the activity is at least STARTED, and
        // distinctUntilChanged skips re-setting an identical Login state.
        viewModel.uiState.flowWithLifecycle(lifecycle)
            .filterIsInstance<DaumLoginInfoUiState.Login>()
            .distinctUntilChanged()
            .onEach { uiState ->
                binding.loginId.setText(uiState.loginId)
            }
            .launchIn(lifecycleScope)

        viewModel.uiState.flowWithLifecycle(lifecycle)
            .filterIsInstance<DaumLoginInfoUiState.Logout>()
            .distinctUntilChanged()
            .onEach {
                // The result is sent before finish, so the onDestroy that follows sees isHandled
                // as true and sends no cancel.
                sendResult(RESULT_OK)
                finish()
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Created disabled; while enabled it consumes back presses and does nothing, which keeps the
     * screen open during loading.
     */
    private val blockBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Do Nothing
        }
    }

    private fun setupLoading() {
        onBackPressedDispatcher.addCallback(this, blockBackPressedCallback)
        // Syncs the callback with the overlay's visibility as inflated, before the flow emits its
        // first value.
        blockBackPressedCallback.isEnabled = binding.loading.isVisible

        viewModel.uiState.flowWithLifecycle(lifecycle)
            .map { it.isLoadingVisible }
            .distinctUntilChanged()
            .onEach { isLoading ->
                blockBackPressedCallback.isEnabled = isLoading

                binding.loading.isVisible = isLoading
                // The content and the loading overlay are always toggled in opposite directions.
                binding.content.isGone = isLoading
            }
            .launchIn(lifecycleScope)
    }

    private fun sendResult(resultCode: Int) {
        isHandled = true
        // If the extra is missing, nothing is sent, yet isHandled has already been set to true.
        IntentCompat.getParcelableExtra(intent, KEY_RESULT_RECEIVER, ResultReceiver::class.java)
            ?.send(resultCode, null)
    }
}
