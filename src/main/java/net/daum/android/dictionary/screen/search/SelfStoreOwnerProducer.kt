/*
 * Returns the same fragment, making it the store owner.
 */
package net.daum.android.dictionary.screen.search

import androidx.fragment.app.Fragment

public class SelfStoreOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
