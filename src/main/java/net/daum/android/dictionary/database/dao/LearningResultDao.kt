/*
 * Reads, replaces and clears learning results scoped by wordbook id, dictionary type and learning
 * type. Callers pass the dictionary type as a String and the learning type as an Int, so these
 * must equal the stored column values.
 */
package net.daum.android.dictionary.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.daum.android.dictionary.model.entity.LearningResultEntity

@Dao
interface LearningResultDao {
    /**
     * REPLACE overwrites any row whose primary key or unique index collides.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: LearningResultEntity)

    @Query("SELECT * FROM learning_result WHERE wordbook_id = :wordbookId AND dictionary_type = :dictionaryType AND learning_type = :type")
    fun findBy(dictionaryType: String, wordbookId: Int, type: Int): List<LearningResultEntity>

    /**
     * Room binds one parameter per set element; an empty set matches no rows.
     */
    @Query("SELECT * FROM learning_result WHERE wordbook_id = :wordbookId AND dictionary_type = :dictionaryType AND learning_type = :type AND word_id IN (:wordId)")
    fun findBy(
        dictionaryType: String,
        wordbookId: Int,
        type: Int,
        wordId: Set<String>
    ): List<LearningResultEntity>

    /**
     * Deletes exactly the rows that the three-argument findBy returns.
     */
    @Query("DELETE FROM learning_result WHERE wordbook_id = :wordbookId AND dictionary_type = :dictionaryType AND learning_type = :type")
    fun deleteBy(dictionaryType: String, wordbookId: Int, type: Int)
}
