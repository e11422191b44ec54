/*
 * Keeps the list of recently used dictionaries in the recent_dictionary table and serves the five
 * newest back as observable data. Each write turns a Dictionary into its stored name through one
 * shared DictionaryNameConverter, and each read turns the name back through the same instance.
 * insertRecentAndDeleteOld runs the inherited logic inside one transaction on the shared database,
 * so that work commits or rolls back as a unit. deleteOldDictionary trims the table down to the
 * entries the LiveData query returns, and the LiveData re-runs its query whenever the table
 * changes.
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
import java.util.List;
import java.util.concurrent.Callable;

import net.daum.android.dictionary.constant.Dictionary;
import net.daum.android.dictionary.database.DictionaryNameConverter;
import net.daum.android.dictionary.model.entity.DictionaryEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DictionaryDao_Impl extends DictionaryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DictionaryEntity> __insertionAdapterOfDictionaryEntity;

  // One converter serves both directions: dictionaryToName when binding and NameToDictionary when
  // reading. The two mappings must stay inverse, or stored rows come back as the wrong Dictionary.
  private final DictionaryNameConverter __dictionaryNameConverter = new DictionaryNameConverter();

  // One compiled delete statement is reused across calls. Every acquire must be matched by a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldDictionary;

  public DictionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDictionaryEntity = new EntityInsertionAdapter<DictionaryEntity>(__db) {
      @Override
      protected String createQuery() {
        // On a constraint conflict, OR REPLACE swaps in the new row rather than failing the
        // insert.
        return "INSERT OR REPLACE INTO `recent_dictionary` (`dictionary`,`created_at`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DictionaryEntity value) {
        final String _tmp;
        _tmp = __dictionaryNameConverter.dictionaryToName(value.getDictionary());
        stmt.bindString(1, _tmp);
        // The bind indexes 1 and 2 follow the column order in the INSERT text above.
        stmt.bindLong(2, value.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteOldDictionary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from recent_dictionary where dictionary not in (select dictionary from recent_dictionary order by created_at desc limit 5)";
        return _query;
      }
    };
  }

  @Override
  public void insert(DictionaryEntity dictionaryEntity) {
    // Room throws here if a suspending transaction is active, so this blocking call cannot run
    // inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDictionaryEntity.insert(dictionaryEntity);
      // Success is marked only after the insert returns. If the insert throws, endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRecentAndDeleteOld(DictionaryEntity dictionaryEntity) {
    // Runs the inherited insert-and-trim logic inside one transaction
    __db.beginTransaction();
    try {
      // Transactions opened by the inherited code nest inside this one and commit only when this
      // outer transaction ends successfully.
      super.insertRecentAndDeleteOld(dictionaryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldDictionary() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldDictionary.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldDictionary.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DictionaryEntity>> getRecentDictionariesLiveData() {
    // The limit of 5 matches the trim query. For example, with rows A..G stamped 1..7, both return
    // G, F, E, D and C, and the trim deletes A and B.
    final String _sql = "select * from recent_dictionary order by created_at desc limit 5";
    // This query has zero bound arguments. It is acquired once and reused on every re-run of the
    // callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable on a background thread whenever recent_dictionary is invalidated,
    // for example after insert or deleteOldDictionary. The false flag means the read does not open
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"recent_dictionary"}, false, new Callable<List<DictionaryEntity>>() {
      @Override
      public List<DictionaryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column indexes are resolved by name on each run and throw if a column is missing.
          final int _cursorIndexOfDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dictionary");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final List<DictionaryEntity> _result = new ArrayList<DictionaryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DictionaryEntity _item;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDictionary);
            final Dictionary _tmpDictionary;
            _tmpDictionary = __dictionaryNameConverter.NameToDictionary(_tmp);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new DictionaryEntity(_tmpDictionary,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query can be re-run many times, so it is released only when the callable
        // itself is finalized.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
