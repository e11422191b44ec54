/*
 * Backs the form for creating a wordbook. It holds the chosen dictionary type, the title input and
 * the pager indicator position. confirm() adds the wordbook through the API. When a save-word
 * event came in with the arguments, it then saves that word into the new wordbook. The outcome
 * goes out once through confirmEvent, so observers should read firstWordbookData after that event
 * arrives.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.lifecycle.ArgumentsViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookData
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.screen.common.SaveWordSnackBarData
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

class WordbookAddFormViewModel(args: WordbookAddFormFragmentArgs) :
    ArgumentsViewModel<WordbookAddFormFragmentArgs>(args) {
    private val wordbookApi = WordbookApi.retrofitService

    /**
     * The type can only be picked when no word is waiting to be saved; otherwise the type stays
     * fixed to the word's type.
     */
    val isSelectable = args.saveWordEvent == null
    val isFirstWordbook = args.isFirstWordbook
    val saveWordEvent = args.saveWordEvent

    private val dictionaryTypeData =
        MutableLiveData(args.saveWordEvent?.wordbookDictionaryType ?: WordbookDictionaryType.ENGLISH)
    val dictionaryType: LiveData<WordbookDictionaryType> get() = dictionaryTypeData
    fun setDictionaryType(dictionaryType: WordbookDictionaryType) {
        dictionaryTypeData.value = dictionaryType
    }

    val title = MutableLiveData("")
    /**
     * Lets the layout react to an empty title, for example to show or hide the clear control.
     */
    val titleIsEmpty = title.map{it.isEmpty()}
    fun clearInput() {
        title.value = ""
    }

    private val indicatorActivePositionData = MutableLiveData(0)
    val indicatorActivePosition: LiveData<Int> get() = indicatorActivePositionData
    fun setIndicatorActivePosition(position: Int) {
        indicatorActivePositionData.value = position
    }

    private val confirmEventData = MutableLiveData<Event<Boolean>>()
    val confirmEvent: LiveData<Event<Boolean>> get() = confirmEventData
    /**
     * Set only when a word was saved into the user's first wordbook; otherwise it stays null.
     */
    var firstWordbookData: Pair<SaveWordSnackBarData, WordbookSavedWordModifyFragmentArgs>? = null
    suspend fun confirm() {
        // A null or whitespace-only title posts false and returns before any API call is made.
        if (title.value.isNullOrBlank()) {
            confirmEventData.value = Event(false)
            return
        }

        var wordbookData: WordbookData? = null
        safeApiCallAndToastWhenError(
            callApiBlock = { wordbookApi.addWordbook(dictionaryTypeData.value!!, title.value!!) },
            onSuccess = { wordbookData = it }
        )

        val saveWordEvent = saveWordEvent
        // The word is saved only if the add call set wordbookData, because it needs the new
        // wordbook's id.
        wordbookData?.let { wordbook ->
            if (saveWordEvent != null) {
                safeApiCallAndToastWhenError(
                    callApiBlock = { wordbookApi.saveWordToWordbook(wordbook.id, arrayOf(saveWordEvent.cleanwordId)) },
                    onSuccess = {
                        if (isFirstWordbook) {
                            val data = SaveWordSnackBarData(saveWordEvent, wordbook.title, false)
                            val args = WordbookSavedWordModifyFragmentArgs.Builder(saveWordEvent, intArrayOf(wordbook.id))
                                .build()

                            firstWordbookData = data to args
                        }
                    }
                )
            }
        }

        // True is posted once the calls return, whether or not wordbookData was set.
        confirmEventData.value = Event(true)
    }
}
