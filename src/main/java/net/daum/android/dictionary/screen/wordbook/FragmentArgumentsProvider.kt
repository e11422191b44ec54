/*
 * Hands out the fragment's argument bundle, failing fast with IllegalStateException when no
 * arguments were set.
 */
package net.daum.android.dictionary.screen.wordbook

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        if (args == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
        return args
    }
}
