/*
 * Runs a prepared Room query and turns its cursor into either a list of Event objects or a single
 * nullable Integer, depending on kind. Kinds 0 and 1, and every kind not handled by an explicit
 * case, map each row to an Event by looking up nine named columns and converting the payload and
 * status text through the DAO's type converters. Kinds 2 and 3 read only column 0 of the first
 * row. Kinds 0 to 3 release the RoomSQLiteQuery when call finishes; the default branch only closes
 * its cursor, and finalize releases the query when the kind is 4.
 */
package app.events.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.milavia.sdk.events.database.EventDao_Impl;
import com.milavia.sdk.events.models.Event;
import com.milavia.sdk.events.models.EventTypeConverters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EventQueryTask implements Callable {
  // 0, 1 and 4 read event lists, 2 and 3 read a single count; 4 keeps its query until this task is collected
  public final int kind;
  /**
   * Query owned by this task. Once a call for kind 0 to 3 has released it, the query is back in
   * Room's pool, so calling such a task a second time would run a query that has already been
   * handed back.
   */
  public final RoomSQLiteQuery statement;
  public final EventDao_Impl dao;

  public EventQueryTask(EventDao_Impl dao, RoomSQLiteQuery statement, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Only kind 4 releases the query here, when the garbage collector finalizes the task, so the
   * query stays bound for every call until the task becomes unreachable.
   */
  @Override // java.lang.Object
  public void finalize() throws Throwable {
    switch (this.kind) {
      case 4:
        this.statement.release();
        return;
      default:
        super.finalize();
        return;
    }
  }

  @Override // java.util.concurrent.Callable
  public final Object call() throws IOException {
    RoomSQLiteQuery roomSQLiteQuery = this.statement;
    switch (this.kind) {
      case 0: {
        EventDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        EventTypeConverters eventTypeConverters = dao.__converters;
        // Passing false tells Room not to copy the cursor into memory, and null supplies no
        // cancellation signal, so rows are read from the live cursor.
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
          // Indices are looked up by column name once, before the loop, so the column order in the
          // query does not matter; a missing column throws IllegalArgumentException.
          int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
          int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
          int customEventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customEventName");
          int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
          int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
          int payloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
          int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
          int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          // Sized to the row count so the list need not grow while rows are added.
          ArrayList arrayList = new ArrayList(cursor.getCount());
          while (cursor.moveToNext()) {
            // Text columns are checked with isNull so that SQL NULL becomes Java null; timestamp,
            // retryCount and createdAt are read as primitives with no null check.
            String eventId = cursor.isNull(eventIdIndex) ? null : cursor.getString(eventIdIndex);
            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            String customEventName = cursor.isNull(customEventNameIndex) ? null : cursor.getString(customEventNameIndex);
            long timestamp = cursor.getLong(timestampIndex);
            String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
            String payload = cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex);
            // Argument order must match the Event constructor. Payload text goes through toMap and
            // status text through toEventStatus, matching the fromMap and fromEventStatus calls
            // the insertion adapter makes for those columns.
            arrayList.add(new Event(eventId, type, customEventName, timestamp, category, eventTypeConverters.toMap(payload), cursor.getInt(retryCountIndex), cursor.getLong(createdAtIndex), eventTypeConverters.toEventStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex))));
          }
          return arrayList;
        } finally {
          // The list is already complete when this finally runs, so closing the cursor and
          // releasing the query does not affect the returned value.
          cursor.close();
          roomSQLiteQuery.release();
        }
      }
      // Uses the same row mapping as kind 0; the two kinds differ only in the query the caller
      // supplies.
      case 1: {
        EventDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        EventTypeConverters eventTypeConverters = dao.__converters;
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
          int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
          int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
          int customEventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customEventName");
          int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
          int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
          int payloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
          int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
          int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          ArrayList arrayList = new ArrayList(cursor.getCount());
          while (cursor.moveToNext()) {
            String eventId = cursor.isNull(eventIdIndex) ? null : cursor.getString(eventIdIndex);
            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            String customEventName = cursor.isNull(customEventNameIndex) ? null : cursor.getString(customEventNameIndex);
            long timestamp = cursor.getLong(timestampIndex);
            String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
            String payload = cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex);
            arrayList.add(new Event(eventId, type, customEventName, timestamp, category, eventTypeConverters.toMap(payload), cursor.getInt(retryCountIndex), cursor.getLong(createdAtIndex), eventTypeConverters.toEventStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex))));
          }
          return arrayList;
        } finally {
          cursor.close();
          roomSQLiteQuery.release();
        }
      }
      case 2: {
        Cursor cursor = DBUtil.query(this.dao.__db, roomSQLiteQuery, false, null);
        try {
          // Reads column 0 of the first row: a row holding 5 returns Integer 5, while no rows or a
          // NULL value returns null rather than 0.
          return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : Integer.valueOf(cursor.getInt(0));
        } finally {
          cursor.close();
          roomSQLiteQuery.release();
        }
      }
      // Performs the same single-value read as kind 2, over a different supplied query.
      case 3: {
        Cursor cursor = DBUtil.query(this.dao.__db, roomSQLiteQuery, false, null);
        try {
          return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : Integer.valueOf(cursor.getInt(0));
        } finally {
          cursor.close();
          roomSQLiteQuery.release();
        }
      }
      // Handles kind 4 and any other kind. It maps rows as kind 0 does but closes only the cursor,
      // leaving the query unreleased so that later calls can run it again.
      default: {
        EventDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        EventTypeConverters eventTypeConverters = dao.__converters;
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
          int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
          int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
          int customEventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customEventName");
          int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
          int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
          int payloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
          int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
          int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          ArrayList arrayList = new ArrayList(cursor.getCount());
          while (cursor.moveToNext()) {
            String eventId = cursor.isNull(eventIdIndex) ? null : cursor.getString(eventIdIndex);
            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            String customEventName = cursor.isNull(customEventNameIndex) ? null : cursor.getString(customEventNameIndex);
            long timestamp = cursor.getLong(timestampIndex);
            String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
            String payload = cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex);
            arrayList.add(new Event(eventId, type, customEventName, timestamp, category, eventTypeConverters.toMap(payload), cursor.getInt(retryCountIndex), cursor.getLong(createdAtIndex), eventTypeConverters.toEventStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex))));
          }
          return arrayList;
        } finally {
          cursor.close();
        }
      }
    }
  }
}
