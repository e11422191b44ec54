/*
 * Stores and looks up per-word learning results in the learning_result table. A result set is
 * identified by a dictionary type code, a wordbook id and a learning type number. insert converts
 * the entity's WordbookDictionaryType and LearningType enums into a string code and an int. The
 * two findBy methods convert them back with the same converter instances. deleteBy and both findBy
 * methods take the raw column values rather than enums, so callers must pass the exact code and
 * number the converters write. The second findBy narrows the result to a set of word ids by
 * building one placeholder per id.
 */
package net.daum.android.dictionary.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.daum.android.dictionary.constant.WordbookDictionaryType;
import net.daum.android.dictionary.database.LearningTypeConverter;
import net.daum.android.dictionary.database.WordbookDictionaryCodeConverter;
import net.daum.android.dictionary.model.entity.LearningResultEntity;
import net.daum.android.dictionary.model.entity.LearningType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LearningResultDao_Impl implements LearningResultDao {
  private final RoomDatabase __db;

  // The insert statement is compiled once and reused for every call to insert.
  private final EntityInsertionAdapter<LearningResultEntity> __insertionAdapterOfLearningResultEntity;

  // This converter writes dic_type codes and reads them back. Rows are found only when both
  // directions agree.
  private final WordbookDictionaryCodeConverter __wordbookDictionaryCodeConverter = new WordbookDictionaryCodeConverter();

  // This converter maps LearningType to and from the integer in learning_type. That integer is
  // what deleteBy and findBy receive as type.
  private final LearningTypeConverter __learningTypeConverter = new LearningTypeConverter();

  // One delete statement is shared across calls and must be released after each acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBy;

  public LearningResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearningResultEntity = new EntityInsertionAdapter<LearningResultEntity>(__db) {
      @Override
      protected String createQuery() {
        // The five placeholders are bound in this column order by the bind method below.
        return "INSERT OR REPLACE INTO `learning_result` (`dic_type`,`wordbook_id`,`learning_type`,`wordid`,`ox`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LearningResultEntity value) {
        final String _tmp;
        _tmp = __wordbookDictionaryCodeConverter.wordbookDictionaryTypeToCode(value.getWordDictionary());
        stmt.bindString(1, _tmp);
        stmt.bindLong(2, value.getWordbookId());
        final int _tmp_1;
        _tmp_1 = __learningTypeConverter.learningTypeToInt(value.getLearningType());
        stmt.bindLong(3, _tmp_1);
        stmt.bindString(4, value.getWordId());
        // ox is the only nullable column. A null is stored as SQL NULL, and findBy reads it back
        // as a Java null.
        if (value.getOx() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOx());
        }
      }
    };
    this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This deletes every row for one dictionary, wordbook and learning type, whatever its
        // wordid.
        final String _query = "delete from learning_result where dic_type = ? and wordbook_id = ? and learning_type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(LearningResultEntity learningResultEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearningResultEntity.insert(learningResultEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBy(String dictionaryType, int wordbookId, int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBy.acquire();
    // Arguments are bound before the transaction opens. The release in the outer finally returns
    // the statement to the pool whether the delete succeeds or throws.
    _stmt.bindString(1, dictionaryType);
    _stmt.bindLong(2, wordbookId);
    _stmt.bindLong(3, type);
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
  public List<LearningResultEntity> findBy(String dictionaryType, int wordbookId,
      int type) {
    final String _sql = "select * from learning_result where dic_type = ? and wordbook_id = ? and learning_type = ?";
    // The 3 is the number of placeholders in the SQL above. The pooled query is handed back to
    // Room by the release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, dictionaryType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, wordbookId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // The query runs on the caller's thread, after the check that no suspending transaction is
    // active.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWordDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_type");
      final int _cursorIndexOfWordbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordbook_id");
      final int _cursorIndexOfLearningType = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_type");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordid");
      final int _cursorIndexOfOx = CursorUtil.getColumnIndexOrThrow(_cursor, "ox");
      // The list is sized from the cursor's row count, so the result is empty, not null, when
      // nothing matches.
      final List<LearningResultEntity> _result = new ArrayList<LearningResultEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningResultEntity _item;
        final WordbookDictionaryType _tmpWordDictionary;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfWordDictionary);
        _tmpWordDictionary = __wordbookDictionaryCodeConverter.codeToWordbookDictionaryType(_tmp);
        final int _tmpWordbookId;
        _tmpWordbookId = _cursor.getInt(_cursorIndexOfWordbookId);
        final LearningType _tmpLearningType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLearningType);
        _tmpLearningType = __learningTypeConverter.IntToLearningType(_tmp_1);
        final String _tmpWordId;
        _tmpWordId = _cursor.getString(_cursorIndexOfWordId);
        final String _tmpOx;
        // An explicit NULL check keeps a missing ox as null, mirroring bindNull in the insert.
        if (_cursor.isNull(_cursorIndexOfOx)) {
          _tmpOx = null;
        } else {
          _tmpOx = _cursor.getString(_cursorIndexOfOx);
        }
        _item = new LearningResultEntity(_tmpWordDictionary,_tmpWordbookId,_tmpLearningType,_tmpWordId,_tmpOx);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The release must come after the cursor is closed. After it, the query object may be handed
      // out to other callers.
      _statement.release();
    }
  }

  @Override
  public List<LearningResultEntity> findBy(String dictionaryType, int wordbookId,
      int type, Set<String> wordId) {
    // The SQL is assembled at call time because the length of the IN list depends on how many word
    // ids are passed.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from learning_result where dic_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and wordbook_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and learning_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and wordid in (");
    final int _inputSize = wordId.size();
    // This writes one comma-separated placeholder per id. For three ids it appends three question
    // marks. An empty set yields "in ()", which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The three fixed filters come first, then one argument per id. For example, two ids give 5
    // arguments, with the ids bound at positions 4 and 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, dictionaryType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, wordbookId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    _argIndex = 4;
    // Ids are bound in the set's iteration order. Order does not affect an IN match.
    for (String _item : wordId) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWordDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dic_type");
      final int _cursorIndexOfWordbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordbook_id");
      final int _cursorIndexOfLearningType = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_type");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordid");
      final int _cursorIndexOfOx = CursorUtil.getColumnIndexOrThrow(_cursor, "ox");
      final List<LearningResultEntity> _result = new ArrayList<LearningResultEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningResultEntity _item_1;
        final WordbookDictionaryType _tmpWordDictionary;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfWordDictionary);
        _tmpWordDictionary = __wordbookDictionaryCodeConverter.codeToWordbookDictionaryType(_tmp);
        final int _tmpWordbookId;
        _tmpWordbookId = _cursor.getInt(_cursorIndexOfWordbookId);
        final LearningType _tmpLearningType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLearningType);
        _tmpLearningType = __learningTypeConverter.IntToLearningType(_tmp_1);
        final String _tmpWordId;
        _tmpWordId = _cursor.getString(_cursorIndexOfWordId);
        final String _tmpOx;
        if (_cursor.isNull(_cursorIndexOfOx)) {
          _tmpOx = null;
        } else {
          _tmpOx = _cursor.getString(_cursorIndexOfOx);
        }
        _item_1 = new LearningResultEntity(_tmpWordDictionary,_tmpWordbookId,_tmpLearningType,_tmpWordId,_tmpOx);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
