/*
 * Groups a nullable Activity with navHostId and fragmentId as one value.
 */
package net.daum.android.dictionary.util

import android.app.Activity

data class FragmentAddress(
    val activity: Activity?,
    val navHostId: Int,
    val fragmentId: Int
)
