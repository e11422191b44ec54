/*
 * Returns the wrapped fragment itself, so it serves as the owner source.
 */
package net.daum.android.dictionary.screen.home.search

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(
    private val fragment: Fragment
) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke() = fragment
}
