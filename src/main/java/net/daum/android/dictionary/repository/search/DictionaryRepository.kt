/*
 * Reads the recently used dictionaries from the local database as LiveData of domain models and
 * derives the current dictionary from them. New usage is recorded through the DAO, which inserts
 * the entry and drops old ones.
 */
package net.daum.android.dictionary.repository.search

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.asDatabaseModel
import net.daum.android.dictionary.model.entity.asDomainModel
import net.daum.android.dictionary.repository.DaumDictionaryDatabaseRepository

class DictionaryRepository(context: Context) : DaumDictionaryDatabaseRepository(context) {

    /**
     * Each list the DAO's LiveData emits is converted to domain Dictionary values, so observers
     * receive the converted list instead of database entities.
     */
    val recentDictionaries: LiveData<List<Dictionary>> =
        database.getDictionaryDao().getRecentDictionariesLiveData().map {
            it.asDomainModel()
        }

    // Falls back to English while no dictionary has been used yet
    val recentDictionaryLiveData = recentDictionaries.map {
        if (it.isEmpty()) return@map Dictionary.ENGLISH
        // The first element becomes the current dictionary, so the DAO query's ordering decides
        // which recent dictionary is shown.
        return@map it.first()
    }

    suspend fun insertRecentDictionary(dictionary: Dictionary) {
        // The database write runs on the IO dispatcher, so callers may invoke it from the main
        // thread.
        withContext(Dispatchers.IO) {
            database.getDictionaryDao().insertRecentAndDeleteOld(
                dictionary.asDatabaseModel()
            )
        }
    }
}
