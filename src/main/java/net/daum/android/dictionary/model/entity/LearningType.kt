/*
 * Learning modes a result records; parcels carry these by name.
 */
package net.daum.android.dictionary.model.entity

enum class LearningType {
    FLASH_CARD_LEARNING, MULTIPLE_CHOICE_LEARNING, BLANK_LETTER_LEARNING
}
