/*
 * Supplies the stored int for key through getInt, or defValue when absent, to
 * SharedPreferenceLiveData.
 */
package net.daum.android.dictionary.util

import android.content.SharedPreferences

class SharedPreferenceIntLiveData(sharedPrefs : SharedPreferences, key: String, defValue: Int) :
        SharedPreferenceLiveData<Int>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Int): Int {
        return sharedPrefs.getInt(key, defValue)
    }
}
