/*
 * Reads a String preference for the generic SharedPreferenceLiveData base, falling back to
 * defValue when the key is absent.
 */
package net.daum.android.dictionary.util

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: String,
) : SharedPreferenceLiveData<String>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: String): String {
        // getString is declared nullable, but a non-null defValue is returned for a missing key,
        // so the !! expects a stored or default string.
        return sharedPrefs.getString(key, defValue)!!
    }
}
