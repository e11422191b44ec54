/*
 * Declares the Room database over five entity tables and exposes four DAOs, whose implementations
 * Room generates. The converters listed below teach Room how to store enum, list and date columns.
 * getDaumDictionaryDatabase builds the single instance.
 */
package net.daum.android.dictionary.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import net.daum.android.dictionary.database.dao.DictionaryDao
import net.daum.android.dictionary.database.dao.LearningResultDao
import net.daum.android.dictionary.database.dao.WebTranslatorDao
import net.daum.android.dictionary.database.dao.WordDao
import net.daum.android.dictionary.model.entity.DictionaryEntity
import net.daum.android.dictionary.model.entity.LearningResultEntity
import net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity
import net.daum.android.dictionary.model.entity.WebTranslatorSiteEntity
import net.daum.android.dictionary.model.entity.WordEntity

/**
 * Version 300 is also the value written to the db_version preferences on every open, so the two
 * must change together.
 */
@Database(
    entities = [WebTranslatorSiteEntity::class, WebTranslatorLatestVisitedSiteEntity::class,
        WordEntity::class, LearningResultEntity::class, DictionaryEntity::class],
    version = 300, exportSchema = true
)
/**
 * Converters registered here apply database-wide, to every DAO and entity.
 */
@TypeConverters(
    CommonConverters::class, LearningTypeConverter::class, WebTranslatorLanguageConverter::class,
    TranslatorSiteTypeConverter::class, WordTypeConverter::class,
    DictionaryNameConverter::class, DictionaryCodeConverter::class,
    WordbookDictionaryCodeConverter::class
)
abstract class DaumDictionaryDatabase : RoomDatabase() {
    abstract val webTranslatorDao: WebTranslatorDao
    abstract val wordDao: WordDao
    abstract val learningResultDao: LearningResultDao
    abstract fun getDictionaryDao(): DictionaryDao
}
