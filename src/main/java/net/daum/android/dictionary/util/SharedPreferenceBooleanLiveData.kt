/*
 * Supplies the stored boolean for key through getBoolean, or defValue when the key is absent, to
 * SharedPreferenceLiveData.
 */
package net.daum.android.dictionary.util

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(sharedPrefs : SharedPreferences, key: String, defValue: Boolean) :
        SharedPreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean {
        return sharedPrefs.getBoolean(key, defValue)
    }
}
