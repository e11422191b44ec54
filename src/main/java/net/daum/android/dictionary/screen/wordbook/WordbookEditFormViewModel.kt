/*
 * Backs a form for a wordbook title. The title starts from the fragment arguments. confirm rejects
 * a blank title with a false event. Otherwise it sends the arguments' id and the new title through
 * modifyWordbook on an IO coroutine, then emits a true event on the main thread for observers of
 * confirmEvent.
 */
package net.daum.android.dictionary.screen.wordbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.dictionary.lifecycle.ArgumentsViewModel
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.network.wordbook.WordbookApi

class WordbookEditFormViewModel(arguments: WordbookEditFormFragmentArgs) : ArgumentsViewModel<WordbookEditFormFragmentArgs>(arguments) {
    /**
     * Parent of both scopes below, so the cancel in onCleared stops any unfinished request or
     * pending event post.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private val wordbookApi = WordbookApi.retrofitService

    val title: MutableLiveData<String> = MutableLiveData(arguments.title)
    /**
     * Only an empty string maps to true; whitespace such as " " yields false here, although
     * confirm treats it as blank.
     */
    val titleIsEmpty: LiveData<Boolean> = title.map { it.isEmpty() }

    private val confirmEventData = MutableLiveData<Event<Boolean>>()
    val confirmEvent: LiveData<Event<Boolean>>
        get() = confirmEventData


    fun clearInput() {
        title.value = ""
    }

    /**
     * The parameter title shadows the LiveData field, so the check uses the passed text, not
     * title.value.
     */
    fun confirm(title: String) {
        viewModelScope.launch {
            if (title.isBlank()) {
                confirmEventData.value = Event(false)
                return@launch
            }
            // join suspends this coroutine until the IO call returns, so the true event is posted
            // only after the request completes.
            ioScope.launch {
                wordbookApi.modifyWordbook(
                    arguments.id, title);
            }.join()
            uiScope.launch {
                confirmEventData.value = Event(true)
            }
        }
    }
}
