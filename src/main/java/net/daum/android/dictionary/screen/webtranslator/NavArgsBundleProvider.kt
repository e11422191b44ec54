/*
 * Supplies the fragment's arguments bundle on demand and throws IllegalStateException instead of
 * returning null when the fragment has none.
 */
package net.daum.android.dictionary.screen.webtranslator

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override operator fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
