/*
 * A gesture listener that starts camera focus and metering whenever a down gesture arrives, at the
 * point of the event it was built with.
 */
package net.daum.android.dictionary.screen.camera

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.MeteringPointFactory
import net.daum.android.dictionary.util.LogUtils

class CameraSearchFragmentTapToFocusListener(
    private val fragment: CameraSearchFragment,
    private val event: MotionEvent
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        LogUtils.d("onDown")
        val factory: MeteringPointFactory = fragment.binding.viewFinder.meteringPointFactory
        // Uses the constructor's event, not the onDown argument e, so the point comes from the
        // stored event.
        val point = factory.createPoint(event.x, event.y)
        val action = FocusMeteringAction.Builder(point).build()
        fragment.cameraControl.startFocusAndMetering(action)
        // Returning true consumes the down event, so the detector keeps following the gesture.
        return true
    }
}
