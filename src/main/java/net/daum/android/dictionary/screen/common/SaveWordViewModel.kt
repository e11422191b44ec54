/*
 * Decides where a word or example sentence the user asked to save should go, and reports the
 * outcome to the screen through LiveData events. doAutoSaveWord asks the repository which
 * wordbooks already hold the word. If some do, it emits a navigation to the modify screen.
 * Otherwise it loads the user's owned wordbooks of the event's dictionary type: with none it opens
 * the first-wordbook form, and with some it saves into one of them and emits a snackbar event.
 * doAutoSaveExample checks whether the sentence already exists, then either navigates or saves and
 * emits a snackbar. Both flows set LiveData.value, which must happen on the main thread.
 */
package net.daum.android.dictionary.screen.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.WordbookData
import net.daum.android.dictionary.network.getOrNull
import net.daum.android.dictionary.network.wordbook.WordbookApi
import net.daum.android.dictionary.network.wordbook.WordbookApiService
import net.daum.android.dictionary.repository.search.WordRepository
import net.daum.android.dictionary.screen.wordbook.WordbookAddFormFragmentArgs
import net.daum.android.dictionary.screen.wordbook.WordbookSavedWordModifyFragmentArgs
import net.daum.android.dictionary.util.NotificationService
import net.daum.android.dictionary.util.safeApiCall
import net.daum.android.dictionary.util.safeApiCallAndToastWhenError

class SaveWordViewModel(val app: Application) : AndroidViewModel(app) {
    private val wordRepository = WordRepository(app)
    private val wordbookApi: WordbookApiService = WordbookApi.retrofitService

    /**
     * The form args are paired with the original save event, so the observer receives both.
     */
    private val _navigateToWordbookAddForm = MutableLiveData<Event<Pair<WordbookAddFormFragmentArgs, SaveWordEvent>>>()
    val navigateToWordbookAddForm: LiveData<Event<Pair<WordbookAddFormFragmentArgs, SaveWordEvent>>>
            get() = _navigateToWordbookAddForm

    /**
     * The second element holds modify-screen args for the same item the snackbar reports.
     */
    private val _showSaveWordSnackBar = MutableLiveData<Event<Pair<SaveWordSnackBarData, WordbookSavedWordModifyFragmentArgs>>>()
    val showSaveWordSnackBar: LiveData<Event<Pair<SaveWordSnackBarData, WordbookSavedWordModifyFragmentArgs>>>
            get() = _showSaveWordSnackBar

    /**
     * Both save flows feed this when the item is already saved.
     */
    private val _navigateToWordbookSavedWordModify = MutableLiveData<Event<WordbookSavedWordModifyFragmentArgs>>()
    val navigateToWordbookSaveWordModify: LiveData<Event<WordbookSavedWordModifyFragmentArgs>>
        get() = _navigateToWordbookSavedWordModify

