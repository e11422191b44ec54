/*
 * Data-binding adapter that sets a TextView to labels for what a Dictionary supports.
 */
package net.daum.android.dictionary.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.TranslateLanguage

/**
 * TextView에 Dictionary setSupportTypeText.
 *
 * ex) "사전|번역"
 */
@BindingAdapter("supportTypes")
fun TextView.setDictionarySupportTypeText(dictionary: Dictionary?) {
    // A null dictionary leaves the existing text unchanged.
    dictionary ?: return

    val types = mutableListOf<String>()
    if (dictionary.isSupportDictionary) {
        types.add("사전")
    }
    if (dictionary.translateLanguage != TranslateLanguage.UNDEFINED) {
        types.add("번역")
    }

    // Both labels are joined with a bar, giving "사전|번역"; a single label is shown alone.
    if (types.size > 1) {
        text = types.joinToString(separator = "|")
    } else {
        text = types[0]
    }
}
