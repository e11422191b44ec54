/*
 * Binding adapter that sets a radio button's background to the icon for a wordbook dictionary
 * type, or to a transparent color when no type is bound.
 */
package net.daum.android.dictionary.util

import android.widget.RadioButton

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.WordbookDictionaryType

/**
 * Bound from layouts through the dictionaryTypeButtonBackground attribute, and the nullable
 * parameter lets the binding pass null.
 */
@BindingAdapter("dictionaryTypeButtonBackground")
fun RadioButton.bindDictionaryTypeButtonBackground(dictionaryType: WordbookDictionaryType?) {
    // A null type gives a transparent background instead of leaving the old one in place.
    background = if (dictionaryType == null) {
        ResourcesCompat.getDrawable(context.resources, android.R.color.transparent, null)
    } else {
        // The null theme argument loads the drawable without resolving theme attributes.
        ResourcesCompat.getDrawable(
            context.resources,
            when (dictionaryType) {
                // Drawables follow a per-language suffix; for example, ENGLISH maps to the en icon
                // and HANJA to the hanja icon.
                WordbookDictionaryType.ENGLISH -> R.drawable.ic_wordbook_dictionary_type_en
                WordbookDictionaryType.JAPANESE -> R.drawable.ic_wordbook_dictionary_type_ja
                WordbookDictionaryType.HANJA -> R.drawable.ic_wordbook_dictionary_type_hanja
                WordbookDictionaryType.CHINESE -> R.drawable.ic_wordbook_dictionary_type_zh
                WordbookDictionaryType.KOREAN -> R.drawable.ic_wordbook_dictionary_type_ko
                WordbookDictionaryType.INDONESIAN -> R.drawable.ic_wordbook_dictionary_type_id
                WordbookDictionaryType.ITALIAN -> R.drawable.ic_wordbook_dictionary_type_it
                WordbookDictionaryType.PORTUGUESE -> R.drawable.ic_wordbook_dictionary_type_pt
                WordbookDictionaryType.DUTCH -> R.drawable.ic_wordbook_dictionary_type_nl
                WordbookDictionaryType.SWEDISH -> R.drawable.ic_wordbook_dictionary_type_sv
                WordbookDictionaryType.POLISH -> R.drawable.ic_wordbook_dictionary_type_pl
                WordbookDictionaryType.ROMANIAN -> R.drawable.ic_wordbook_dictionary_type_ro
                WordbookDictionaryType.CZECH -> R.drawable.ic_wordbook_dictionary_type_cs
                WordbookDictionaryType.HUNGARIAN -> R.drawable.ic_wordbook_dictionary_type_hu
                WordbookDictionaryType.ARABIC -> R.drawable.ic_wordbook_dictionary_type_ar
                WordbookDictionaryType.THAI -> R.drawable.ic_wordbook_dictionary_type_th
                WordbookDictionaryType.VIETNAMESE -> R.drawable.ic_wordbook_dictionary_type_vi
                WordbookDictionaryType.HINDI -> R.drawable.ic_wordbook_dictionary_type_hi
                WordbookDictionaryType.TURKISH -> R.drawable.ic_wordbook_dictionary_type_tr
                WordbookDictionaryType.PERSIAN -> R.drawable.ic_wordbook_dictionary_type_fa
                WordbookDictionaryType.SWAHILI -> R.drawable.ic_wordbook_dictionary_type_sw
                WordbookDictionaryType.FRENCH -> R.drawable.ic_wordbook_dictionary_type_fr
                WordbookDictionaryType.RUSSIAN -> R.drawable.ic_wordbook_dictionary_type_ru
            },
            null
        )
    }
}
