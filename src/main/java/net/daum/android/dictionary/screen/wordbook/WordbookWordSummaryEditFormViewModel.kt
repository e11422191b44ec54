/*
 * Holds the state of a form that edits or deletes the summary of one word in a wordbook. setup
 * must run first with the fragment arguments. It seeds the classification and the summary text,
 * and confirm and deleteSummary read the ids from those arguments. Each action runs the API call
 * on the IO scope and waits for it to finish. It then posts a Result event and a dismiss event for
 * the screen to observe.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookWordClassification
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.network.wordbook.WordbookApiService

class WordbookWordSummaryEditFormViewModel : ViewModel() {
    private var arguments: WordbookWordSummaryEditFormFragmentArgs? = null

    /**
     * Coroutine setup
     */
    private val viewModelJob = Job()
    internal val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    internal val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    internal val wordbookApi: WordbookApiService = WordbookApi.retrofitService

    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared job stops any coroutine still running in both uiScope and ioScope,
        // since both are built on it.
        viewModelJob.cancel()
    }


    fun setup(arguments: WordbookWordSummaryEditFormFragmentArgs) {
        this.arguments = arguments
        classificationData.value = arguments.classification
        summary.value = arguments.summary
    }

    /**
     * Classification
     */
    private val classificationData = MutableLiveData<WordbookWordClassification>()
    val classification: LiveData<WordbookWordClassification>
        get() = classificationData


    /**
     * Summary
     */
    val summary = MutableLiveData<String>()
    /**
     * Emits true only for an empty string, and nothing is emitted until summary has a value.
     */
    val summaryIsEmpty: LiveData<Boolean> = summary.map {
        it.isEmpty()
    }
    fun clearInput() {
        summary.value = ""
    }


    /**
     * Edit result
     */
    internal val editResultData = MutableLiveData<Event<Result>>()
    val editResult: LiveData<Event<Result>>
        get() = editResultData


    /**
     * Dismissal
     */
    internal val dismissEvent = MutableLiveData<Event<Boolean>>()
    val dismiss: LiveData<Event<Boolean>>
        get() = dismissEvent


    /**
     * Confirm
     */
    fun confirm(summary: String) {
        // Throws if setup has not been called, because arguments is still null.
        val wordbookId = arguments!!.wordbookId
        val wordId = arguments!!.wordId

        viewModelScope.launch {
            // A blank summary such as "  " skips the update and the result and only dismisses the
            // form.
            if (!summary.isBlank()) {
                ioScope.launch {
                    wordbookApi.updateWordSummary(wordbookId, wordId, summary)
                }.join()
                uiScope.launch {
                    editResultData.value = Event(Result(wordbookId, wordId, summary))
                }
            }
            dismissEvent.value = Event(true)
        }
    }


    /**
     * Delete
     */
    fun deleteSummary() {
        val wordbookId = arguments!!.wordbookId
        val wordId = arguments!!.wordId

        viewModelScope.launch {
            // Only DICTIONARY words send the delete request and post a Result with an empty
            // summary, while other classifications only dismiss.
            if (arguments!!.classification == WordbookWordClassification.DICTIONARY) {
                ioScope.launch {
                    wordbookApi.deleteWordSummary(wordbookId, wordId)
                }.join()
                uiScope.launch {
                    editResultData.value = Event(Result(wordbookId, wordId, ""))
                }
            }
            dismissEvent.value = Event(true)
        }
    }


    /**
     * Compound structures
     */
    data class Result(val wordbookId: Int, val wordId: String, val summary: String)
}
