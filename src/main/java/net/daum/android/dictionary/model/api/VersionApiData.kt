/*
 * Holds the latest and critical version names and codes, plus an update URL and text, read from
 * JSON and passable as a Parcelable.
 */
package net.daum.android.dictionary.model.api

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VersionApiData(
    val latestVersion: String,
    val latestVersionCode: String,
    val criticalVersion: String,
    val criticalVersionCode: String,
    val updateUrl: String,
    val updateText: String
) : Parcelable
