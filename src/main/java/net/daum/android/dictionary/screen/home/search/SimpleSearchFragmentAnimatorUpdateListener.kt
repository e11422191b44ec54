/*
 * Drives the other-dictionaries expander from an animated fraction, rotating the chevron and
 * fading the chip group together.
 */
package net.daum.android.dictionary.screen.home.search

import android.animation.ValueAnimator
import androidx.core.view.isVisible

private class SimpleSearchFragmentAnimatorUpdateListener(
    private val fragment: SimpleSearchFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        // The cast assumes a float animator; a value of 0.5 gives a 90° rotation and 0.5 alpha.
        val value = it.animatedValue as Float
        val chevronTargetDegree = 180f * value
        fragment.binding.otherDictionaries.chevron.rotation = chevronTargetDegree
        fragment.binding.otherDictionaries.otherDictionriesChips.alpha = value
        // Hidden only at exactly 0, so chips stay shown while fading.
        fragment.binding.otherDictionaries.otherDictionriesChips.isVisible = value != 0f
    }
}
