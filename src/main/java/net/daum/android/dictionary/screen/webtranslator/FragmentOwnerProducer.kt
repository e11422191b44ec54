/*
 * Returns the same fragment it was built with, acting as a fixed owner producer.
 */
package net.daum.android.dictionary.screen.webtranslator

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
