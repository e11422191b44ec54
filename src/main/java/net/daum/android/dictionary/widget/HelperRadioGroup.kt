/*
 * Makes the compound buttons this ConstraintLayout helper references act as one exclusive group.
 * Before each layout the buttons are looked up in the parent and share one listener, which
 * unchecks the whole group and then gives the changed button its new state.
 */
package net.daum.android.dictionary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

class HelperRadioGroup @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attributeSet, defStyleAttr) {

    /**
     * Set while clearCheckView runs, so the listener calls caused by unchecking the other buttons
     * return at once instead of clearing again.
     */
    private var mProtectFromCheckedChange = false
    private lateinit var radioButtonGroup: Array<CompoundButton?>
    private var mCheckedId = -1

    override fun updatePreLayout(container: ConstraintLayout?) {
        super.updatePreLayout(container)
        // Rebuilt on every pre-layout pass with one slot per referenced id. A slot stays null when
        // that id is not found in the container, and clearCheckView skips it.
        radioButtonGroup = arrayOfNulls(mIds.size)
        container?.let {
            for (i in mIds.indices) {
                val button = container.findViewById<View>(mIds[i]) as CompoundButton?
                radioButtonGroup[i] = button
                button?.setOnCheckedChangeListener(checkedStateTracker)
            }
        }
    }

    private val checkedStateTracker = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (mProtectFromCheckedChange) {
                return
            }
            mProtectFromCheckedChange = true
            clearCheckView()
            mProtectFromCheckedChange = false
            val id = buttonView.id
            mCheckedId = id
            buttonView.isChecked = isChecked
        }
    }

    private fun clearCheckView() {
        for (radio in radioButtonGroup) {
            radio?.let {
                radio.isChecked = false
            }
        }
    }
}
