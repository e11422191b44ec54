/*
 * Feeds a Spinner with two fixed sort labels. The closed view restyles the label with the shared
 * spinner colour, size and end alignment. Drop-down rows only set their check mark from
 * selectedPosition, which callers must update when the selection changes.
 */
package net.daum.android.dictionary.screen.wordbook

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import androidx.core.content.res.ResourcesCompat
import net.daum.android.dictionary.R

private val sortItems = listOf(
    "최신순",
    "철자순"
)

class CommonWordListSortSpinnerAdapter(context: Context) :
    ArrayAdapter<String>(context, R.layout.wordbook_word_list_sort_spinner_item, sortItems) {
    // Index into sortItems of the row shown as checked; it starts at the first label.
    var selectedPosition = 0

    // The text comes from the base ArrayAdapter, so only colour, size and gravity are set here.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return (super.getView(position, convertView, parent) as CheckedTextView).apply {
            setTextColor(
                ResourcesCompat.getColorStateList(
                    resources,
                    R.color.wordbook_word_spinner_text_color,
                    null
                )
            )
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.word_list_spinner_text)
            )
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        return (view as CheckedTextView).apply {
            isChecked = selectedPosition == position
        }
    }
}
