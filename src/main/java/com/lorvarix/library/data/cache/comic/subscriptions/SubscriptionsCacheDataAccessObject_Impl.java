/*
 * Stores and reads one subscriptions preference row, keyed by id, with an optional filter string
 * and an optional order string, using Room. The three suspend methods pass a Callable to
 * CoroutinesRoom.execute together with the Kotlin continuation, so callers suspend rather than
 * block. clear() runs the same delete synchronously on the caller's thread. The constructor builds
 * the insertion adapter and the shared delete statement once, and every later call reuses them.
 * Each write runs inside a transaction.
 */
package com.lorvarix.library.data.cache.comic.subscriptions;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class SubscriptionsCacheDataAccessObject_Impl implements SubscriptionsCacheDataAccessObject {
  private final RoomDatabase __db;

  /**
   * Turns one entity into one INSERT OR REPLACE row. It is built once and reused by every
   * savePreference call.
   */
  private final EntityInsertionAdapter<SubscriptionsPreferenceEntity> __insertionAdapterOfSubscriptionsPreferenceEntity;

  /**
   * Deletes every row of the table. Each user acquires it and releases it in a finally block so
   * the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SubscriptionsCacheDataAccessObject_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionsPreferenceEntity = new EntityInsertionAdapter<SubscriptionsPreferenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, saving an entity whose preference_id is already stored overwrites
        // that row instead of failing on the key.
        return "INSERT OR REPLACE INTO `SubscriptionsPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionsPreferenceEntity value) {
        stmt.bindLong(1, value.getId());
        // A null filter or order is bound as SQL NULL, and getPreference maps a NULL column back
        // to null.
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
        final String _query = "DELETE FROM SubscriptionsPreferenceEntities";
        return _query;
      }
    };
  }

  @Override
  public Object getPreference(final int preferenceId,
      Continuation<? super SubscriptionsPreferenceEntity> $completion) {
    // Acquires a pooled query with one argument slot. It is released in the finally block below,
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubscriptionsPreferenceEntities WHERE preference_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, preferenceId);
    // This signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubscriptionsPreferenceEntity>() {
      @Override
      public SubscriptionsPreferenceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_id");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_filter");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_order");
          final SubscriptionsPreferenceEntity _result;
          // Only the first row is read. When no row matches the id the result is null, so callers
          // must handle a missing preference.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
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
            _result = new SubscriptionsPreferenceEntity(_tmpId,_tmpFilter,_tmpOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePreference(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released only after it ends,
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // If the delete throws, this line is skipped and endTransaction rolls the change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object savePreference(final SubscriptionsPreferenceEntity entity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubscriptionsPreferenceEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void clear() {
    // Fails fast if the calling thread is inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
