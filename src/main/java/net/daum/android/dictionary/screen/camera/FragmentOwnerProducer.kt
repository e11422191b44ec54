/*
 * Always returns the fragment it was built with.
 */
package net.daum.android.dictionary.screen.camera

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
