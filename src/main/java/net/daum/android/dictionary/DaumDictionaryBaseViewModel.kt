/*
 * Exposes app-wide UI signals for views to observe: network connectivity, loading-dialog state,
 * retry dialogs, error toasts and snackbars. Apart from the loading dialog, each property is a
 * read-through getter onto the shared NetworkConnectionService or NotificationService objects.
 * Every instance therefore observes the same streams. Only the loading-dialog state is held per
 * instance.
 */
package net.daum.android.dictionary

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.util.FragmentAddress
import net.daum.android.dictionary.util.NetworkConnectionService
import net.daum.android.dictionary.util.NotificationService
import net.daum.android.dictionary.util.SnackbarData
import net.daum.android.dictionary.widget.CommonLoadingDialog

class DaumDictionaryBaseViewModel(app : Application) : AndroidViewModel(app) {

    val isNetworkConnected: LiveData<Boolean>
        get() = NetworkConnectionService.NetworkLiveData

    /**
     * Per-instance loading-dialog state. It stays null until one of the two methods below is
     * called.
     */
    private val _showLoadingDialog = MutableLiveData<CommonLoadingDialog.Type?>()
    val showLoadingDialog: LiveData<CommonLoadingDialog.Type?>
        get() = _showLoadingDialog
    fun showLoadingDialog(type: CommonLoadingDialog.Type = CommonLoadingDialog.Type.MODAL) {
        // LiveData's value setter must run on the main thread, so both methods must be called from
        // there.
        _showLoadingDialog.value = type
    }
    fun dismissLoadingDialog() {
        // Dismissal posts an explicit DISMISS type rather than null, so observers always receive a
        // concrete type.
        _showLoadingDialog.value = CommonLoadingDialog.Type.DISMISS
    }

    /** Network로딩 Retry Dialog */
    val showNetworkRetryDialog: LiveData<Event<suspend () -> Boolean>>
        get() = NotificationService.currentRetryHandler

    /** Fragment로딩 Retry Dialog */
    val showFragmentRetryDialog: LiveData<Event<FragmentAddress>>
        get() = NotificationService.currentRetryFragmentAddress

    /** Network 상태 Toast */
    val showNetworkErrorToast: LiveData<Event<String>>
        get() = NotificationService.showToastMessage

    /** Global Snackbar */
    val showSnackbar: LiveData<Event<SnackbarData>>
        get() = NotificationService.showSnackbar
}
