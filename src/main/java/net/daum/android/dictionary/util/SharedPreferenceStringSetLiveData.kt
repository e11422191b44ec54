/*
 * Reads a string-set preference for the generic SharedPreferenceLiveData base, returning defValue
 * when the key is absent.
 */
package net.daum.android.dictionary.util

import android.content.SharedPreferences

class SharedPreferenceStringSetLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Set<String>) :
    SharedPreferenceLiveData<Set<String>>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Set<String>): Set<String> {
        // Android requires that the set returned by getStringSet is not modified, so callers that
        // change the value should copy it first.
        return sharedPrefs.getStringSet(key, defValue)!!
    }
}
