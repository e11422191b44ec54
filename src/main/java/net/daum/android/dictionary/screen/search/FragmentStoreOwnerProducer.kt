/*
 * Returns the same fragment on every call as the store owner.
 */
package net.daum.android.dictionary.screen.search

import androidx.fragment.app.Fragment

public class FragmentStoreOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
