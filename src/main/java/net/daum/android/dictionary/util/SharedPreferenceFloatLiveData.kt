/*
 * Supplies the stored float for key through getFloat, or defValue when the key is absent, to
 * SharedPreferenceLiveData.
 */
package net.daum.android.dictionary.util

import android.content.SharedPreferences

class SharedPreferenceFloatLiveData(sharedPrefs : SharedPreferences, key: String, defValue: Float) :
        SharedPreferenceLiveData<Float>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Float): Float {
        return sharedPrefs.getFloat(key, defValue)
    }
}
