/*
 * Maps each word-variant kind to a code string and a Korean display description. Moshi reads and
 * writes each constant through its @Json name rather than the enum name, so a JSON value of
 * "nounPlural" becomes NOUN_PLURAL.
 */
package net.daum.android.dictionary.constant

import com.squareup.moshi.Json

enum class VariantType(val code: String, val description: String) {
    @Json(name = "noun") NOUN_SINGULAR("VARIANT_NOUN", "단수형"),
    @Json(name = "nounPlural") NOUN_PLURAL("VARIANT_NOUN_PLURAL", "복수형"),
    @Json(name = "verb") VERB_BASIC("VARIANT_VERB", "동사 기본형"),
    @Json(name = "verbTense") VERB_TENSE("VARIANT_VERB_TENSE", "3인칭 단수 현재형"),
    @Json(name = "verbPast") VERB_PAST("VARIANT_VERB_PAST", "과거형"),
    @Json(name = "verbPastBunsa") VERB_PAST_PARTICIPLE("VARIANT_VERB_PAST_BUNSA", "과거분사형"),
    @Json(name = "verbBunsa") VERB_PRESENT_PARTICIPLE("VARIANT_VERB_BUNSA", "현재분사형"),
    @Json(name = "adjComparative") ADJECTIVE_COMPARATIVE("VARIANT_ADJ_COMPARATIVE", "비교급"),
    @Json(name = "adjSuper") ADJECTIVE_SUPERLATIVE("VARIANT_ADJ_SUPER", "최상급"),
    @Json(name = "adj") ADJECTIVE_BASIC("VARIANT_ADJ", "형용사 기본형")
    /**
     * The semicolon ends the constant list so that members could follow it, though none are
     * declared.
     */
    ;
}
