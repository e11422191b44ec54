/*
 * Upgrades the Room database from version 250 to 300 by rebuilding some tables and moving other
 * data out of SQLite. Values in the config table go into a new word table and into settings
 * repositories built from the context, and config is then dropped. reader_sites and
 * learning_result are each rebuilt by creating a new table, copying rows, dropping the old one and
 * renaming, because SQLite cannot change a table's columns or primary key in place. migrate runs
 * these steps in a fixed order, adds recent_dictionary and latest_visited_sites, and finally drops
 * four legacy tables.
 */
package net.daum.android.dictionary.database.migration

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.JsonObject
import net.daum.android.dictionary.constant.DefaultBookmarks250
import net.daum.android.dictionary.constant.DefaultBookmarks300
import net.daum.android.dictionary.model.sharedpreference.LearningSettings
import net.daum.android.dictionary.repository.SettingsRepository
import net.daum.android.dictionary.repository.wordbook.LearningSettingsRepository

/**
 * The context is used only by migrateConfigTable, which writes settings through repositories
 * instead of SQL. Those writes stay outside the database.
 */
class Migration250to300(val context: Context) : Migration(250, 300) {

    override fun migrate(db: SupportSQLiteDatabase) {
        migrateConfigTable(db)
        migrateReaderSiteTable(db)

        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `recent_dictionary` (
                `dictionary` TEXT NOT NULL, 
                `created_at` INTEGER NOT NULL, 
                PRIMARY KEY(`dictionary`)
            )""".trimIndent())

        migrateLearningResultTable(db)

        // These drops have no IF EXISTS, so if any of the four tables is absent the statement
        // throws and the migration fails.
        db.execSQL("DROP TABLE `ocr_dictionary_version`")
        db.execSQL("DROP TABLE `learning_history`")
        db.execSQL("DROP TABLE `ocr_history`")
        db.execSQL("DROP TABLE `ocr_offline_history`")
    }

    /**
     * Moves learning_result into a table keyed on dic_type, wordbook_id, learning_type and wordid.
     * The copy is a plain INSERT, so it throws if two old rows share those four values or if any
     * of them is NULL.
     */
    private fun migrateLearningResultTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `new_learning_result` (
                `dic_type` TEXT NOT NULL, 
                `wordbook_id` INTEGER NOT NULL, 
                `learning_type` INTEGER NOT NULL, 
                `wordid` TEXT NOT NULL, 
                `ox` TEXT,
                 PRIMARY KEY(`dic_type`, `wordbook_id`, `learning_type`, `wordid`)
            )""".trimIndent())
        database.execSQL("""
            INSERT INTO new_learning_result (dic_type, wordbook_id, learning_type, wordid, ox)
            SELECT dic_type, wordbook_id, learning_type, wordid, ox FROM learning_result""".trimIndent())

