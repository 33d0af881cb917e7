/*
 * Reads, writes and clears the genre preference (an id, a filter string and an order string) in
 * the GenrePlusPreferenceEntities table. Each method takes a Continuation and hands its work to
 * CoroutinesRoom.execute, which runs it off the caller's thread. The constructor builds an
 * insert-or-replace adapter and a shared delete statement once, and every later call reuses them.
 * Both write methods run inside a database transaction. getPreference only reads the row with id
 * 1, so a row stored under any other id is never returned.
 */
package com.lorvarix.library.data.cache.genre.detail;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvarix.library.data.cache.genre.detail.model.GenrePlusPreferenceEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GenrePlusCacheDataAccessObject_Impl implements GenrePlusCacheDataAccessObject {
  private final RoomDatabase __db;

  /**
   * The insert SQL uses INSERT OR REPLACE, so inserting an entity whose id already exists
   * overwrites that row instead of failing. Saving id 1 twice leaves one row that holds the second
   * values.
   */
  private final EntityInsertionAdapter<GenrePlusPreferenceEntity> __insertionAdapterOfGenrePlusPreferenceEntity;

  /**
   * The DELETE statement is compiled once and reused. Each use is bracketed by acquire and release
   * in clearPreference.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public GenrePlusCacheDataAccessObject_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenrePlusPreferenceEntity = new EntityInsertionAdapter<GenrePlusPreferenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GenrePlusPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenrePlusPreferenceEntity value) {
        stmt.bindLong(1, value.getId());
        // A null filter or order is bound as SQL NULL rather than passed to bindString.
        // getPreference maps NULL back to null, so a null value survives a save and reload.
        if (value.getFilter() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilter());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrder());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row in the table, not only id 1.
        final String _query = "DELETE FROM GenrePlusPreferenceEntities";
        return _query;
      }
    };
  }

  @Override
  public Object getPreference(
      final Continuation<? super GenrePlusPreferenceEntity> continuation) {
    final String _sql = "SELECT * FROM GenrePlusPreferenceEntities WHERE preference_id = ?";
    // The query is acquired with room for one argument and must be released. That happens in the
    // finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The preference is kept as a single row with id 1.
    _statement.bindLong(_argIndex, 1);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GenrePlusPreferenceEntity>() {
      @Override
      public GenrePlusPreferenceEntity call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preference_id");
          final int _cursorIndexOfFilter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preference_filter");
          final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preference_order");
          final GenrePlusPreferenceEntity _result;
          // An empty result gives null rather than an exception. This is what a caller gets before
          // any insert or after clearPreference.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read with getInt, although bind writes it with bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfFilter)) {
              _tmpFilter = null;
            } else {
              _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            }
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _result = new GenrePlusPreferenceEntity(_tmpId,_tmpFilter,_tmpOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearPreference(Continuation<? super Unit> continuation) {
    // Passing true runs the callable in Room's transaction context. The explicit begin and end
    // below still wrap the delete itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction ends, so the next clearPreference
          // can acquire it again.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertPreference(final GenrePlusPreferenceEntity preference,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If insert throws, the transaction is ended without being marked successful, and no
          // partial write remains.
          __insertionAdapterOfGenrePlusPreferenceEntity.insert(preference);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
