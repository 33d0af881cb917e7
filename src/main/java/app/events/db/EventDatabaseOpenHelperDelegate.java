/*
 * Drives Room's lifecycle for a database holding only the events table, at schema version 3. Room
 * calls createAllTables on a fresh file, dropAllTables on a destructive migration, onOpen after
 * each open, and onValidateSchema to compare the on-disk table with the expected one. The create,
 * drop and open hooks also forward to the RoomDatabase.Callback list held by the database object,
 * and skip it when that list is null.
 */
package app.events.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.milavia.sdk.events.database.EventDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class EventDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
   public final EventDatabase_Impl database;

   public EventDatabaseOpenHelperDelegate(EventDatabase_Impl database) {
      // 3 is the schema version; Room compares it with the version stored in the file to decide
      // whether a migration runs.
      super(3);
      this.database = database;
   }

   @Override
   public final void createAllTables(SupportSQLiteDatabase db) {
      // eventId is the primary key and customEventName is the only nullable column, matching what
      // onValidateSchema expects.
      db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`eventId` TEXT NOT NULL, `type` TEXT NOT NULL, `customEventName` TEXT, `timestamp` INTEGER NOT NULL, `category` TEXT NOT NULL, `payload` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Room stores this schema identity hash in row 42 of room_master_table and compares it on
      // later opens to detect a schema change.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b03f4886e413372bbe1f339cb6072331')");
   }

   @Override
   public final void dropAllTables(SupportSQLiteDatabase db) {
      db.execSQL("DROP TABLE IF EXISTS `events`");
      // After the table is dropped, each registered callback is told of the destructive migration
      // with the same db handle.
      List callbacks = EventDatabase_Impl.getCallbacks(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((RoomDatabase.Callback)iterator.next()).onDestructiveMigration(db);
         }
      }

   }

   @Override
   public final void onCreate(SupportSQLiteDatabase db) {
      List callbacks = EventDatabase_Impl.getCallbackList(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((RoomDatabase.Callback)iterator.next()).onCreate(db);
         }
      }

   }

   @Override
   public final void onOpen(SupportSQLiteDatabase db) {
      // The handle is stored and invalidation tracking set up before any callback's onOpen runs.
      EventDatabase_Impl.setDatabase(this.database, db);
      this.database.internalInitInvalidationTracker(db);
      List callbacks = EventDatabase_Impl.getCallbackItems(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((RoomDatabase.Callback)iterator.next()).onOpen(db);
         }
      }

   }

   @Override
   public final void onPostMigrate(SupportSQLiteDatabase db) {
   }

   @Override
   public final void onPreMigrate(SupportSQLiteDatabase db) {
      // Any FTS sync triggers Room created are dropped before the migration steps run.
      DBUtil.dropFtsSyncTriggers(db);
   }

   @Override
   public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      HashMap<String, TableInfo.Column> columns = new HashMap<>(9);
      // The Column arguments are name, affinity, not-null flag, primary-key position, default
      // value and creation source. eventId has key position 1, and every other column has 0, which
      // means it is not part of the key.
      columns.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, (String)null, 1));
      columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, (String)null, 1));
      columns.put("customEventName", new TableInfo.Column("customEventName", "TEXT", false, 0, (String)null, 1));
      columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, (String)null, 1));
      columns.put("category", new TableInfo.Column("category", "TEXT", true, 0, (String)null, 1));
      columns.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, (String)null, 1));
      columns.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, (String)null, 1));
      columns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, (String)null, 1));
      columns.put("status", new TableInfo.Column("status", "TEXT", true, 0, (String)null, 1));
      HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> indices = new HashSet<>(0);
      // The expected table has no foreign keys and no indices, so an index added on disk without
      // updating these sets makes validation fail.
      TableInfo expected = new TableInfo("events", columns, foreignKeys, indices);
      TableInfo found = TableInfo.read(db, "events");
      // TableInfo.equals compares name, columns, foreign keys and indices. A mismatch returns
      // false with both descriptions in the message, which Room turns into an open failure.
      if (!expected.equals(found)) {
         return new RoomOpenHelper.ValidationResult(false, "events(com.milavia.sdk.events.models.Event).\n Expected:\n" + expected + "\n" + " Found:\n" + found);
      } else {
         return new RoomOpenHelper.ValidationResult(true, (String)null);
      }
   }
}
