package app.events.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import com.milavia.sdk.events.database.EventDao_Impl;

import java.util.concurrent.Callable;

/**
 * Deletes rows by a long key through a pooled statement. Kind 0 uses the event DAO's delete-by-id
 * statement (EventDao_Impl, the only caller). The other kind ran the ad SDK's impression-cap
 * database (ImpressionCapDatabase_Impl, declared nowhere) and no caller builds it; it is in
 * KeyedDeleteTaskLibraryRepeats.
 */
public final class KeyedDeleteTask implements Callable<Unit> {
  // 0: event statement
  public final int kind;
  public final long key;
  public final Object target;

  public KeyedDeleteTask(Object target, long key, int kind) {
    this.kind = kind;
    this.target = target;
    this.key = key;
  }

  @Override // java.util.concurrent.Callable
  public final Unit call() {
    Unit unitValue = Unit.INSTANCE;
    long key = this.key;
    Object target = this.target;
    switch (this.kind) {
      case 0: {
        EventDao_Impl eventDao = (EventDao_Impl) target;
        RoomDatabase roomDatabase = eventDao.__db;
        SharedSQLiteStatement sharedSQLiteStatement = eventDao.__preparedStmtOfDeleteEventsByIds;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // The key is a primitive long, so there is no null case to bind.
        statement.bindLong(1, key);
        // The inner finally ends the transaction, rolling back unless setTransactionSuccessful was
        // reached. The outer finally then returns the statement to its pool.
        try {
          roomDatabase.beginTransaction();
          try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return unitValue;
          } finally {
            roomDatabase.endTransaction();
          }
        } finally {
          sharedSQLiteStatement.release(statement);
        }
      }
    }
    return unitValue;
  }
}
