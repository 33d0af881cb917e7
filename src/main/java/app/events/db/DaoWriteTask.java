/*
 * Runs one database write, chosen by kind, on a DAO passed in as a plain Object, each inside its
 * own Room transaction that is marked successful only after the write returns. An exception from
 * the write skips setTransactionSuccessful, so endTransaction rolls the write back and the
 * exception reaches whoever invoked call. Kinds that use a SharedSQLiteStatement acquire it, bind
 * parameter 1, and release it in an outer finally, so the statement is handed back for reuse
 * whether or not the transaction commits.
 */
package app.events.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.EntityUpsertionAdapter;

import com.obleria.sdk.room.ActionLog;
import com.obleria.sdk.room.ObleRiaCache;
import com.obleria.sdk.room.ObleRiaCacheDatabase_Impl;

import data.log.ActionLogDao;
import data.log.ObleRiaCacheDao;

import com.milavia.sdk.events.database.EventDao_Impl;
import com.milavia.sdk.events.models.EventStatus;

import java.util.concurrent.Callable;

/**
 * Runs a write over an untyped target and value; the cast fixes the type the kind needs, and a
 * mismatch throws ClassCastException. Kind 0 (milavia's EventDao_Impl) deletes events by status;
 * kinds 1, 2 and the rest write the ad SDK's action-log and cache DAOs.
 */
public final class DaoWriteTask implements Callable<Object> {
  // 0: delete events by status, 1: upsert an action log, 2: delete a cache entry by key, otherwise: upsert a cache entry
  public final int kind;
  /**
   * Parameter for the write; its runtime type must match the kind: an EventStatus, an ActionLog, a
   * String key, or a cache entity.
   */
  public final Object value;
  /**
   * DAO the write runs against, cast to the type the kind expects inside call.
   */
  public final Object target;

  public DaoWriteTask(int kind, Object target, Object value) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  /**
   * Returns Unit.INSTANCE for every kind except 1, which returns the Long from upsertAndReturnId,
   * hence the Object return type.
   */
  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (this.kind) {
      case 0: {
        EventDao_Impl eventDao = (EventDao_Impl) this.target;
        RoomDatabase roomDatabase = eventDao.__db;
        SharedSQLiteStatement sharedSQLiteStatement = eventDao.__preparedStmtOfDeleteAllEvents;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // The status is turned into its stored string by the DAO's converters; a null result is
        // bound as SQL NULL because bindString does not accept null.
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
          // Runs after endTransaction, so the statement goes back to the SharedSQLiteStatement
          // only once the transaction is closed, including when the delete throws.
          sharedSQLiteStatement.release(statement);
        }
      }
      case 1: {
        ActionLogDao actionLogDao = (ActionLogDao) this.target;
        RoomDatabase roomDatabase = actionLogDao.__db;
        roomDatabase.beginTransaction();
        try {
          Long upsertAndReturnId = actionLogDao.__upsertionAdapterOfActionLog.upsertAndReturnId((ActionLog) this.value);
          roomDatabase.setTransactionSuccessful();
          return upsertAndReturnId;
        } finally {
          roomDatabase.endTransaction();
        }
      }
      // Follows the same acquire, bind, transact and release order as kind 0, with the String
      // value bound directly as parameter 1.
      case 2: {
        ObleRiaCacheDao bookmarkBinding = (ObleRiaCacheDao) this.target;
        CleanupStatement deleteSharedStatement = bookmarkBinding.deleteStatement;
        RoomDatabase roomDatabase = (ObleRiaCacheDatabase_Impl) bookmarkBinding.database;
        SupportSQLiteStatement statement = deleteSharedStatement.acquire();
        String key = (String) this.value;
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
      // Any other kind upserts a cache entity through the raw EntityUpsertionAdapter and returns
      // Unit.INSTANCE, discarding the id that kind 1 hands back.
      default: {
        ObleRiaCacheDao bookmarkBinding = (ObleRiaCacheDao) this.target;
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
