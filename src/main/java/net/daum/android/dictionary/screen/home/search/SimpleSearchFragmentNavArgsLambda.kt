package net.daum.android.dictionary.screen.home.search

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments bundle for its navigation args; fails if the fragment has none.
 */
internal class SimpleSearchFragmentNavArgsLambda(private val fragment: Fragment) :
    () -> Bundle {
    override fun invoke(): Bundle {
        // No empty bundle is substituted, so a fragment created without arguments fails on first
        // access to its args.
        return fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
