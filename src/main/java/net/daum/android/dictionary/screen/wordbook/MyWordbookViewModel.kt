/*
 * Loads the wordbooks for the authority in the fragment arguments and exposes them as LiveData,
 * posting an Event when loading fails. Deletion is shown optimistically: prepareFutureDataAfter
 * builds a pending list, changeDataWithFutureData swaps it in and keeps the old list for rollback,
 * and doneFutureWork clears both snapshots once nothing is pending.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.lifecycle.ArgumentsViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookData
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.network.wordbook.WordbookApiService
import net.daum.android.dictionary.util.endsWithConsonantInKorean
import net.daum.android.dictionary.util.NotificationService
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

class MyWordbookViewModel(args: MyWordbookFragmentArgs) :
    ArgumentsViewModel<MyWordbookFragmentArgs>(
        args
    ) {

    val wordbookApi: WordbookApiService = WordbookApi.retrofitService

    val wordbooks: LiveData<List<WordbookData>>
        get() = _wordbookListData

    private val _wordbookListData: MutableLiveData<List<WordbookData>> = MutableLiveData()

    private val _isNetworkFailed = MutableLiveData<Event<Boolean>>()
    val isNetworkFailed: LiveData<Event<Boolean>>
        get() = _isNetworkFailed

    fun loadWordbooks() {
        viewModelScope.launch {
            // On success the fetched list replaces the displayed one; on failure only the failure
            // event is posted and the current list stays.
            safeApiCallAndToastWhenError(
                callApiBlock = { wordbookApi.getMyWordbooks(arguments.authority) },
                onSuccess = { list ->
                    _wordbookListData.value = list
                },
                onFailure = {
                    _isNetworkFailed.value = Event(true)
                })
        }
    }

    private var wordbooksDataForFuture: List<WordbookData>? = null
    private var wordbooksDataForRollback: List<WordbookData>? = null

    fun deleteWordbook(title: String, id: Int) {
        // Picks "이" when endsWithConsonantInKorean is true and "가" otherwise, placed directly
        // after the title.
        val josa = if (title.endsWithConsonantInKorean()) "이" else "가"
        val message = "${title}${josa} 삭제되었습니다."
        NotificationService.showSnackbarForSafeDelete(
            titleText = message,
            callApiBlock = {
                wordbookApi.deleteWordbook(id)
            })
    }

    /**
     * Removals accumulate: the first call filters the displayed list and later calls filter the
     * pending one, so ids [1,2,3] minus 2 gives [1,3], then minus 3 gives [1]. The pending list
     * stays null if nothing has loaded.
     */
    fun prepareFutureDataAfter(removeId: Int) {
        wordbooksDataForFuture =
            wordbooksDataForFuture?.filter {
                it.id != removeId
            } ?: wordbooks.value?.filter {
                it.id != removeId
            }
    }

    fun changeDataWithFutureData() {
        // Does nothing unless a pending list exists; it saves the displayed list for rollback, and
        // clearing the pending list makes the next prepare call start from the new display.
        wordbooksDataForFuture?.let { data ->
            wordbooksDataForRollback = wordbooks.value
            _wordbookListData.value = data
            wordbooksDataForFuture = null
        }
    }

    fun changeDataWithRollbackData() {
        wordbooksDataForRollback?.let { data ->
            _wordbookListData.value = data
            wordbooksDataForRollback = null
        }
    }

    fun doneFutureWork(): Boolean {
        // A pending list equal to the displayed one counts as applied, so both snapshots are
        // dropped.
        return if (wordbooksDataForFuture == null || wordbooksDataForFuture == wordbooks.value) {
            wordbooksDataForFuture = null
            wordbooksDataForRollback = null
            true
        } else {
            false
        }
    }

    val addWordbookEvent: LiveData<Event<Boolean>>
        get() = _addWordbookEvent

    private val _addWordbookEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    fun addWordbook() {
        _addWordbookEvent.value = Event(true)
    }
}
