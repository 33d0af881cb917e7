package app.events.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import com.milavia.sdk.events.database.EventDao_Impl;
import com.milavia.sdk.events.models.EventStatus;

import java.util.concurrent.Callable;

/**
 * Runs a write over an untyped target and value; the cast fixes the type the kind needs, and a
 * mismatch throws ClassCastException. Kind 0 (milavia's EventDao_Impl, the only caller on the app's
 * path) deletes events by status. Kinds 1, 2 and the rest wrote the ad SDK's action-log and cache
 * DAOs, whose Room implementations exist nowhere; they are in DaoWriteTaskLibraryRepeats.
 */
public final class DaoWriteTask implements Callable<Object> {
  // 0: delete events by status
  public final int kind;
  public final Object value;
  public final Object target;

  public DaoWriteTask(int kind, Object target, Object value) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (this.kind) {
      case 0: {
        EventDao_Impl eventDao = (EventDao_Impl) this.target;
        RoomDatabase roomDatabase = eventDao.__db;
        SharedSQLiteStatement sharedSQLiteStatement = eventDao.__preparedStmtOfDeleteAllEvents;
        // The pooled statement is acquired before the try and released in the outer finally. It
        // therefore goes back to the pool even if beginTransaction or the execution throws.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // Only parameter 1 is bound: the converter's string for the status, or NULL when the
        // converter returns null.
        String fromEventStatus = eventDao.__converters.fromEventStatus((EventStatus) this.value);
        if (fromEventStatus == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, fromEventStatus);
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
          sharedSQLiteStatement.release(statement);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
