/*
 * Holds the one word shown in a dictionary layer and derives its pronunciation display values.
 * searchWord and searchWordByCleanwordId fetch results through the repositories and keep only the
 * first word in _word. They also set _isWordInWordbook. The mapped LiveData below then recompute
 * the audio URL, the bracketed symbol text and the availability flag. Both search methods suspend
 * until their launched coroutine finishes, so callers can read word right after they return.
 */
package net.daum.android.dictionary.screen.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.model.api.SearchWordApiData
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.repository.SettingsLiveRepository
import net.daum.android.dictionary.repository.search.SearchRepository
import net.daum.android.dictionary.repository.search.WordRepository
import net.daum.android.dictionary.util.DaumLogin
import net.daum.android.dictionary.util.stripTags

class LayerDictionaryViewModel(
    val app: Application
) : AndroidViewModel(app) {
    private val viewModelJob = Job()
    private val searchRepository = SearchRepository(app)
    private val wordRepository = WordRepository(app)
    private val settingsRepository by lazy { SettingsLiveRepository(app) }
    private val wordbookService = WordbookApi.retrofitService
    private val _word = MutableLiveData<SearchWordApiData>()
    private val _isWordInWordbook = MutableLiveData<Boolean>(false)
    /**
     * Read from settings once, on first use, and reused for every later word in this ViewModel.
     */
    private val accent by lazy { settingsRepository.getGlobalAccent() }

    val word: LiveData<SearchWordApiData>
        get() = _word
    val isWordInWordbook: LiveData<Boolean>
        get() = _isWordInWordbook

    val wordPronunciationUrl = _word.map { word ->
        word?.getProperPronunciationUrl(accent)
    }

    /**
     * Tags are stripped, blanks and duplicates dropped, and the rest joined, e.g. symbols
     * "<b>a</b>", "a", "b" give "[a, b]"; no usable symbol gives "".
     */
    val wordPronunciationSymbol = _word.map { word ->
        word?.pronunciations?.map { pronunciation ->
            pronunciation["symbol"]?.stripTags()
        }
            ?.filterNotNull()
            ?.filter { it.isNotBlank() }
            ?.distinct()
            ?.joinToString(", ")
            ?.let { symbol ->
                if (symbol.isNotBlank()) "[$symbol]" else ""
            }
            ?: ""
    }

    // 발음 정보 존재 여부 (기호나 오디오 URL 중 하나라도 있으면 true)
    val wordPronunciationAvailable = MediatorLiveData<Boolean>().apply {
        // Each source recomputes with the other source's current value, and a source that has not
        // emitted yet counts as empty.
        addSource(wordPronunciationSymbol) { symbol ->
            value = !(symbol.isNullOrBlank() && wordPronunciationUrl.value.isNullOrEmpty())
        }
        addSource(wordPronunciationUrl) { url ->
            value = !(wordPronunciationSymbol.value.isNullOrBlank() && url.isNullOrEmpty())
        }
    }

    suspend fun searchWordByCleanwordId(id: String) {
        viewModelScope.launch {
            // A null detail result returns early and leaves word and the wordbook flag unchanged.
            val wordContainer = wordRepository.getDetailWordResult(id) ?: return@launch
            // The word is searched again by the detail's dictionary and headword, and the first
            // hit is shown.
            val wordResult = searchRepository.getSingleSearchWordResult(
                wordContainer.entry.dictionaryType.dictionary, wordContainer.entry.headword
            )
            val first = wordResult?.words?.getOrNull(0)
            _word.value = first
            // Wordbook status comes from the detail result, not from a separate lookup.
            _isWordInWordbook.value = wordContainer.isSavedInWordbook
        }.join()
    }

    suspend fun searchWord(dictionary: Dictionary, word: String) {
        viewModelScope.launch {
            val wordResult = searchRepository.getSingleSearchWordResult(dictionary, word)
            val first = wordResult?.words?.getOrNull(0)
            _word.value = first
            // When logged out or when nothing is found, the wordbook flag keeps its previous
            // value.
            if (DaumLogin.isLogin && first != null) {
                val wordId = first.cleanwordId ?: first.docId
                _isWordInWordbook.value = !wordRepository.getWordbookIdsContainingWord(wordId).isNullOrEmpty()
            }
        }.join()
    }

    fun refreshCurrentWordInWordbookStatus() {
        viewModelScope.launch {
            // Only cleanwordId is used here, with no docId fallback, so a word without it keeps
            // its old status.
            val currentWordId = _word.value?.cleanwordId ?: return@launch
            _isWordInWordbook.value = !wordRepository.getWordbookIdsContainingWord(currentWordId).isNullOrEmpty()
        }
    }

    fun addSearchedWordLog(cleanwordId: String) {
        viewModelScope.launch {
            // Runs the network call on the IO dispatcher, off the main thread.
            withContext(Dispatchers.IO) {
                wordbookService.addSearchedWordLog(cleanwordId)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
