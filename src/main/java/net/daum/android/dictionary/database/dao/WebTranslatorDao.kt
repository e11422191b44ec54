/*
 * Keeps saved web-translator sites and a capped history of visited sites. The list queries return
 * LiveData that Room refreshes when the tables change, and inserting a visit together with a
 * retaining count trims the history in the same transaction.
 */
package net.daum.android.dictionary.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity
import net.daum.android.dictionary.model.entity.WebTranslatorSiteEntity

@Dao
interface WebTranslatorDao {
    @Query("select * from web_translator")
    fun findAll(): LiveData<List<WebTranslatorSiteEntity>>

    /**
     * Newest first by id, the same order truncateOld uses to decide which rows survive.
     */
    @Query("select * from web_translator_visited order by id desc")
    fun findLatestVisitedSites(): LiveData<List<WebTranslatorLatestVisitedSiteEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(site: WebTranslatorSiteEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(site: WebTranslatorLatestVisitedSiteEntity)

    @Delete
    fun delete(sites: List<WebTranslatorLatestVisitedSiteEntity>)

    @Query("delete from web_translator where url = :url and language = :language")
    fun deleteBy(url: String, language: String)

    /**
     * Keeps the retainingCount highest ids; for example, with ids 1 to 10 and a count of 3, ids 1
     * to 7 are deleted. Zero empties the table, while SQLite treats a negative limit as no limit,
     * so nothing is deleted.
     */
    @Query("delete from web_translator_visited where id not in (select id from web_translator_visited order by id desc limit :retainingCount)")
    fun truncateOld(retainingCount: Int)

    /**
     * The insert runs first so the kept count includes the new row, and both steps roll back
     * together on failure.
     */
    @Transaction
    fun insert(site: WebTranslatorLatestVisitedSiteEntity, retainingCount: Int) {
        insert(site)
        truncateOld(retainingCount)
    }
}
