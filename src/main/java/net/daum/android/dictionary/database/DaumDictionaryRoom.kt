/*
 * Lazily builds one process-wide DaumDictionaryDatabase. A new file is first filled from the
 * bundled asset database, Migration250to300 is registered for upgrades, and each open records
 * version 300 in shared preferences.
 */
package net.daum.android.dictionary.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import net.daum.android.dictionary.database.migration.Migration250to300

/**
 * Written only inside the class lock below and never reset once set.
 */
private var instance: DaumDictionaryDatabase? = null

fun getDaumDictionaryDatabase(context: Context): DaumDictionaryDatabase {
    synchronized(DaumDictionaryDatabase::class.java) {
        // Checked inside the lock, so concurrent first callers build the database only once.
        if (instance == null) {
            // The application context stops the singleton from holding an Activity alive.
            val appContext = context.applicationContext
            instance = Room.databaseBuilder(
                appContext,
                DaumDictionaryDatabase::class.java, "daum_dictionary.db"
            )
                .createFromAsset("database/daum_dictionary.db")
                .addMigrations(Migration250to300(appContext))
                .addCallback(object : RoomDatabase.Callback() {
                    // Runs on every open, not only after create or migrate, so the stored version
                    // is rewritten each time.
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                        appContext.getSharedPreferences("db_version", Context.MODE_PRIVATE)
                            .edit().run {
                                putInt("version", 300)
                                apply()
                            }
                    }
                })
                .build()
        }
    }

    return instance!!
}
