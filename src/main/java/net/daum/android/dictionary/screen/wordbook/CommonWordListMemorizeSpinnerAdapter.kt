/*
 * Feeds a Spinner with three fixed memorize-filter choices, each a map holding label text and an
 * icon resource. The closed view shows only the styled label, aligned to the end, with its icons
 * cleared. Drop-down rows show the icon and a check mark on selectedPosition, which callers must
 * keep in step with the spinner's selection.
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

private val memorizeItems = listOf(
    mapOf("text" to "전체", "icon" to R.drawable.ic_memorize_all),
    mapOf("text" to "암기", "icon" to R.drawable.ic_memorize_only),
    mapOf("text" to "미암기", "icon" to R.drawable.ic_memorize_not)
)

class CommonWordListMemorizeSpinnerAdapter(context: Context) :
    ArrayAdapter<Map<String, Any>>(
        context,
        R.layout.wordbook_word_list_memorize_spinner_item,
        memorizeItems
    ) {
    // The adapter never updates this itself; drop-down rows read it at bind time to decide which
    // row is checked.
    var selectedPosition: Int = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The !! holds because positions come from the fixed three-item list.
        val item = getItem(position)!!
        val view = super.getView(position, convertView, parent)
        return (view as CheckedTextView).apply {
            text = item["text"] as String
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
            // Clears any icon the recycled view might carry, so the closed view shows text only.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)!!
        val view = super.getDropDownView(position, convertView, parent)
        return (view as CheckedTextView).apply {
            text = item["text"] as String
            setCompoundDrawablesWithIntrinsicBounds(item["icon"] as Int, 0, 0, 0)
            isChecked = selectedPosition == position
        }
    }
}
