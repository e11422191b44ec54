/*
 * Pairs a parsed entry with the ids of the wordbooks that contain it. isSavedInWordbook is true as
 * soon as one id is present, so an empty list means the word is unsaved.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DetailResultApiDataContainer(
        val entry: DetailResultApiData,
        val wordbookIdsContainingWord: List<Int>
) : Parcelable {
    val isSavedInWordbook: Boolean
        get() = wordbookIdsContainingWord.isNotEmpty()
}
