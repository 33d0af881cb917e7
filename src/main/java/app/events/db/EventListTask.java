/*
 * Applies one batch operation, chosen by kind, to a list of events or event ids inside a single
 * Room transaction and returns Unit.INSTANCE. Because the whole list shares one transaction, a
 * failure on any element also rolls back the elements already written.
 */
package app.events.db;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import com.milavia.sdk.events.database.EventDao_Impl;

import java.util.List;
import java.util.concurrent.Callable;

public final class EventListTask implements Callable<Unit> {
  // 0: update the events, 1: delete by the given event ids, otherwise: insert the events
  public final int kind;
  /**
   * Holds eventId strings for kind 1; for the other kinds it is handed unchanged to the DAO's
   * adapter.
   */
  public final List items;
  public final EventDao_Impl dao;

  public EventListTask(EventDao_Impl dao, List items, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.items = items;
  }

  @Override // java.util.concurrent.Callable
  public final Unit call() {
    Unit unitValue = Unit.INSTANCE;
    List list = this.items;
    switch (this.kind) {
      case 0: {
        EventDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        roomDatabase.beginTransaction();
        try {
          dao.__preparedStmtOfDeleteEvent.handleMultiple(list);
          roomDatabase.setTransactionSuccessful();
          return unitValue;
        } finally {
          roomDatabase.endTransaction();
        }
      }
      case 1: {
        // Builds the IN list with one placeholder per id; for example, 3 ids give DELETE FROM
        // events WHERE eventId IN (?,?,?).
        StringBuilder sb = StringUtil.newStringBuilder();
        sb.append("DELETE FROM events WHERE eventId IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        String sql = sb.toString();
        EventDao_Impl dao = this.dao;
        // Compiled afresh on each call because the placeholder count, and so the SQL text, depends
        // on the list size.
        SupportSQLiteStatement statement = dao.__db.compileStatement(sql);
        // SQLite parameters are 1-based, so the first id binds at 1 and the i-th id at i.
        int index = 1;
        for (String eventId : (List<String>) list) {
          if (eventId == null) {
            statement.bindNull(index);
          } else {
            statement.bindString(index, eventId);
          }
          index++;
        }
        RoomDatabase roomDatabase = dao.__db;
        roomDatabase.beginTransaction();
        try {
          statement.executeUpdateDelete();
          roomDatabase.setTransactionSuccessful();
          return unitValue;
        } finally {
          roomDatabase.endTransaction();
        }
      }
      default: {
        EventDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        roomDatabase.beginTransaction();
        try {
          dao.__insertionAdapterOfEvent.insert(list);
          roomDatabase.setTransactionSuccessful();
          return unitValue;
        } finally {
          roomDatabase.endTransaction();
        }
      }
    }
  }
}
