/*
 * Loads one notice or guide entry over the network and exposes it as observable state: fetchNotice
 * picks the service call by type and, on success, writes the result into the private holder that
 * notice reads.
 */
package net.daum.android.dictionary.screen.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.constant.NoticeType
import net.daum.android.dictionary.model.api.NoticeApiData
import net.daum.android.dictionary.network.misc.NoticeApi
import net.daum.android.dictionary.util.safeApiCall

class NoticeBrowserViewModel : ViewModel() {
    private val noticeService = NoticeApi.retrofitService

    /**
     * Only this class writes it; it holds no value until the first successful fetch.
     */
    private val noticeApiData = MutableLiveData<NoticeApiData?>()
    val notice: LiveData<NoticeApiData?>
        get() = noticeApiData

    fun fetchNotice(type: NoticeType, id: Int) {
        // The coroutine is cancelled when the ViewModel is cleared, so a late response is not
        // written afterwards.
        viewModelScope.launch {
            safeApiCall(
                    callApiBlock = {
                        when (type) {
                            NoticeType.NOTICE -> noticeService.getNotice(id)
                            NoticeType.GUIDE -> noticeService.getGuide(id)
                        }
                    },
                    onSuccess = {
                        noticeApiData.value = it
                    }
            )
        }
    }
}
