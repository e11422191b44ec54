/*
 * Holds one Gson instance, visible across the module, for CommonConverters' JSON.
 */
package net.daum.android.dictionary.database

import com.google.gson.Gson

internal val gson: Gson = Gson()
