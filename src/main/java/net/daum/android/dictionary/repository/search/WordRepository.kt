/*
 * Moves word data between the database inherited from DaumDictionaryDatabaseRepository and the
 * WordApi network service. Recent words are exposed as LiveData that is mapped to domain models.
 * Each suspend function switches to Dispatchers.IO before it touches the database or the network.
 * Today's words are cached per dictionary code: getTodayWords returns null when the cache is
 * unusable, and refreshTodayWord fetches fresh entries and replaces the stored rows. Detail and
 * wordbook lookups go straight to the network without caching.
 */
package net.daum.android.dictionary.repository.search

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.WordCpType
import net.daum.android.dictionary.model.api.DetailResultApiDataContainer
import net.daum.android.dictionary.model.api.asDatabaseModel
import net.daum.android.dictionary.model.domain.WordData
import net.daum.android.dictionary.model.domain.asDatabaseModel
import net.daum.android.dictionary.model.entity.asDomainModel
import net.daum.android.dictionary.model.entity.WordType
import net.daum.android.dictionary.network.getOrNull
import net.daum.android.dictionary.network.search.WordApi
import net.daum.android.dictionary.repository.DaumDictionaryDatabaseRepository

class WordRepository(context: Context) : DaumDictionaryDatabaseRepository(context) {
    private val wordService = WordApi.retrofitService

    val recentWords: LiveData<List<WordData>> =
        database.wordDao.getRecentWords().map {
            it.asDomainModel()
        }

    // Cached today words are only used while they are still from today.
    suspend fun getTodayWords(dictionary: Dictionary): List<WordData>? =
        withContext(Dispatchers.IO) {
            val todayWords = database.wordDao.getTodayWords(dictionary.code)

            // Only the first row's isToday flag is checked, so both an empty cache and a stale
            // first row give null.
            return@withContext if (todayWords.isEmpty() || !todayWords.first().isToday) {
                null
            } else {
                todayWords.asDomainModel()
            }
        }

    suspend fun insertRecentWord(dictionary: Dictionary, word: WordData) = withContext(Dispatchers.IO) {
        // The word is stored with WordType.RECENT_WORD and the dictionary passed in.
        database.wordDao.insertRecentWordAndDeleteOld(
            word.asDatabaseModel(dictionary, WordType.RECENT_WORD)
        )
    }

    suspend fun deleteRecentWord(word: WordData) = withContext(Dispatchers.IO) {
        database.wordDao.deleteRecentWord(word.headword)
    }

    suspend fun deleteAllRecentWords() = withContext(Dispatchers.IO) {
        database.wordDao.deleteAllRecentWords()
    }

    suspend fun refreshTodayWord(dictionary: Dictionary): List<WordData>? =
        withContext(Dispatchers.IO) {
            val todayWordApiData = wordService.getTodayWordApiData(dictionary).getOrNull()
            // When getOrNull gives null, or the response has no entries, the cached rows are left
            // as they were and null is returned.
            if (todayWordApiData != null) {
                val entries = todayWordApiData.entries
                if (entries != null) {
                    database.wordDao.replaceTodayWords(
                        dictionary.code, todayWordApiData.asDatabaseModel(dictionary).toList()
                    )
                    // The API entries themselves are returned rather than rows read back from the
                    // database.
                    entries
                } else {
                    null
                }
            } else {
                null
            }
        }

    /**
     * cpType defaults to null and is passed to the service unchanged.
     */
    suspend fun getDetailWordResult(cleanwordId: String, cpType: WordCpType? = null): DetailResultApiDataContainer? = withContext(Dispatchers.IO) {
        wordService.getDetailResultApiData(cleanwordId, cpType).getOrNull()
    }

    suspend fun getWordbookIdsContainingWord(cleanwordId: String): List<Int>? = withContext(Dispatchers.IO) {
        wordService.getWordbookIdsContainingWord(cleanwordId).getOrNull()
    }
}
