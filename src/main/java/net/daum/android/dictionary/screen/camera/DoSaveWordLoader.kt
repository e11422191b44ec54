/*
 * Runs DoSaveWordAutoSave for the given URI inside the fragment's loadingScope helper.
 */
package net.daum.android.dictionary.screen.camera

import net.daum.android.dictionary.model.domain.SaveWordUri
import net.daum.android.dictionary.util.loadingScope

internal class DoSaveWordLoader(val fragment: CameraSearchFragment, val protocolUri: SaveWordUri) {
    suspend fun load() {
        fragment.loadingScope { DoSaveWordAutoSave(fragment, protocolUri).autoSave() }
    }
}
