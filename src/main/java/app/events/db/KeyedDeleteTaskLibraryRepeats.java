package app.events.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.comics.deserialization.ComicsHolder;
import kotlin.Unit;

import com.obleria.sdk.room.cap.ImpressionCapDatabase_Impl;

import java.util.concurrent.Callable;

// The kind of KeyedDeleteTask that runs the ad SDK's impression-cap database (its Room implementation,
// declared nowhere) and that no caller builds, moved here unchanged; left out of the build.
public final class KeyedDeleteTaskLibraryRepeats implements Callable<Unit> {
  public final int kind;
  public final long key;
  public final Object target;

  public KeyedDeleteTaskLibraryRepeats(Object target, long key, int kind) {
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
      default: {
        ComicsHolder comicsHolder = (ComicsHolder) target;
        RoomDatabase roomDatabase = (ImpressionCapDatabase_Impl) comicsHolder.unit;
        CleanupStatement deleteSharedStatement = (CleanupStatement) comicsHolder.remoteConfig;
        SupportSQLiteStatement statement = deleteSharedStatement.acquire();
        statement.bindLong(1, key);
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
          deleteSharedStatement.release(statement);
        }
      }
    }
  }
}
