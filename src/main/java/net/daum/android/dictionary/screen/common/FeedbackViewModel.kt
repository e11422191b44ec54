/*
 * A feedback screen keeps its form state in LiveData fields and sends feedback through a network
 * service. sendFeedback checks its own arguments, not these LiveData values, on an IO coroutine.
 * Valid input is sent with app and OS version details appended. The outcome is then posted once as
 * an Event on the main thread, and a failed network response posts nothing.
 */
package net.daum.android.dictionary.screen.common

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.dictionary.constant.FeedbackType
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.network.NetworkResponse
import net.daum.android.dictionary.network.misc.FeedbackApi
import net.daum.android.dictionary.network.misc.FeedbackApiService

class FeedbackViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both scopes below use this job as their parent, so cancelling it stops work launched in
     * either scope.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    private val typeSpinnerOpenedData = MutableLiveData(false)
    val typeSpinnerOpened: LiveData<Boolean> = typeSpinnerOpenedData
    fun setTypeSpinnerOpened(opened: Boolean) { typeSpinnerOpenedData.value = opened }

    private val typeData = MutableLiveData<FeedbackType>()
    val type: LiveData<FeedbackType> = typeData
    /**
     * A null value clears the selected type.
     */
    fun setType(type: FeedbackType?) { typeData.value = type }

    private val textData = MutableLiveData("")
    val text: LiveData<String> = textData
    fun setText(text: String) { textData.value = text }

    private val refererData = MutableLiveData<String>()
    val referer: LiveData<String> = refererData
    fun setReferer(referer: String) { refererData.value = referer }

    /**
     * The getter reads sendEvent on each access, so it works even though sendEvent is declared
     * further down.
     */
    val send: LiveData<Event<SendResult>> get() = sendEvent

    private val feedbackService: FeedbackApiService = FeedbackApi.retrofitService

    enum class SendResult {
        OK,
        TYPE_IS_REQUIRED,
        TEXT_IS_REQUIRED
    }

    private val sendEvent = MutableLiveData<Event<SendResult>>()

    fun sendFeedback(type: FeedbackType?, text: String, referer: String?) {
        viewModelScope.launch {
            // This starts as OK and is overwritten inside the IO coroutine; join() below
            // guarantees the write has finished before it is read.
            var result: SendResult? = SendResult.OK
            ioScope.launch {
                when {
                    // The type is checked first, so a null type with blank text reports
                    // TYPE_IS_REQUIRED.
                    type == null -> result = SendResult.TYPE_IS_REQUIRED
                    // isBlank treats whitespace-only text, such as "  ", as missing.
                    text.isBlank() -> result = SendResult.TEXT_IS_REQUIRED
                    else -> {
                        // Version details follow the user's text after one blank line. The call
                        // doesn't throw: a failed send answers an error response and posts nothing.
                        val response = feedbackService.send(type, text + "\n\n" + getVersionInfo(), referer)
                        result = if (response is NetworkResponse.Success) SendResult.OK else null
                    }
                }
            }.join()
            // The result is null only after a failed send, and in that case no event is emitted.
            val posted = result ?: return@launch

            uiScope.launch {
                // setting .value must happen on the main thread, which is why this runs on
                // uiScope.
                sendEvent.value = Event(posted)
            }
        }
    }

    private fun getVersionInfo(): String {
        val packageManager = getApplication<Application>().packageManager
        val packageInfo = packageManager?.getPackageInfo(getApplication<Application>().packageName!!, 0)
        val versionName = packageInfo?.versionName

        // trimMargin removes the leading indentation and "|" on each line, leaving two lines; a
        // missing versionName yields "App Version: " with nothing after it.
        return """
            |App Version: ${versionName ?: ""}
            |SDK Version: ${Build.VERSION.RELEASE} (API Level ${Build.VERSION.SDK_INT})
        """.trimMargin()
    }
}
