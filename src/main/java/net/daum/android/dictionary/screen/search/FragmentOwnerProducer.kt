/*
 * Every invoke returns the one fragment given at construction, serving as a () -> Fragment.
 */
package net.daum.android.dictionary.screen.search

import androidx.fragment.app.Fragment

public class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
