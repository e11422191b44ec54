/*
 * Hides the camera capture button once the animated drawable it listens to finishes, then lets the
 * base callback run.
 */
package net.daum.android.dictionary.screen.camera

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import androidx.core.view.isVisible

internal class CaptureButtonHideCallback(val fragment: CameraSearchFragment) : Animatable2.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        fragment.binding.cameraCaptureButton.isVisible = false
        super.onAnimationEnd(drawable)
    }
}
