/*
 * Runs a word save for a protocol URI inside the fragment's loading scope and leaves the actual
 * save to DoSaveWordLoadingBlock.
 */
package net.daum.android.dictionary.screen.webtranslator

import net.daum.android.dictionary.model.domain.SaveWordUri
import net.daum.android.dictionary.util.loadingScope

internal class DoSaveWordLoader(
    private val fragment: WebTranslatorBrowserFragment,
    private val protocolUri: SaveWordUri,
) {
    suspend fun load() {
        fragment.loadingScope {
            // A fresh block is built for each load, so it always saves the URI this loader was
            // constructed with.
            DoSaveWordLoadingBlock(
                fragment = fragment,
                protocolUri = protocolUri,
            ).execute()
        }
    }
}
