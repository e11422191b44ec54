/*
 * Holds a code and a name that can be passed as a Parcelable.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordCpData(
    val code: String,
    val name: String
) : Parcelable
