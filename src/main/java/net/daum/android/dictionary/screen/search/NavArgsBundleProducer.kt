/*
 * Supplies the fragment's arguments bundle.
 */
package net.daum.android.dictionary.screen.search

import android.os.Bundle
import androidx.fragment.app.Fragment

public class NavArgsBundleProducer(private val fragment: Fragment) : Function0<Bundle> {
    /**
     * Throws IllegalStateException when no arguments were set.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
