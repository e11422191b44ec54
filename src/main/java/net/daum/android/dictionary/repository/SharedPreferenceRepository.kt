package net.daum.android.dictionary.repository

import android.content.Context
import android.content.SharedPreferences

/**
 * A repository over one private preference file, named by sharedPrefName.
 */
abstract class SharedPreferenceRepository(
    context: Context,
    sharedPrefName: String,
) {
    protected val sharedPref: SharedPreferences =
        context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
}
