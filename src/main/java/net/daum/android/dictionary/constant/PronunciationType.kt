/*
 * Five pronunciation variants as bare constants, with no fields or labels.
 */
package net.daum.android.dictionary.constant

enum class PronunciationType {
    US, UK, CK, JP, KO
}
