/*
 * Holds the corrected text last read from the checker page, exposed read-only, along with a
 * derived flag that has no value until the first setResultText.
 */
package net.daum.android.dictionary.screen.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

class SyntaxCorrectorViewModel : ViewModel() {

    private val resultTextData = MutableLiveData<String>()

    val resultText: LiveData<String> get() = resultTextData

    val resultTextIsNotBlank: LiveData<Boolean> = resultTextData.map { !it.isBlank() }

    /**
     * Assigns value directly, so callers must be on the main thread.
     */
    fun setResultText(text: String) {
        resultTextData.value = text
    }

}
