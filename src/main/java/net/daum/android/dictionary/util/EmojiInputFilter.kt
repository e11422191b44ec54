/*
 * Rejects the whole insertion when any char in it is a surrogate, such as an emoji; returning null
 * keeps other input.
 */
package net.daum.android.dictionary.util

import android.text.InputFilter

val EmojiInputFilter = InputFilter { source, start, end, _, _, _ ->
    for (i in start until end) {
        if (Character.getType(source[i]) == Character.SURROGATE.toInt()) {
            return@InputFilter ""
        }
    }
    null
}
