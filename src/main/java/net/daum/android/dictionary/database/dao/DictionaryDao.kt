package net.daum.android.dictionary.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import net.daum.android.dictionary.model.entity.DictionaryEntity

@Dao
abstract class DictionaryDao {
    @Query("select * from recent_dictionary order by created_at desc limit 5")
    abstract fun getRecentDictionariesLiveData(): LiveData<List<DictionaryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(dictionaryEntity: DictionaryEntity)

    /**
     * Keeps only the five newest rows by created_at.
     */
    @Query("delete from recent_dictionary where dictionary not in (select dictionary from recent_dictionary order by created_at desc limit 5)")
    abstract fun deleteOldDictionary()

    /**
     * Insert and trim run in one transaction; the new entry is always among the five kept.
     */
    @Transaction
    open fun insertRecentAndDeleteOld(dictionaryEntity: DictionaryEntity) {
        insert(dictionaryEntity)

        deleteOldDictionary()
    }
}
