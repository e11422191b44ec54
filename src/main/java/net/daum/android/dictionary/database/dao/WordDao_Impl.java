/*
 * The constructor builds two insertion adapters and four shared delete statements on one
 * RoomDatabase. Every write runs inside a transaction on that database, begun, marked successful
 * and ended in a finally block, so a throwing step rolls the write back. Reads bind a
 * RoomSQLiteQuery and map each row through readWords, which uses the same three converters that
 * bindWord uses to write columns. The two recent-word reads return LiveData that re-run the query
 * whenever Room's invalidation tracker reports a change to `word`. The two methods that delegate
 * to the superclass wrap its whole body in one transaction, so all of its steps commit or roll
 * back together.
 */
package net.daum.android.dictionary.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import net.daum.android.dictionary.constant.Dictionary;
import net.daum.android.dictionary.database.CommonConverters;
import net.daum.android.dictionary.database.DictionaryCodeConverter;
import net.daum.android.dictionary.database.WordTypeConverter;
import net.daum.android.dictionary.model.entity.WordEntity;
import net.daum.android.dictionary.model.entity.WordType;

/**
 * Runs the word queries against the `word` table of the version 300 schema, whose key is
 * (type, dictionary, headword): recency is the row's created_at, which a repeated insert renews.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDao_Impl extends WordDao {
  // Every statement, query and transaction in this DAO goes through this database.
  private final RoomDatabase __db;

  // Used by insert: when a row with the same key already exists, that row is replaced by the new
  // one rather than the insert failing.
  private final EntityInsertionAdapter<WordEntity> __insertionAdapterOfWordEntity;

  // Used by insertAll: a key clash throws. Because insertAll runs in one transaction, the
  // exception skips setTransactionSuccessful and none of the list is kept.
  private final EntityInsertionAdapter<WordEntity> __insertionAdapterOfWordEntity_1;

  // These converters are used in both directions, by bindWord to turn entity fields into column
  // values and by readWords to turn them back, so each write conversion must match its read
  // conversion.
  private final WordTypeConverter __wordTypeConverter = new WordTypeConverter();

  private final DictionaryCodeConverter __dictionaryCodeConverter = new DictionaryCodeConverter();

  private final CommonConverters __commonConverters = new CommonConverters();

  // The shared statements are compiled once and reused; each acquire must be followed by a
  // release, which executeUpdateDelete does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentWord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTodayWords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentWords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldRecentWord;

  public WordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordEntity = new EntityInsertionAdapter<WordEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here matches the bind indexes 1 to 5 in bindWord.
        return "INSERT OR REPLACE INTO `word` (`type`,`dictionary`,`headword`,`summary`,`created_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WordEntity value) {
        // Both adapters bind in the same way, so they differ only in how they handle a key clash.
        bindWord(stmt, value);
      }
    };
    this.__insertionAdapterOfWordEntity_1 = new EntityInsertionAdapter<WordEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `word` (`type`,`dictionary`,`headword`,`summary`,`created_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WordEntity value) {
        bindWord(stmt, value);
      }
    };
    this.__preparedStmtOfDeleteRecentWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The type comes first in this query, although deleteRecentWord takes the headword as its
        // first parameter; the binds follow the query. The dictionary is not tested, so the
        // headword is removed from every dictionary of that type.
        final String _query = "delete from word where type = ? and headword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTodayWords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from word where type = ? and dictionary = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecentWords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from word where type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldRecentWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the surviveCount newest rows of the type and deletes the others.
        final String _query = "delete from word where type = ? and rowid not in (select rowid from word where type = ? order by created_at desc, rowid desc limit ?)";
        // The type appears twice, once in the outer delete and once in the subquery, so three
        // values are bound. Rows with equal created_at are ordered by the higher rowid first.
        return _query;
      }
    };
  }

  // Only the summary column may be written as NULL; the other four values go through bindString.
  private void bindWord(SupportSQLiteStatement stmt, WordEntity value) {
    stmt.bindString(1, __wordTypeConverter.wordTypeToName(value.getType()));
    stmt.bindString(2, __dictionaryCodeConverter.dictionaryToCode(value.getDictionary()));
    stmt.bindString(3, value.getHeadword());
    // The summary list is stored as one JSON string; a null result is written as NULL rather than
    // as a string.
    final String _tmp = __commonConverters.listToJson(value.getSummary());
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
    stmt.bindString(5, __commonConverters.dateToTimestampString(value.getCreatedAt()));
  }

  @Override
  public void insert(WordEntity word) {
    // Room's check that this blocking write is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordEntity.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<WordEntity> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordEntity_1.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceTodayWords(String dictionary, List<WordEntity> words) {
    // Whatever super.replaceTodayWords runs happens inside this one transaction: if any step
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back, leaving the
    // earlier today words in place.
    __db.beginTransaction();
    try {
      super.replaceTodayWords(dictionary, words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRecentWordAndDeleteOld(WordEntity word) {
    // Same pattern as replaceTodayWords: the superclass's insert and its pruning commit together
    // or not at all.
    __db.beginTransaction();
    try {
      super.insertRecentWordAndDeleteOld(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecentWord(String headword, String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentWord.acquire();
    _stmt.bindString(1, type);
    _stmt.bindString(2, headword);
    // executeUpdateDelete runs the statement and returns it to the shared pool.
    executeUpdateDelete(_stmt, __preparedStmtOfDeleteRecentWord);
  }

  @Override
  public void deleteAllTodayWords(String dictionary, String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTodayWords.acquire();
    _stmt.bindString(1, type);
    _stmt.bindString(2, dictionary);
    // Removes every row of that type in that dictionary; other dictionaries of the same type are
    // left untouched.
    executeUpdateDelete(_stmt, __preparedStmtOfDeleteAllTodayWords);
  }

  @Override
  public void deleteAllRecentWords(String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentWords.acquire();
    _stmt.bindString(1, type);
    executeUpdateDelete(_stmt, __preparedStmtOfDeleteAllRecentWords);
  }

  // Example: with surviveCount 50 and 53 rows of the type, the subquery keeps the 50 newest and
  // the 3 oldest are deleted. With surviveCount 0 the subquery is empty and every row of the type
  // goes; SQLite treats a negative LIMIT as having no limit, so then nothing is deleted.
  @Override
  public void deleteOldRecentWord(int surviveCount, String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldRecentWord.acquire();
    _stmt.bindString(1, type);
    _stmt.bindString(2, type);
    _stmt.bindLong(3, surviveCount);
    executeUpdateDelete(_stmt, __preparedStmtOfDeleteOldRecentWord);
  }

  // The outer finally releases the statement even when beginning the transaction or executing
  // fails. The release must come after the use, because the next acquire may hand the same
  // compiled statement out again.
  private void executeUpdateDelete(SupportSQLiteStatement _stmt, SharedSQLiteStatement _shared) {
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      _shared.release(_stmt);
    }
  }

  @Override
  public LiveData<List<WordEntity>> getRecentWords(int count, String type) {
    // Newest first: the rowid breaks ties between rows with the same created_at. LIMIT caps the
    // result at count rows.
    final String _sql = "select * from word where type = ? order by created_at desc, rowid desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, type);
    _statement.bindLong(2, count);
    return createLiveData(_statement);
  }

  @Override
  public LiveData<List<WordEntity>> getRecentWordsDictionaryOf(String dictionary, int count, String type) {
    // Same ordering and limit as getRecentWords, narrowed to one dictionary.
    final String _sql = "select * from word where type = ? and dictionary = ? order by created_at desc, rowid desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, type);
    _statement.bindString(2, dictionary);
    _statement.bindLong(3, count);
    return createLiveData(_statement);
  }

  // The query is not run in a transaction. It runs each time `word` changes while the LiveData is
  // observed, and its bound values never change. For that reason the statement is kept for the
  // callable's whole life and released only in finalize, not after each run.
  private LiveData<List<WordEntity>> createLiveData(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"word"}, false, new Callable<List<WordEntity>>() {
      @Override
      public List<WordEntity> call() throws Exception {
        return readWords(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<WordEntity> getTodayWords(String dictionary, String type) {
    // No ORDER BY: the rows come back in whatever order SQLite returns them.
    final String _sql = "select * from word where type = ? and dictionary = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, type);
    _statement.bindString(2, dictionary);
    // Unlike the LiveData reads, this runs at once on the caller's thread, and the statement is
    // released as soon as the rows are read.
    __db.assertNotSuspendingTransaction();
    try {
      return readWords(_statement);
    } finally {
      _statement.release();
    }
  }

  // Column indexes are looked up once by name and throw if a column is missing. The list is
  // presized to the row count. An empty result gives an empty list, not null. The cursor is closed
  // even if a converter throws.
  private List<WordEntity> readWords(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary");
      final int _cursorIndexOfHeadword = CursorUtil.getColumnIndexOrThrow(_cursor, "headword");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final List<WordEntity> _result = new ArrayList<WordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordType _tmpType = __wordTypeConverter.nameToWordType(_cursor.getString(_cursorIndexOfType));
        final Dictionary _tmpDictionary = __dictionaryCodeConverter.codeToDictionary(_cursor.getString(_cursorIndexOfDictionary));
        final String _tmpHeadword = _cursor.getString(_cursorIndexOfHeadword);
        // A NULL summary reaches jsonToList as null, mirroring bindWord, which writes a null JSON
        // string as NULL.
        final String _tmp = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
        final List<String> _tmpSummary = __commonConverters.jsonToList(_tmp);
        final Date _tmpCreatedAt = __commonConverters.fromTimestampString(_cursor.getString(_cursorIndexOfCreatedAt));
        _result.add(new WordEntity(_tmpType, _tmpDictionary, _tmpHeadword, _tmpSummary, _tmpCreatedAt));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because this DAO creates its own converter instances in its fields and
  // needs none handed in.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
