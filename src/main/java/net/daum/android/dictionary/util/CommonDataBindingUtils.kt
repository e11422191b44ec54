/*
 * Data binding adapters that turn view state into view properties. Booleans become visibility, and
 * lists and variant maps become joined or numbered text. Search and detail entries become HTML
 * summaries and subtexts. Toolbar scroll states become AppBarLayout flags and container padding,
 * and image resources trigger a short reveal animation. Most adapters do nothing when given null,
 * which leaves the previous view value in place.
 */
package net.daum.android.dictionary.util

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.text.Html
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.appbar.AppBarLayout
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.ToolbarScrollState
import net.daum.android.dictionary.constant.VariantType
import net.daum.android.dictionary.model.api.DetailResultApiData
import net.daum.android.dictionary.model.api.SearchWordApiData

@BindingAdapter("android:visibility")
fun View.setVisibility(value: Boolean) {
    // False maps to GONE, so a hidden view also gives up its layout space.
    this.visibility = if (value) View.VISIBLE else View.GONE
}

@BindingAdapter("joinToString")
fun <T> TextView.joinToString(collection: Collection<T>?) {
    collection?.let {
        // The default ", " separator is used, so ["a", "b"] becomes "a, b"; a null collection
        // leaves the current text untouched.
        text = it.joinToString()
    }
}

@BindingAdapter("variantsMap")
fun TextView.bindVariants(variantsMap: Map<VariantType, List<String>>?) {
    variantsMap?.let {
        val strings = mutableListOf<String>()

        val variantTypes = listOf(
            VariantType.VERB_BASIC,
            VariantType.VERB_PAST,
            VariantType.VERB_PAST_PARTICIPLE
        )

        // Only the first spelling of each verb form is taken.
        variantTypes.forEach { type ->
            val values = it[type]
            if (!values.isNullOrEmpty()) {
                strings.add(values[0])
            }
        }

        // Text appears only when all three forms exist, so go, went and gone give "go - went -
        // gone". If the past form is missing, only two strings are collected, so the text is
        // cleared and the next line hides the view.
        this.text = if (strings.size == 3) strings.joinToString(" - ") else ""
        this.visibility = if (this.text.isBlank()) View.GONE else View.VISIBLE
    }
}

@BindingAdapter("numberingToString")
fun TextView.numberingToString(list: List<String>?) {
    list?.let {
        text = it.boldNumberingWithHtmlSpanned()
    }
}

@BindingAdapter("bindSummary")
fun TextView.bindSummary(searchWord: SearchWordApiData?) {
    searchWord?.let {
        // Hanja entries show their reading; all other entries prefer cleanWordSummary and fall
        // back to summary, both rendered with bold numbering.
        when (searchWord.dictionaryType.dictionary) {
            Dictionary.HANJA -> {
                text = searchWord.hanjaRead
            }
            else -> {
                text = searchWord.cleanWordSummary?.let { summary ->
                    summary.boldNumberingWithHtmlSpanned()
                } ?: searchWord.summary.boldNumberingWithHtmlSpanned()
            }
        }
    }
}

@BindingAdapter("bindSubText")
fun TextView.bindSubText(entry: DetailResultApiData?) {
    entry?.let {
        // The color resource is converted to a hex string so that it can be placed inside the HTML
        // font tags below.
        val pronunciationTextColorHex =
            DaumUtils.colorResourceToHexString(context, R.color.pronunciationTextColor)

        when (entry.dictionaryType.dictionary) {
            Dictionary.HANJA -> {
                val stringBuilder = StringBuilder()
                // Each part is added only when present, so an entry with only otherRead shows just
                // the gray text, without the leading space.
                if (!entry.wordInfo.hanjaRead.isNullOrBlank()) {
                    stringBuilder.append("<font color='$pronunciationTextColorHex'>${entry.wordInfo.hanjaRead}</font>&nbsp;")
                }
                if (!entry.wordInfo.otherRead.isNullOrBlank()) {
                    stringBuilder.append("<font color='#6c6c6c'>${entry.wordInfo.otherRead}</font>")
                }
                text = Html.fromHtml(stringBuilder.toString())
            }
            Dictionary.CHINESE -> {
                // The traditional form wins over the variant form; when neither is present, the
                // text is cleared.
                text = if (!entry.wordInfo.complexForm.isNullOrBlank()) {
                    Html.fromHtml("<font color='#6c6c6c'>번체</font>&nbsp;&nbsp;<font color='$pronunciationTextColorHex'>${entry.wordInfo.complexForm}</font>")
                } else if (!entry.wordInfo.differentForm.isNullOrBlank()) {
                    Html.fromHtml("<font color='#6c6c6c'>이체</font>&nbsp;&nbsp;<font color='$pronunciationTextColorHex'>${entry.wordInfo.differentForm}</font>")
                } else ""
            }
            else -> {
                text = if (!entry.wordInfo.originalWord.isNullOrBlank()) {
                    // Tags are stripped from the original word before it is wrapped in brackets;
                    // the !! relies on the isNullOrBlank check just above.
                    Html.fromHtml("<font color='$pronunciationTextColorHex'>[${entry.wordInfo.originalWord!!.stripTags()}]</font>")
                } else ""
            }
        }
    }
}

