/*
 * Reads a Long preference with getLong, which returns defValue when the key is absent, for the
 * generic SharedPreferenceLiveData base.
 */
package net.daum.android.dictionary.util

import android.content.SharedPreferences

class SharedPreferenceLongLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Long,
) : SharedPreferenceLiveData<Long>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Long): Long {
        return sharedPrefs.getLong(key, defValue)
    }
}
