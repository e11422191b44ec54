/*
 * Returns the wrapped fragment unchanged on every invoke.
 */
package net.daum.android.dictionary.screen.camera

import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
internal class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
