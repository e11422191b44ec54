/*
 * Backs a dictionary picker screen: recently used dictionaries come from the repository as
 * LiveData, and every other dictionary is derived from them. Choosing a dictionary records it as
 * recent in a coroutine on the main dispatcher. A one-shot back-navigation event is exposed for
 * the view to observe.
 */
package net.daum.android.dictionary.screen.home.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.repository.search.DictionaryRepository
import net.daum.android.dictionary.util.DaumLog

class DictionarySelectViewModel(app: Application) : AndroidViewModel(app) {
    private val viewModelJob = SupervisorJob()
    private val uiScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    private val dictionaryRepository = DictionaryRepository(app)

    val recentDictionaryList: LiveData<List<Dictionary>> = dictionaryRepository.recentDictionaries

    /**
     * Recomputed whenever the recent list changes, so a value never sits in both lists; e.g. if
     * two values are recent, all the others appear here, sorted alphabetically by description.
     */
    val allDictionaryList: LiveData<List<Dictionary>> =
        recentDictionaryList.map { recent ->
            Dictionary.values()
                .filterNot { recent.contains(it) }
                .sortedBy { it.description }
        }

    /**
     * The caller suspends until the insert coroutine finishes, so code after this call sees the
     * dictionary already stored as recent; cancelling viewModelJob in onCleared also stops a
     * pending insert.
     */
    suspend fun doDictionaryChange(dictionary: Dictionary) {
        // dictionary type change
        uiScope.launch {
            dictionaryRepository.insertRecentDictionary(dictionary)
        }.join()
    }

    private val _navigateToBack = MutableLiveData<Event<Boolean>>()

    val navigateToBack: LiveData<Event<Boolean>>
        get() = _navigateToBack

    fun navigateToBack() {
        DaumLog.v("navigate Back is called")
        _navigateToBack.value = Event(true)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}
