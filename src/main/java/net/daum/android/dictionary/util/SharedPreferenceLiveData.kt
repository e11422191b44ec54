package net.daum.android.dictionary.util

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * LiveData over one preference key: it holds the stored value (or defValue) from the start and,
 * while observed, follows every later write to that key.
 */
abstract class SharedPreferenceLiveData<T>(
    protected val sharedPrefs: SharedPreferences,
    private val key: String,
    private val defValue: T,
) : LiveData<T>() {

    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) {
                value = getValueFromPreferences(key, defValue)
            }
        }

    abstract fun getValueFromPreferences(key: String, defValue: T): T

    init {
        // Readers may take the value before anything observes it.
        value = getValueFromPreferences(key, defValue)
    }

    override fun onActive() {
        super.onActive()
        value = getValueFromPreferences(key, defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }
}

fun SharedPreferences.intLiveData(key: String, defValue: Int): SharedPreferenceLiveData<Int> =
    SharedPreferenceIntLiveData(this, key, defValue)

// The extension above has the same JVM signature.
@JvmName("intLiveDataOf")
fun intLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Int): SharedPreferenceLiveData<Int> =
    sharedPrefs.intLiveData(key, defValue)

fun SharedPreferences.booleanLiveData(key: String, defValue: Boolean): SharedPreferenceLiveData<Boolean> =
    SharedPreferenceBooleanLiveData(this, key, defValue)

fun SharedPreferences.stringLiveData(key: String, defValue: String): SharedPreferenceLiveData<String> =
    SharedPreferenceStringLiveData(this, key, defValue)
