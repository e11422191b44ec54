/*
 * Room database implementation that builds the SQLite open helper for five tables and hands out
 * one DAO of each kind. createOpenHelper wires a RoomOpenHelper delegate that creates, drops,
 * validates and opens the schema at version 300, then passes it to the helper factory taken from
 * the configuration. The invalidation tracker watches the same five tables, so observers learn of
 * writes to any of them. clearAllTables empties every table in one transaction and then compacts
 * the file. The four DAO getters share this database object as their lock and create each DAO
 * lazily on first call.
 */
package net.daum.android.dictionary.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.daum.android.dictionary.database.dao.DictionaryDao;
import net.daum.android.dictionary.database.dao.DictionaryDao_Impl;
import net.daum.android.dictionary.database.dao.LearningResultDao;
import net.daum.android.dictionary.database.dao.LearningResultDao_Impl;
import net.daum.android.dictionary.database.dao.WebTranslatorDao;
import net.daum.android.dictionary.database.dao.WebTranslatorDao_Impl;
import net.daum.android.dictionary.database.dao.WordDao;
import net.daum.android.dictionary.database.dao.WordDao_Impl;

public final class DaumDictionaryDatabase_Impl extends DaumDictionaryDatabase {
  /**
   * Cached DAO, declared volatile so that the unlocked null check in getWordDao sees a fully built
   * instance published by another thread. The three fields below follow the same rule.
   */
  private volatile WordDao _wordDao;

  private volatile DictionaryDao _dictionaryDao;

  private volatile WebTranslatorDao _webTranslatorDao;

