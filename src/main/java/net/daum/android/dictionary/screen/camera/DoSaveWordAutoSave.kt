/*
 * Turns a save-word URI into a SaveWordEvent and asks the fragment's save-word view model to
 * auto-save it.
 */
package net.daum.android.dictionary.screen.camera

import net.daum.android.dictionary.constant.WordbookDictionaryType
import net.daum.android.dictionary.model.domain.SaveWordUri
import net.daum.android.dictionary.screen.common.SaveWordEvent

internal class DoSaveWordAutoSave(private val fragment: CameraSearchFragment, private val protocolUri: SaveWordUri) {
    suspend fun autoSave() {
        // It uses the first WordbookDictionaryType whose dictionary contains the URI's dictionary.
        // If none matches, `!!` throws.
        fragment.saveWordViewModel.doAutoSaveWord(SaveWordEvent(protocolUri.cleanwordId, WordbookDictionaryType.values().firstOrNull { it.dictionary.contains(protocolUri.dictionary) }!!))
    }
}
