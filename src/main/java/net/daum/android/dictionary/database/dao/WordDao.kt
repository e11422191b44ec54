/*
 * Manages the word table, whose type column splits it into a capped recent-word list ranked by
 * visit count and per-dictionary today-word sets that are swapped wholesale. Default arguments
 * bind the type strings, so callers normally pass only a dictionary or a word.
 */
package net.daum.android.dictionary.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import net.daum.android.dictionary.model.entity.WordEntity

/**
 * Reads and the trim both default to this count, so the list shown and the rows kept stay the same
 * size.
 */
const val RECENT_WORD_TOTAL_COUNT = 6

@Dao
abstract class WordDao {
    @Query("select * from word where type = :type order by visit_count desc limit :count")
    abstract fun getRecentWords(
        count: Int = RECENT_WORD_TOTAL_COUNT,
        type: String = "RECENT_WORD"
    ): LiveData<List<WordEntity>>

    @Query("select * from word where type = :type and dictionary = :dictionary order by visit_count desc limit :count")
    abstract fun getRecentWordsDictionaryOf(
        dictionary: String,
        count: Int = RECENT_WORD_TOTAL_COUNT,
        type: String = "RECENT_WORD"
    ): LiveData<List<WordEntity>>

    @Query("select * from word where type = :type and dictionary = :dictionary")
    abstract fun getTodayWords(
        dictionary: String,
        type: String = "TODAY_WORD"
    ): List<WordEntity>

    @Query("delete from word where type = :type and headword = :headword")
    abstract fun deleteRecentWord(headword: String, type: String = "RECENT_WORD")

    @Query("delete from word where type = :type and dictionary = :dictionary")
    abstract fun deleteAllTodayWords(
        dictionary: String,
        type: String = "TODAY_WORD"
    )

    @Query("delete from word where type = :type")
    abstract fun deleteAllRecentWords(type: String = "RECENT_WORD")

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(word: WordEntity)

    @Insert
    abstract fun insertAll(words: List<WordEntity>)

    /**
     * Delete and insert commit together; insertAll aborts on a key clash, which also rolls back
     * the delete.
     */
    @Transaction
    open fun replaceTodayWords(dictionary: String, words: List<WordEntity>) {
        deleteAllTodayWords(dictionary)
        insertAll(words)
    }

    /**
     * Keeps the surviveCount most-visited recent words; for example, with 8 rows and the default
     * 6, the two lowest counts go. Rows of other types are untouched.
     */
    @Query("delete from word where type = :type and id not in (select id from word where type = :type order by visit_count desc limit :surviveCount)")
    abstract fun deleteOldRecentWord(
        surviveCount: Int = RECENT_WORD_TOTAL_COUNT,
        type: String = "RECENT_WORD"
    )

    /**
     * Because trimming follows the insert, a new word is removed at once if six others have higher
     * visit counts.
     */
    @Transaction
    open fun insertRecentWordAndDeleteOld(word: WordEntity) {
        insert(word)
        deleteOldRecentWord()
    }
}
