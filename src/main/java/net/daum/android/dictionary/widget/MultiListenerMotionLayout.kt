package net.daum.android.dictionary.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A MotionLayout whose transitions can be awaited from a coroutine; each wait registers its own
 * listener, so other listeners stay in place.
 */
open class MultiListenerMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    /**
     * Suspends until the layout rests in the given state. Returns at once when it already does.
     */
    suspend fun awaitTransitionComplete(transitionId: Int) {
        if (currentState == transitionId) return
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = object : TransitionAdapter() {
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    if (currentId == transitionId) {
                        removeTransitionListener(this)
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                }
            }
            addTransitionListener(listener)
            continuation.invokeOnCancellation { removeTransitionListener(listener) }
        }
    }
}