  private volatile LearningResultDao _learningResultDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's argument, 300, is the schema version. The two hash strings after the delegate
    // are identity hashes that RoomOpenHelper checks against room_master_table to decide whether
    // the stored schema matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(300) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table is created only if absent. The composite primary keys here must agree with
        // the primary key positions listed in onValidateSchema, or validation fails on the next
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word` (`type` TEXT NOT NULL, `dictionary` TEXT NOT NULL, `headword` TEXT NOT NULL, `summary` TEXT, `created_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`type`, `dictionary`, `headword`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_dictionary` (`dictionary` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`dictionary`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `learning_result` (`dic_type` TEXT NOT NULL, `wordbook_id` INTEGER NOT NULL, `learning_type` INTEGER NOT NULL, `wordid` TEXT NOT NULL, `ox` TEXT, PRIMARY KEY(`dic_type`, `wordbook_id`, `learning_type`, `wordid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reader_sites` (`reader_type` TEXT NOT NULL DEFAULT 'BOOKMARK_USER_SITE', `reader_name` TEXT NOT NULL, `reader_url` TEXT NOT NULL, `reader_lang` TEXT NOT NULL, `reader_cdate` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`reader_url`, `reader_lang`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `latest_visited_sites` (`name` TEXT NOT NULL, `url` TEXT NOT NULL, `lang` TEXT NOT NULL, `cdate` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`url`, `lang`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash under the fixed id 42. It equals the first hash passed to
        // RoomOpenHelper, so a later open can confirm that the stored schema matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0fb7f82102b4156a4873373b9ffded1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same five tables that createAllTables makes, while room_master_table is left
        // in place. Callbacks hear of the destructive migration only after all the drops, and they
        // receive the emptied database.
        _db.execSQL("DROP TABLE IF EXISTS `word`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_dictionary`");
        _db.execSQL("DROP TABLE IF EXISTS `learning_result`");
        _db.execSQL("DROP TABLE IF EXISTS `reader_sites`");
        _db.execSQL("DROP TABLE IF EXISTS `latest_visited_sites`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a fresh database, so registered callbacks already find
        // every table present.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker initialised before any user callback
        // runs, so a callback that queries or observes tables finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Called before migrations run. It removes any FTS sync triggers, though this schema
        // declares no FTS table and no shadow table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected description of each table and compares it with what TableInfo.read
        // finds in the file. The first mismatch returns a failed result naming the table and
        // entity class, with Expected and Found text. In each Column, the fourth argument is the
        // 1-based position in the primary key and 0 means the column is not part of it. For word,
        // type, dictionary and headword take 1, 2 and 3, which matches PRIMARY KEY(type,
        // dictionary, headword).
        final HashMap<String, TableInfo.Column> _columnsWord = new HashMap<String, TableInfo.Column>(5);
        _columnsWord.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("dictionary", new TableInfo.Column("dictionary", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("headword", new TableInfo.Column("headword", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text must match the SQL default in the CREATE statement exactly, which here
        // is CURRENT_TIMESTAMP.
        _columnsWord.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWord = new TableInfo("word", _columnsWord, _foreignKeysWord, _indicesWord);
        final TableInfo _existingWord = TableInfo.read(_db, "word");
        if (!_infoWord.equals(_existingWord)) {
          return new RoomOpenHelper.ValidationResult(false, "word(net.daum.android.dictionary.model.entity.WordEntity).\n"
                  + " Expected:\n" + _infoWord + "\n"
                  + " Found:\n" + _existingWord);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentDictionary = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentDictionary.put("dictionary", new TableInfo.Column("dictionary", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike word.created_at, this column is INTEGER with no default, so every insert must
        // supply it.
        _columnsRecentDictionary.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentDictionary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentDictionary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentDictionary = new TableInfo("recent_dictionary", _columnsRecentDictionary, _foreignKeysRecentDictionary, _indicesRecentDictionary);
        final TableInfo _existingRecentDictionary = TableInfo.read(_db, "recent_dictionary");
        if (!_infoRecentDictionary.equals(_existingRecentDictionary)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_dictionary(net.daum.android.dictionary.model.entity.DictionaryEntity).\n"
                  + " Expected:\n" + _infoRecentDictionary + "\n"
                  + " Found:\n" + _existingRecentDictionary);
        }
        final HashMap<String, TableInfo.Column> _columnsLearningResult = new HashMap<String, TableInfo.Column>(5);
        // The four key columns take positions 1 to 4 in the same order as PRIMARY KEY(dic_type,
        // wordbook_id, learning_type, wordid), and ox, the only nullable column, takes 0.
        _columnsLearningResult.put("dic_type", new TableInfo.Column("dic_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningResult.put("wordbook_id", new TableInfo.Column("wordbook_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningResult.put("learning_type", new TableInfo.Column("learning_type", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningResult.put("wordid", new TableInfo.Column("wordid", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearningResult.put("ox", new TableInfo.Column("ox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearningResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearningResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearningResult = new TableInfo("learning_result", _columnsLearningResult, _foreignKeysLearningResult, _indicesLearningResult);
        final TableInfo _existingLearningResult = TableInfo.read(_db, "learning_result");
        if (!_infoLearningResult.equals(_existingLearningResult)) {
          return new RoomOpenHelper.ValidationResult(false, "learning_result(net.daum.android.dictionary.model.entity.LearningResultEntity).\n"
                  + " Expected:\n" + _infoLearningResult + "\n"
                  + " Found:\n" + _existingLearningResult);
        }
        final HashMap<String, TableInfo.Column> _columnsReaderSites = new HashMap<String, TableInfo.Column>(5);
        // The default keeps its SQL quotes, 'BOOKMARK_USER_SITE', exactly as written in the CREATE
        // statement. reader_url and reader_lang, at positions 1 and 2, form the key.
        _columnsReaderSites.put("reader_type", new TableInfo.Column("reader_type", "TEXT", true, 0, "'BOOKMARK_USER_SITE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderSites.put("reader_name", new TableInfo.Column("reader_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderSites.put("reader_url", new TableInfo.Column("reader_url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderSites.put("reader_lang", new TableInfo.Column("reader_lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderSites.put("reader_cdate", new TableInfo.Column("reader_cdate", "TEXT", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaderSites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaderSites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaderSites = new TableInfo("reader_sites", _columnsReaderSites, _foreignKeysReaderSites, _indicesReaderSites);
        final TableInfo _existingReaderSites = TableInfo.read(_db, "reader_sites");
        if (!_infoReaderSites.equals(_existingReaderSites)) {
          return new RoomOpenHelper.ValidationResult(false, "reader_sites(net.daum.android.dictionary.model.entity.WebTranslatorSiteEntity).\n"
                  + " Expected:\n" + _infoReaderSites + "\n"
                  + " Found:\n" + _existingReaderSites);
        }
        final HashMap<String, TableInfo.Column> _columnsLatestVisitedSites = new HashMap<String, TableInfo.Column>(4);
        _columnsLatestVisitedSites.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestVisitedSites.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestVisitedSites.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestVisitedSites.put("cdate", new TableInfo.Column("cdate", "TEXT", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatestVisitedSites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatestVisitedSites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatestVisitedSites = new TableInfo("latest_visited_sites", _columnsLatestVisitedSites, _foreignKeysLatestVisitedSites, _indicesLatestVisitedSites);
        final TableInfo _existingLatestVisitedSites = TableInfo.read(_db, "latest_visited_sites");
        if (!_infoLatestVisitedSites.equals(_existingLatestVisitedSites)) {
          return new RoomOpenHelper.ValidationResult(false, "latest_visited_sites(net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity).\n"
                  + " Expected:\n" + _infoLatestVisitedSites + "\n"
                  + " Found:\n" + _existingLatestVisitedSites);
        }
        // Reached only when all five tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c0fb7f82102b4156a4873373b9ffded1", "93f6760b94d3fafa0d8db4429c3833a7");
    // The helper's file name comes from the configuration. Its callback is the RoomOpenHelper
    // above, which routes create, upgrade and open events to the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are declared, so writes to any of the five named tables trigger
    // invalidation for observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "word","recent_dictionary","learning_result","reader_sites","latest_visited_sites");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `word`");
      _db.execSQL("DELETE FROM `recent_dictionary`");
      _db.execSQL("DELETE FROM `learning_result`");
      _db.execSQL("DELETE FROM `reader_sites`");
      _db.execSQL("DELETE FROM `latest_visited_sites`");
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so they run after the transaction ends even when a delete
      // failed. The full WAL checkpoint first writes logged pages back to the main file. VACUUM
      // then rebuilds the file to reclaim space. It is guarded by inTransaction because SQLite
      // refuses VACUUM inside an open transaction, for example when the caller already holds an
      // outer one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs, letting Room
    // check that the converters it was given cover them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WordDao.class, WordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DictionaryDao.class, DictionaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WebTranslatorDao.class, WebTranslatorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LearningResultDao.class, LearningResultDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so this method and the next return
    // empty, mutable collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WordDao getWordDao() {
    // Double-checked lazy creation: the unlocked read is the fast path, and the second null check
    // under the lock stops two threads from each building a WordDao. Every DAO getter below uses
    // the same pattern and the same lock, this database.
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }

  @Override
  public DictionaryDao getDictionaryDao() {
    // Same pattern as getWordDao, which yields one DictionaryDao per database instance.
    if (_dictionaryDao != null) {
      return _dictionaryDao;
    } else {
      synchronized(this) {
        if(_dictionaryDao == null) {
          _dictionaryDao = new DictionaryDao_Impl(this);
        }
        return _dictionaryDao;
      }
    }
  }

  @Override
  public WebTranslatorDao getWebTranslatorDao() {
    // Same pattern, which yields one WebTranslatorDao per database instance.
    if (_webTranslatorDao != null) {
      return _webTranslatorDao;
    } else {
      synchronized(this) {
        if(_webTranslatorDao == null) {
          _webTranslatorDao = new WebTranslatorDao_Impl(this);
        }
        return _webTranslatorDao;
      }
    }
  }

  @Override
  public LearningResultDao getLearningResultDao() {
    // Same pattern, which yields one LearningResultDao per database instance.
    if (_learningResultDao != null) {
      return _learningResultDao;
    } else {
      synchronized(this) {
        if(_learningResultDao == null) {
          _learningResultDao = new LearningResultDao_Impl(this);
        }
        return _learningResultDao;
      }
    }
  }
}
