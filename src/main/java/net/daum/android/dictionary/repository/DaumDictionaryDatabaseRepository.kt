/*
 * Gives each subclass a protected database handle, fetched once from getDaumDictionaryDatabase
 * with the context given at construction.
 */
package net.daum.android.dictionary.repository

import android.content.Context
import net.daum.android.dictionary.database.DaumDictionaryDatabase
import net.daum.android.dictionary.database.getDaumDictionaryDatabase

abstract class DaumDictionaryDatabaseRepository(
    val context: Context,
) {
    protected val database: DaumDictionaryDatabase =
        getDaumDictionaryDatabase(context)
}
