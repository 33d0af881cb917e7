package app.events.db;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import com.obleria.sdk.room.ActionLog;
import com.obleria.sdk.room.ObleRiaCache;
import com.obleria.sdk.room.ObleRiaCacheDatabase_Impl;

import data.log.ActionLogDao;
import data.log.BookmarkBinding;

import java.util.concurrent.Callable;

// The kinds of DaoWriteTask that write the ad SDK's action-log and video-cache DAOs (their Room
// implementations exist nowhere) and that nothing on the app's path builds (kind 2 only the left-out
// StaleCacheCleanupTask), moved here unchanged; left out of the build.
public final class DaoWriteTaskLibraryRepeats implements Callable<Object> {
  // 1: upsert an action log, 2: delete a cache entry by key, otherwise: upsert a cache entry
  public final int kind;
  public final Object value;
  public final Object target;

  public DaoWriteTaskLibraryRepeats(int kind, Object target, Object value) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (this.kind) {
      case 1: {
        ActionLogDao actionLogDao = (ActionLogDao) this.target;
        RoomDatabase roomDatabase = actionLogDao.__db;
        roomDatabase.beginTransaction();
        try {
          // Unlike the other kinds, this one returns the Long from upsertAndReturnId instead of
          // the unit value.
          Long upsertAndReturnId = ((EntityUpsertionAdapter) actionLogDao.__upsertionAdapterOfActionLog).upsertAndReturnId((ActionLog) this.value);
          roomDatabase.setTransactionSuccessful();
          return upsertAndReturnId;
        } finally {
          roomDatabase.endTransaction();
        }
      }
      case 2: {
        BookmarkBinding bookmarkBinding = (BookmarkBinding) this.target;
        CleanupStatement deleteSharedStatement = (CleanupStatement) bookmarkBinding.deleteStatement;
        RoomDatabase roomDatabase = (ObleRiaCacheDatabase_Impl) bookmarkBinding.database;
        // The delete statement is taken from the binding's pool and always released in the outer
        // finally.
        SupportSQLiteStatement statement = deleteSharedStatement.acquire();
        String key = (String) this.value;
        // A null key binds SQL NULL rather than failing.
        if (key == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, key);
        }
        try {
          roomDatabase.beginTransaction();
          try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            roomDatabase.endTransaction();
          }
        } finally {
          deleteSharedStatement.release(statement);
        }
      }
      // Any kind other than 0 to 2 upserts the cache entry and returns the unit value.
      default: {
        BookmarkBinding bookmarkBinding = (BookmarkBinding) this.target;
        RoomDatabase roomDatabase = (ObleRiaCacheDatabase_Impl) bookmarkBinding.database;
        roomDatabase.beginTransaction();
        try {
          ((EntityUpsertionAdapter) bookmarkBinding.upsertAdapter).upsert((ObleRiaCache) this.value);
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
        }
      }
    }
  }
}