@BindingAdapter("bracingToString")
fun TextView.bracingToString(string: String?) {
    string?.let {
        // For example, "run" becomes "[run]"; a null string leaves the current text.
        text = "[${string}]"
    }
}

@BindingAdapter("android:text", "countText")
fun TextView.textAndCount(textValue: String, countText: String) {
    // The count follows a non-breaking space in smaller gray text. Both values are inserted into
    // the HTML as they are, so any markup in them is parsed too.
    text = Html.fromHtml(
        "$textValue &#160;<small><font color=#919191>$countText</font></small>"
    )
}

@BindingAdapter("bindScrollFlags")
fun ConstraintLayout.bindScrollFlags(state: ToolbarScrollState?) {
    state?.let {
        when (state) {
            // The cast requires the view to sit in an AppBarLayout; params of any other type throw
            // ClassCastException.
            ToolbarScrollState.TOOLBAR_FIXED -> {
                visibility = View.VISIBLE

                (layoutParams as AppBarLayout.LayoutParams).apply {
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                    // Assigning the params back goes through View.setLayoutParams, which requests
                    // a new layout so that the changed scroll flag takes effect.
                    layoutParams = this
                }
            }
            ToolbarScrollState.TOOLBAR_SCROLLABLE -> {
                visibility = View.VISIBLE

                (layoutParams as AppBarLayout.LayoutParams).apply {
                    // The toolbar scrolls off with the content, collapses to its minimum height on
                    // exit, reappears on any downward scroll, and snaps to fully shown or fully
                    // hidden.
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                    layoutParams = this
                }
            }
            ToolbarScrollState.TOOLBAR_NONE -> {
                // Only visibility changes here; the existing scroll flags stay as they were.
                visibility = View.GONE
            }
        }
    }
}

@BindingAdapter("bindToolbarPadding")
fun FragmentContainerView.bindToolbarPadding(state: ToolbarScrollState?) {
    state?.let {
        when (state) {
            ToolbarScrollState.TOOLBAR_FIXED -> {
                // A fixed toolbar gets top padding equal to the toolbar height; the scrollable and
                // none states remove all padding.
                setPadding(
                    0,
                    resources.getDimensionPixelSize(R.dimen.navigation_toolbar_height),
                    0,
                    0
                )
            }
            ToolbarScrollState.TOOLBAR_SCROLLABLE, ToolbarScrollState.TOOLBAR_NONE -> {
                setPadding(0, 0, 0, 0)
            }
        }
    }
}

@BindingAdapter("bindSrc")
fun ImageView.bindSrc(resId: Int?) {
    resId?.let { res ->
        this.setImageResource(res)

        // 좌하단에서 제자리로 이동하며 나타나는 애니메이션
        val revealAnim = { imageView: ImageView ->
            val revealAnimDuration = imageView.resources.getInteger(R.integer.revealAnimDuration)
            val interpolator: TimeInterpolator = DecelerateInterpolator()
            val animator = ValueAnimator.ofFloat(0F, 1F)
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                // The view starts 100 pixels to the left and 100 pixels down and ends at zero
                // offset. At a value of 0.5 it sits at x -50 and y 50, and the decelerate
                // interpolator slows the final part.
                imageView.translationX = -100 + value * 100
                imageView.translationY = 100 - value * 100
            }
            animator.duration = revealAnimDuration.toLong()
            animator.interpolator = interpolator
            animator.start()
        }
        // The animation runs on every binding with a non-null resource, including a rebind to the
        // same image.
        revealAnim.invoke(this)
    }
}

@BindingAdapter("bindSearchHintText")
fun EditText.bindSearchHintText(dictionary: Dictionary?) {
    dictionary?.let {
        // The hint comes from one string resource whatever dictionary is given; null leaves the
        // hint unchanged.
        hint = resources.getString(R.string.dictionary_search_placeholder_hint)
    }
}
