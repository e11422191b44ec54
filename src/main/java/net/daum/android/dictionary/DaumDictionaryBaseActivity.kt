package net.daum.android.dictionary

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.util.DaumLogin
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.TaskStateManager
import net.daum.android.dictionary.util.onRetryInternal
import net.daum.android.dictionary.widget.CommonLoadingDialog
import net.daum.android.dictionary.widget.NetworkRetryDialog
import net.daum.mf.login.DaumLoginSdk

abstract class DaumDictionaryBaseActivity : AppCompatActivity() {

    abstract val baseViewModel: DaumDictionaryBaseViewModel

    private var loadingDialog: Dialog? = null
    private var lastSnackBar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        TaskStateManager.onCreate(this)

        lifecycleScope.launch {
            // Login state is collected only while the activity is at least STARTED; collection is
            // cancelled on stop and starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 로그인 상태 수집
                launch {
                    DaumLogin.collectLoginState()
                }
            }
        }

        baseViewModel.showLoadingDialog.observe(
            this,
            androidx.lifecycle.Observer {
                // Every type except DISMISS opens the loading dialog, and DISMISS closes it.
                if (it != CommonLoadingDialog.Type.DISMISS) {
                    showLoadingDialog(it!!)
                } else {
                    dismissLoadingDialog()
                }
            },
        )

        baseViewModel.showNetworkRetryDialog.observe(
            this,
            EventObserver {
                NetworkRetryDialog.showWithSuspendRetry(this, it)
            },
        )

        baseViewModel.showFragmentRetryDialog.observe(
            this,
            EventObserver { address ->
                (address.activity ?: this).let { activity ->
                    if (activity is FragmentActivity) {
                        NetworkRetryDialog.showWithRetry(activity) {
                            // Finds the nav host by the id carried in the event, falling back to
                            // the primary navigation fragment.
                            val navHostFragment =
                                activity.supportFragmentManager
                                    .findFragmentById(address.navHostId)
                                    as? NavHostFragment
                                    ?: activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment

                            // The retry goes only to the last child fragment of the nav host; with
                            // no host or no child, nothing happens.
                            navHostFragment?.childFragmentManager?.fragments?.lastOrNull()
                                ?.let {
                                    it.onRetryInternal(address.fragmentId)
                                }
                        }
                    }
                }
            },
        )

        baseViewModel.showNetworkErrorToast.observe(
            this,
            EventObserver { message ->
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            },
        )

        baseViewModel.showSnackbar.observe(
            this,
            EventObserver { snackData ->
                var isActionPerformed = false
                // Only the most recent snackbar is kept, for dismissLastSnackBarWhenItStillShown.
                lastSnackBar =
                    Snackbar.make(
                        findViewById<View>(R.id.top_coordinator)!!,
                        snackData.text,
                        5000,
                    ).setAction(
                        snackData.actionText,
                    ) {
                        GlobalScope.launch {
                            isActionPerformed = true
                            snackData.action?.invoke(it)
                        }
                    }.addCallback(
                        object : Snackbar.Callback() {
                            override fun onDismissed(
                                transientBottomBar: Snackbar?,
                                event: Int,
                            ) {
                                LogUtils.d("on Dismissed $event")
                                // The dismiss action runs only when the action has not set
                                // isActionPerformed.
                                if (!isActionPerformed) {
                                    GlobalScope.launch {
                                        snackData.dismissAction?.invoke()
                                    }
                                }
                                super.onDismissed(transientBottomBar, event)
                            }
                        },
                    )
                // Anchoring to the bottom navigation, when this layout has one, places the
                // snackbar above it.
                findViewById<BottomNavigationView>(R.id.bottom_navigation_view)?.let {
                    lastSnackBar?.setAnchorView(it)
                }
                lastSnackBar?.show()
            },
        )
    }

    private fun showLoadingDialog(type: CommonLoadingDialog.Type = CommonLoadingDialog.Type.MODAL) {
        if (!isFinishing) {
            // Only one loading dialog exists at a time, so a request while one is showing keeps
            // the current dialog even if the requested type differs.
            if (loadingDialog?.isShowing == true) return
            loadingDialog = CommonLoadingDialog.show(this, type)
        }
    }

    private fun dismissLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        // Cleared even when the dialog was not showing, so the next request always builds a new
        // dialog.
        loadingDialog = null
    }

    fun dismissLastSnackBarWhenItStillShown() {
        lastSnackBar?.let {
            if (it.isShown) {
                it.dismiss()
            }
        }
    }

    protected open fun onAutoLoginSuccess() {}

    protected open fun startAutoLogin() {
        lifecycleScope.launch {
            val result = DaumLoginSdk.startRefreshLogin()
            // Runs in lifecycleScope, so the callback is dropped if the activity is destroyed
            // first.
            if (result) {
                onAutoLoginSuccess()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        TaskStateManager.onNewIntent(this)
    }

    override fun onResume() {
        super.onResume()
        TaskStateManager.onResume(applicationContext)
    }

    override fun onStop() {
        super.onStop()
        TaskStateManager.onStop(applicationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when the activity is destroyed only to be recreated, such as on a configuration
        // change.
        if (isFinishing) {
            TaskStateManager.onDestroy(this)
        }
    }
}
