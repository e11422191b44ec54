/*
 * Implements the WebTranslatorDao contract over a Room database for two tables: saved reader sites
 * (`reader_sites`) and recently visited sites (`latest_visited_sites`). Writes go through
 * insertion and deletion adapters, or through shared prepared statements, and each runs inside its
 * own transaction. Entity fields are turned into strings by three converter instances before
 * binding and turned back the same way when reading. Reads return LiveData that re-runs its query
 * whenever the invalidation tracker sees the named table change. The two-argument insert wraps the
 * interface's default method in one transaction so all of its writes commit or roll back together.
 */
package net.daum.android.dictionary.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import net.daum.android.dictionary.constant.WebTranslatorLanguage;
import net.daum.android.dictionary.database.CommonConverters;
import net.daum.android.dictionary.database.TranslatorSiteTypeConverter;
import net.daum.android.dictionary.database.WebTranslatorLanguageConverter;
import net.daum.android.dictionary.model.entity.TranslatorSiteType;
import net.daum.android.dictionary.model.entity.WebTranslatorLatestVisitedSiteEntity;
import net.daum.android.dictionary.model.entity.WebTranslatorSiteEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebTranslatorDao_Impl implements WebTranslatorDao {
  // The database every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // The INSERT OR REPLACE in this adapter means a row that breaks a uniqueness constraint replaces
  // the old row instead of failing.
  private final EntityInsertionAdapter<WebTranslatorSiteEntity> __insertionAdapterOfWebTranslatorSiteEntity;

  private final EntityInsertionAdapter<WebTranslatorLatestVisitedSiteEntity> __insertionAdapterOfWebTranslatorLatestVisitedSiteEntity;

  // Matches rows by the url and language pair only, so an entity's name and date play no part in
  // which row is deleted.
  private final EntityDeletionOrUpdateAdapter<WebTranslatorLatestVisitedSiteEntity> __deletionAdapterOfWebTranslatorLatestVisitedSiteEntity;

  // Shared statements are compiled once and handed out through acquire and release, so each call
  // must release what it acquired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBy;

  private final SharedSQLiteStatement __preparedStmtOfTruncateOld;

  // The same converter instances serve both binding and reading, so stored strings round-trip
  // through one mapping.
  private final TranslatorSiteTypeConverter __translatorSiteTypeConverter = new TranslatorSiteTypeConverter();

  private final WebTranslatorLanguageConverter __webTranslatorLanguageConverter = new WebTranslatorLanguageConverter();

  private final CommonConverters __commonConverters = new CommonConverters();

  public WebTranslatorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebTranslatorSiteEntity = new EntityInsertionAdapter<WebTranslatorSiteEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes bind indexes 1 to 5 in bind below.
        return "INSERT OR REPLACE INTO `reader_sites` (`reader_type`,`reader_name`,`reader_url`,`reader_lang`,`reader_cdate`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WebTranslatorSiteEntity value) {
        // SQLite's bindString rejects null, so each getter and converter result here must be
        // non-null or the insert throws.
        stmt.bindString(1, __translatorSiteTypeConverter.translatorSiteTypeToName(value.getType()));
        stmt.bindString(2, value.getSiteName());
        stmt.bindString(3, value.getSiteUrl());
        stmt.bindString(4, __webTranslatorLanguageConverter.wordbookDictionaryTypeToCode(value.getLanguage()));
        stmt.bindString(5, __commonConverters.dateToTimestampString(value.getCreatedAt()));
      }
    };
    this.__insertionAdapterOfWebTranslatorLatestVisitedSiteEntity = new EntityInsertionAdapter<WebTranslatorLatestVisitedSiteEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `latest_visited_sites` (`name`,`url`,`lang`,`cdate`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WebTranslatorLatestVisitedSiteEntity value) {
        stmt.bindString(1, value.getName());
        stmt.bindString(2, value.getUrl());
        stmt.bindString(3, __webTranslatorLanguageConverter.wordbookDictionaryTypeToCode(value.getLanguage()));
        stmt.bindString(4, __commonConverters.dateToTimestampString(value.getCreatedAt()));
      }
    };
    this.__deletionAdapterOfWebTranslatorLatestVisitedSiteEntity = new EntityDeletionOrUpdateAdapter<WebTranslatorLatestVisitedSiteEntity>(__db) {
      @Override
      protected String createQuery() {
        // The two placeholders are filled as url first, then the converted language code.
        return "DELETE FROM `latest_visited_sites` WHERE `url` = ? AND `lang` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WebTranslatorLatestVisitedSiteEntity value) {
        stmt.bindString(1, value.getUrl());
        stmt.bindString(2, __webTranslatorLanguageConverter.wordbookDictionaryTypeToCode(value.getLanguage()));
      }
    };
    this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from reader_sites where reader_url = ? and reader_lang = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTruncateOld = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the newest retainingCount rows by cdate and deletes the rest; with 12 rows and a
        // limit of 10, the two oldest go. In SQLite a limit of 0 selects nothing, so every row is
        // deleted, and a negative limit means no limit, so nothing is deleted.
        final String _query = "delete from latest_visited_sites where rowid not in (select rowid from latest_visited_sites order by cdate desc limit ?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(WebTranslatorSiteEntity site) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebTranslatorSiteEntity.insert(site);
      // Marking success before endTransaction makes it commit; if the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(WebTranslatorLatestVisitedSiteEntity site) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWebTranslatorLatestVisitedSiteEntity.insert(site);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<WebTranslatorLatestVisitedSiteEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per item inside this single transaction; an empty list deletes nothing but
      // still commits an empty transaction.
      __deletionAdapterOfWebTranslatorLatestVisitedSiteEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final WebTranslatorLatestVisitedSiteEntity site, final int retainingCount) {
    __db.beginTransaction();
    try {
      // Any transactions the default method opens nest inside this one, so nothing is committed
      // until this outer transaction ends successfully.
      WebTranslatorDao.super.insert(site, retainingCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBy(String url, String language) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is released in the outer finally so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBy.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, url);
    _argIndex = 2;
    // Unlike the adapters, the language is bound as given, so callers must pass the same code
    // string the converter stores.
    _stmt.bindString(_argIndex, language);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBy.release(_stmt);
    }
  }

  @Override
  public void truncateOld(int retainingCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateOld.acquire();
    int _argIndex = 1;
    // bindLong fills the LIMIT placeholder in the subquery.
    _stmt.bindLong(_argIndex, retainingCount);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfTruncateOld.release(_stmt);
    }
  }

  @Override
  public LiveData<List<WebTranslatorSiteEntity>> findAll() {
    // Newest sites first, by the stored creation-date string.
    final String _sql = "select * from reader_sites order by reader_cdate desc";
    // Zero is the number of bind arguments; this query takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs while the LiveData is active and again whenever `reader_sites` is
    // invalidated; false means it does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reader_sites"}, false, new Callable<List<WebTranslatorSiteEntity>>() {
      @Override
      public List<WebTranslatorSiteEntity> call() throws Exception {
        // Each re-run queries with the same pooled statement, which is why it is released only in
        // finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the loop does not depend on the column order that
          // `select *` returns.
          final int _cursorIndexOfReaderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_type");
          final int _cursorIndexOfReaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_name");
          final int _cursorIndexOfReaderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_url");
          final int _cursorIndexOfReaderLang = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_lang");
          final int _cursorIndexOfReaderCdate = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_cdate");
          // The list is sized to the row count so it does not grow while rows are added.
          final List<WebTranslatorSiteEntity> _result = new ArrayList<WebTranslatorSiteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WebTranslatorSiteEntity _item;
            final TranslatorSiteType _tmptype;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfReaderType);
            // Each stored string goes back through the same converter that wrote it, so a value
            // the converter cannot map ends up in the entity as whatever the converter returns.
            _tmptype = __translatorSiteTypeConverter.NameToTranslatorSiteType(_tmp);
            final String _tmpSiteName;
            _tmpSiteName = _cursor.getString(_cursorIndexOfReaderName);
            final String _tmpSiteUrl;
            _tmpSiteUrl = _cursor.getString(_cursorIndexOfReaderUrl);
            final WebTranslatorLanguage _tmplanguage;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfReaderLang);
            _tmplanguage = __webTranslatorLanguageConverter.codeToWordbookDictionaryType(_tmp_1);
            final Date _tmpCreatedAt;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfReaderCdate);
            _tmpCreatedAt = __commonConverters.fromTimestampString(_tmp_2);
            // Constructor arguments follow the entity's order: type, name, url, language, date.
            _item = new WebTranslatorSiteEntity(_tmptype,_tmpSiteName,_tmpSiteUrl,_tmplanguage,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected, since the LiveData may
      // re-run it any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<WebTranslatorLatestVisitedSiteEntity>> findLatestVisitedSites() {
    // Same shape as findAll, but for the recent-visits table, newest first.
    final String _sql = "select * from latest_visited_sites order by cdate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only `latest_visited_sites`, so writes to `reader_sites` do not trigger a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"latest_visited_sites"}, false, new Callable<List<WebTranslatorLatestVisitedSiteEntity>>() {
      @Override
      public List<WebTranslatorLatestVisitedSiteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCdate = CursorUtil.getColumnIndexOrThrow(_cursor, "cdate");
          final List<WebTranslatorLatestVisitedSiteEntity> _result = new ArrayList<WebTranslatorLatestVisitedSiteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WebTranslatorLatestVisitedSiteEntity _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final WebTranslatorLanguage _tmplanguage;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLang);
            _tmplanguage = __webTranslatorLanguageConverter.codeToWordbookDictionaryType(_tmp);
            final Date _tmpCreatedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCdate);
            _tmpCreatedAt = __commonConverters.fromTimestampString(_tmp_1);
            // Constructor arguments follow the entity's order: name, url, language, date.
            _item = new WebTranslatorLatestVisitedSiteEntity(_tmpName,_tmpUrl,_tmplanguage,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The empty list tells Room that no type converters need to be supplied from outside, because
  // the three used here are created as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
