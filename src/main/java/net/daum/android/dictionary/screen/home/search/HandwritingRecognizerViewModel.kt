/*
 * Collects the touch points of a handwriting canvas, sends them to a remote recognition API and
 * exposes up to five candidate strings as separate LiveData slots. setDictionary must run before
 * setType or recognize, because those calls dereference the dictionary value and the recognizer
 * type with !!. Result clicks, clear and undo are published as one-shot Event values for the view.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.HandwritingRecognizerType
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.network.misc.HandwritingRecognizeApi
import net.daum.android.dictionary.util.safeApiCall

class HandwritingRecognizerViewModel : ViewModel() {
    private var type: HandwritingRecognizerType? = null
    internal val handwritingRecognizeApi = HandwritingRecognizeApi.retrofitService
    /**
     * Each point holds x, y and a stroke number; pushPoint builds a new list instead of mutating
     * the old one.
     */
    private var points: List<Triple<Float, Float, Int>> = listOf()
    private val dictionaryData: MutableLiveData<Dictionary> = MutableLiveData()
    private val recognizeResultData: MutableLiveData<List<String>> = MutableLiveData(listOf())

    fun pushPoint(x: Float, y: Float, stroke: Int) {
        points = points + listOf(Triple(x, y, stroke))
    }

    /**
     * Five fixed slots, each showing entry i of the latest result list, or an empty string when
     * the list is shorter; e.g. three results leave slots 3 and 4 empty.
     */
    val recognizeResults: List<LiveData<String>> = (0 until 5).map { index ->
        getRecognizeResult(index)
    }.toList()

    val dictionary: LiveData<Dictionary>
        get() = dictionaryData

    fun setDictionary(dictionary: Dictionary) {
        dictionaryData.value = dictionary
        // Defaults to the first type listed for this dictionary.
        this.type = HandwritingRecognizerType.findBy(dictionary).get(0)
    }

    fun setType(type: HandwritingRecognizerType) {
        if (HandwritingRecognizerType.findBy(dictionary.value!!).contains(type)) {
            this.type = type
        } else {
            throw IllegalArgumentException("Invalid type")
        }
    }

    private fun getRecognizeResult(index: Int): LiveData<String> {
        return recognizeResultData.map { list ->
            if (index < list.size) {
                list[index]
            } else {
                ""
            }
        }
    }

    private fun recognize(point: String, type: HandwritingRecognizerType) {
        viewModelScope.launch {
            safeApiCall(
                { handwritingRecognizeApi.recognize(point, type) },
                { recognizeResultData.value = it }
            )
        }
    }

    fun recognize() {
        // Stroke numbers are dropped from the payload; e.g. points (1.0,2.0,1) and (3.0,4.0,1)
        // become "1.0,2.0,3.0,4.0".
        recognize(points.joinToString(",") { "${it.first},${it.second}" }, this.type!!)
    }

    private val doResultClickEvent = MutableLiveData<Event<String>>()

    val resultClickEvent: LiveData<Event<String>>
        get() = doResultClickEvent

    fun sendResult(character: String) {
        doResultClickEvent.value = (Event(character))
    }

    private val doClearEvent = MutableLiveData<Event<Boolean>>()

    val clearEvent: LiveData<Event<Boolean>>
        get() = doClearEvent

    fun clear() {
        points = listOf()
        recognizeResultData.value = listOf()
        doClearEvent.value = Event(true)
    }

    private val doUndoEvent = MutableLiveData<Event<Boolean>>()
    val undoEvent: LiveData<Event<Boolean>>
        get() = doUndoEvent

    fun undo() {
        // Removes every point that shares the last point's stroke number; on an empty list the
        // fallback of 1 leaves the list empty.
        val removeTargetStroke = points.lastOrNull()?.third ?: 1

        points = points.filter { it.third != removeTargetStroke }

        doUndoEvent.value = Event(true)
    }
}