        database.execSQL("DROP TABLE `learning_result`")
        // The rename must come after the drop, because the old name has to be free before
        // new_learning_result can take it.
        database.execSQL("ALTER TABLE `new_learning_result` RENAME TO `learning_result`")
    }

    /**
     * Rebuilds reader_sites keyed on reader_url and reader_lang, and tags each row as a default or
     * a user bookmark. The old defaults are removed first, so only the 300 defaults end up tagged
     * BOOKMARK_DEFAULT_SITE. Copied user rows take the column defaults BOOKMARK_USER_SITE and the
     * current timestamp.
     */
    private fun migrateReaderSiteTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `new_reader_sites` (
                `reader_type` TEXT NOT NULL DEFAULT 'BOOKMARK_USER_SITE', 
                `reader_name` TEXT NOT NULL, 
                `reader_url` TEXT NOT NULL, 
                `reader_lang` TEXT NOT NULL, 
                `reader_cdate` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP,
                 PRIMARY KEY(`reader_url`, `reader_lang`)
            )""".trimIndent())

        // This matches on URL alone, so a row with a 250 default URL is removed whatever its name
        // or language.
        DefaultBookmarks250.list.forEach { defaultSite ->
            database.delete("reader_sites", "`reader_url`=?", arrayOf(defaultSite.url))
        }
        // The new columns are NOT NULL, so rows missing any of these three would make the copy
        // below throw; they are discarded instead.
        database.execSQL("DELETE FROM `reader_sites` WHERE `reader_name` IS NULL or `reader_url` IS NULL or `reader_lang` IS NULL")
        
        DefaultBookmarks300.list.forEach { defaultSite ->
            val readerSite = ContentValues().apply {
                put("reader_type", "BOOKMARK_DEFAULT_SITE")
                put("reader_url", defaultSite.url)
                put("reader_name", defaultSite.name)
                put("reader_lang", defaultSite.dictionary)
            }
            // With CONFLICT_REPLACE, if two 300 defaults share a URL and language, only the later
            // one is kept.
            database.insert("new_reader_sites", SQLiteDatabase.CONFLICT_REPLACE, readerSite)
        }
        // This is a plain INSERT, so a remaining user row whose URL and language match a 300
        // default or another user row violates the primary key and aborts the migration.
        database.execSQL("""
            INSERT INTO `new_reader_sites` (`reader_name`, `reader_url`, `reader_lang`) 
            SELECT `reader_name`, `reader_url`, `reader_lang` FROM `reader_sites`""".trimIndent())
        database.execSQL("DROP TABLE `reader_sites`")
        database.execSQL("ALTER TABLE `new_reader_sites` RENAME TO `reader_sites`")

        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `latest_visited_sites` (
                            `name` TEXT NOT NULL, 
                            `url` TEXT NOT NULL, 
                            `lang` TEXT NOT NULL, 
                            `cdate` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, 
                            PRIMARY KEY(`url`, `lang`))""".trimIndent())
    }

    /**
     * Creates the word table, then moves three kinds of config values out of the database. The
     * recent search list becomes word rows, the wordbook accent goes to SettingsRepository, and
     * per-mode learning settings go to LearningSettingsRepository. config is dropped only after
     * all reads.
     */
    private fun migrateConfigTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `word` (
                `type` TEXT NOT NULL, 
                `dictionary` TEXT NOT NULL, 
                `headword` TEXT NOT NULL,
                `summary` TEXT, 
                `created_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP,
                 PRIMARY KEY(`type`, `dictionary`, `headword`)
            )""".trimIndent())

        // suggest_query holds a JSON array of strings, and only the first matching row is read.
        // Each entry becomes a RECENT_WORD row for 'eng'. For it's and its, both headwords become
        // its, and the second insert fails on the primary key.
        var csr = database.query("SELECT `config_value` FROM `config` WHERE `config_name`='suggest_query'")
        if (csr.count > 0) {
            if (csr.moveToNext()) {
                // Single quotes are stripped so the word can be embedded in the SQL literal
                Gson().fromJson(csr.getString(0), Array<String>::class.java).forEach { word ->
                    database.execSQL("""
                                    INSERT INTO `word` (type, dictionary, headword)
                                    VALUES ('RECENT_WORD', 'eng',  '${word.replace("'", "")}')
                                    """.trimIndent())
                }
            }
        }
        csr.close()

        csr = database.query("SELECT `config_value` FROM `config` WHERE `config_name`='eng_wordbook_sound_type'")
        if (csr.count > 0) {
            if (csr.moveToNext()) {
                // The stored text must match an Accent name exactly; if none matches, first throws
                // NoSuchElementException and the migration fails.
                SettingsRepository(context).setGlobalAccent(LearningSettings.Values.Accent.values().first { it.name == csr.getString(0) })
            }
        }
        csr.close()

        // Every dw_learning row is read. Its config_name selects the learning mode, and its value
        // is a JSON object of integer codes that each enum's getByValue converts.
        csr = database.query("SELECT `config_name`, `config_value` FROM `config` WHERE `config_type`='dw_learning'")
        if (csr.count > 0) {
            val learningSettingsRepository = LearningSettingsRepository(context)
            val gson = Gson()
            while (csr.moveToNext()) {
                // type_0 is flash cards, type_1 is multiple choice and type_2 is blank letter; any
                // other name is skipped. Every key except accent is read without a check, so a
                // missing key gives null and the asInt call throws.
                when (csr.getString(0)) {
                    "type_0" -> {
                        learningSettingsRepository.flashCardLearningSettingsSetters.also {
                            val json = gson.fromJson(csr.getString(1), JsonObject::class.java)
                            it.setFilter(LearningSettings.Values.Filter.getByValue(json["filter"].asInt))
                            it.setWordOrder(LearningSettings.Values.WordOrder.getByValue(json["order"].asInt))
                            it.setCardOrder(LearningSettings.Values.CardOrder.getByValue(json["card_order"].asInt))
                            it.setCardSpeed(LearningSettings.Values.CardSpeed.getByValue(json["speed"].asInt))
                            it.setListen(LearningSettings.Values.Listen.getByValue(json["listen"].asInt))
                            // accent is optional: when the key is absent, setAccent is not called
                            // for that mode.
                            json["accent"]?.let { accent ->
                                it.setAccent(LearningSettings.Values.Accent.getByValue(accent.asInt))
                            }
                        }
                    }
                    "type_1" -> {
                        learningSettingsRepository.multipleChoiceLearningSettingsSetters.also {
                            val json = gson.fromJson(csr.getString(1), JsonObject::class.java)
                            it.setFilter(LearningSettings.Values.Filter.getByValue(json["filter"].asInt))
                            it.setWordOrder(LearningSettings.Values.WordOrder.getByValue(json["order"].asInt))
                            it.setQuestionType(LearningSettings.Values.QuestionTypeForMultipleChoice.getByValue(json["question_type"].asInt))
                            json["accent"]?.let { accent ->
                                it.setAccent(LearningSettings.Values.Accent.getByValue(accent.asInt))
                            }
                        }
                    }
                    "type_2" -> {
                        learningSettingsRepository.blankLetterLearningSettingsSetters.also {
                            val json = gson.fromJson(csr.getString(1), JsonObject::class.java)
                            it.setFilter(LearningSettings.Values.Filter.getByValue(json["filter"].asInt))
                            it.setWordOrder(LearningSettings.Values.WordOrder.getByValue(json["order"].asInt))
                            it.setQuestionType(LearningSettings.Values.QuestionTypeForBlank.getByValue(json["question_type"].asInt))
                            json["accent"]?.let { accent ->
                                it.setAccent(LearningSettings.Values.Accent.getByValue(accent.asInt))
                            }
                        }
                    }
                }
            }
        }
        csr.close()

        database.execSQL("DROP TABLE `config`")
    }
}
