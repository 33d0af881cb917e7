/*
 * Runs the event DAO's __preparedStmtOfDeleteOldEvents statement, with no parameters bound, inside
 * one Room transaction and returns Unit.INSTANCE.
 */
package app.events.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import com.milavia.sdk.events.database.EventDao_Impl;

import java.util.concurrent.Callable;

public final class DeleteAllEventsTask implements Callable<Unit> {
  public final EventDao_Impl dao;

  public DeleteAllEventsTask(EventDao_Impl dao) {
    this.dao = dao;
  }

  @Override // java.util.concurrent.Callable
  public final Unit call() {
    EventDao_Impl dao = this.dao;
    RoomDatabase roomDatabase = dao.__db;
    SharedSQLiteStatement sharedSQLiteStatement = dao.__preparedStmtOfDeleteOldEvents;
    SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
    try {
      roomDatabase.beginTransaction();
      try {
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and the delete rolls
        // back, while the outer finally still hands the statement back for reuse.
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