    suspend fun doAutoSaveWord(saveEvent: SaveWordEvent) {
        val wordbookIds = wordRepository.getWordbookIdsContainingWord(saveEvent.cleanwordId)

        // A null answer ends the flow with no event at all, while an empty list means the word is
        // in no wordbook yet.
        if (wordbookIds == null) return
        if (wordbookIds.isNotEmpty()) { // 단어가 이미 단어장에 존재
            // Every id of a wordbook holding the word is passed on.
            _navigateToWordbookSavedWordModify.value =
                Event(
                    WordbookSavedWordModifyFragmentArgs.Builder(
                        saveEvent,
                        wordbookIds.toIntArray()
                    ).build()
                )

            return
        } else {
            // Stays empty if the call fails. The flow then ends, since the owned wordbooks are
            // unknown.
            var wordbooks = listOf<WordbookData>()
            // This flag tells a failed call apart from a successful call that found no wordbooks
            // of this dictionary type. Both leave the list empty, but only a successful call may
            // lead to the first-wordbook form.
            var wordbooksLoaded = false
            safeApiCallAndToastWhenError(
                callApiBlock = { wordbookApi.getMyWordbooks(WordbookUserAuthority.OWNER) },
                onSuccess = {
                    wordbooks = it.filter { wordbook -> wordbook.dictionaryType == saveEvent.wordbookDictionaryType }
                    wordbooksLoaded = true }
            )

            if (!wordbooksLoaded) return

            if(wordbooks.isEmpty()) { // 완전 첫 저장인 경우
                // The setters are applied to the builder in turn, and the result of build()
                // becomes args.
                val args = WordbookAddFormFragmentArgs.Builder().run {
                    this.setSaveWordEvent(saveEvent)
                    this.setIsFirstWordbook(true)
                    this.build()
                }

                _navigateToWordbookAddForm.value = Event(Pair(args, saveEvent))

                return
            }

            // 가장 최근 단어 저장 단어장 또는 가장 최근 수정 단어장 지정
            var topRecentlySavedWordbookId: Int? = null

            // 해당 사전타입의 가장 최근 저장된 단어장
            val latestAddedWordbooks = wordbookApi.getMyWordbooksLatestAdded(saveEvent.wordbookDictionaryType).getOrNull()

            // The entry with the greatest createdAt wins. A failed call or an empty result leaves
            // the id null, which falls through to the lastModified choice below.
            latestAddedWordbooks?.maxByOrNull { it.createdAt }?.let {
                topRecentlySavedWordbookId = it.wordbookId
            }

            // Example: if the latest-added call fails and owned wordbooks A and B exist, with B
            // modified more recently, then B is chosen.
            val targetWordbookId = topRecentlySavedWordbookId ?: (wordbooks.maxByOrNull { it.lastModified }?.id)

            if(targetWordbookId == null) return

            // An id taken from the latest-added list must also be among the filtered owned
            // wordbooks. If it is not, the method stops without saving and does not fall back to
            // lastModified.
            val targetWordbook = wordbooks.find { it.id == targetWordbookId } ?: return

            // The word's cleanwordId is sent as a one-element array to the single chosen wordbook.
            safeApiCall(
                callApiBlock = { wordbookApi.saveWordToWordbook(targetWordbook.id, arrayOf(saveEvent.cleanwordId)) },
                onSuccess = {
                    _showSaveWordSnackBar.value =
                        Event(
                            Pair(
                                SaveWordSnackBarData(
                                    saveEvent,
                                    targetWordbook.title,
                                    false),
                                WordbookSavedWordModifyFragmentArgs.Builder(
                                    saveEvent,
                                    intArrayOf(targetWordbook.id)
                                ).build()
                            )
                        )
                },
                onError = {
                    if(it.code == "EXCEED_MAXIMUM_COUNT") {
                        // Hitting the item limit still emits a snackbar with the flag set to true,
                        // and its args still point at the target wordbook.
                        _showSaveWordSnackBar.value =
                            Event(
                                Pair(
                                    SaveWordSnackBarData(
                                        saveEvent,
                                        targetWordbook.title,
                                        true
                                    ),
                                    WordbookSavedWordModifyFragmentArgs.Builder(
                                        saveEvent,
                                        intArrayOf(targetWordbook.id)
                                    ).build()
                                )
                            )
                    } else {
                        // Any other error code shows the server's message as a toast, and no event
                        // is emitted.
                        NotificationService.showToastMessage(it.message)
                    }
                }
            )
        }
    }

    /**
     * A failed existence check yields null, so the flow ends silently. Args here carry null
     * instead of wordbook ids.
     */
    suspend fun doAutoSaveExample(saveEvent: SaveExampleEvent) {
        wordbookApi.existExampleSentence(saveEvent.sentenceId).getOrNull()?.let {
            if (it.exists) { // 이미 존재
                _navigateToWordbookSavedWordModify.value =
                    Event(WordbookSavedWordModifyFragmentArgs.Builder(saveEvent, null).build())
            } else { // 존재하지 않으므로 저장
                // The sentence is saved to the user's example list, and the snackbar uses a fixed
                // title label instead of a wordbook title.
                safeApiCall(
                    callApiBlock = { wordbookApi.saveExampleSentence(saveEvent.sentenceId) },
                    onSuccess = {
                        _showSaveWordSnackBar.value =
                            Event(
                                Pair(
                                    SaveWordSnackBarData(saveEvent, "내 예문", false),
                                    WordbookSavedWordModifyFragmentArgs.Builder(saveEvent, null).build()
                                )
                            )
                    },
                    onError = {
                        if(it.code == "EXCEED_MAXIMUM_COUNT") {
                            // The limit case is handled the same way as for words: a snackbar is
                            // emitted with the flag set to true.
                            _showSaveWordSnackBar.value =
                                Event(
                                    Pair(
                                        SaveWordSnackBarData(saveEvent, "내 예문", true),
                                        WordbookSavedWordModifyFragmentArgs.Builder(saveEvent, null).build()
                                    )
                                )
                        } else {
                            // Other errors only produce a toast.
                            NotificationService.showToastMessage(it.message)
                        }
                    }
                )
            }
        }
    }
}
