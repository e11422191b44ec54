/*
 * Loads either the notice or the guide list in a coroutine and publishes it as LiveData, with
 * fixed entries placed first. Failures are signalled through a separate Event LiveData, and
 * browser navigation requests are also published as Events.
 */
package net.daum.android.dictionary.screen.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.constant.NoticeType
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.NoticeApiData
import net.daum.android.dictionary.network.misc.NoticeApi
import net.daum.android.dictionary.network.misc.NoticeApiService
import net.daum.android.dictionary.util.safeApiCall

class NoticeViewModel : ViewModel() {
    private val noticeService: NoticeApiService = NoticeApi.retrofitService
    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()
    val isNetworkFailed: LiveData<Event<Boolean>> get() = _isNetworkFailed

    private val noticeApiData = MutableLiveData<List<NoticeApiData>>()
    val notices: LiveData<List<NoticeApiData>> get() = noticeApiData

    fun fetchNotices(type: NoticeType) {
        viewModelScope.launch {
            // This starts empty, so if the success block never runs, an empty list still replaces
            // any earlier one.
            var notices: List<NoticeApiData> = emptyList()
            // Null fixed or regular lists count as empty, so two fixed entries with null notices
            // give a two-item list.
            safeApiCall(
                {
                    when (type) {
                        NoticeType.NOTICE -> noticeService.getNotices()
                        NoticeType.GUIDE -> noticeService.getGuides()
                    }
                },
                { data ->
                    // Place the fixedNotices on the top
                    notices = (data.fixedNotices ?: emptyList()) + (data.notices ?: emptyList())
                },
                onFailure = { _isNetworkFailed.value = Event(true) }
            )

            // This runs after safeApiCall returns, on the main dispatcher of viewModelScope, so
            // setting value directly is allowed.
            noticeApiData.value = notices
        }
    }

    private val _navigateToBrowser = MutableLiveData<Event<NoticeBrowserFragmentArgs>>()
    val navigateToBrowser: LiveData<Event<NoticeBrowserFragmentArgs>> get() = _navigateToBrowser

    /**
     * The value setter requires the main thread.
     */
    fun navigateToBrowser(type: NoticeType, id: Int) {
        _navigateToBrowser.value = Event(NoticeBrowserFragmentArgs.Builder(type, id)
            .build())
    }
}
