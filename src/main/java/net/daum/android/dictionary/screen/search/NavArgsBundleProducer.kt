package net.daum.android.dictionary.screen.search

import android.os.Bundle
import androidx.fragment.app.Fragment

public class NavArgsBundleProducer(private val navArgs: Fragment) : Function0<Bundle> {
    /**
     * Missing arguments throw instead of yielding an empty bundle.
     */
    override fun invoke(): Bundle =
        navArgs.arguments ?: throw IllegalStateException("Fragment $navArgs has null arguments")
}
