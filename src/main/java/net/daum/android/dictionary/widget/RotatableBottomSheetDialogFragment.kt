/*
 * Creates bottom sheet dialogs whose peek height depends on the screen orientation. Subclasses
 * inherit this through the open class.
 */
package net.daum.android.dictionary.widget

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.daum.android.dictionary.util.getOrientation

open class RotatableBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val isLandscape = getOrientation() == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            // Sets the peek to 80% of the system display height in landscape, e.g. 1080 px gives
            // 864 px; portrait keeps the library's default peek.
            dialog.behavior.peekHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.8).toInt()
        }
        return dialog
    }

}
