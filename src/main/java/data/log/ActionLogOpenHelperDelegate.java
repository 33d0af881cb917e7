/*
 * Room open-helper delegate for the database that holds the action_log table. It creates and drops
 * the table, runs the database's callback lists on create, open and destructive migration, and
 * checks the on-disk schema against the expected columns. Room invokes these hooks, and onOpen
 * sets up the invalidation tracker before any open callback sees the database.
 */
package data.log;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obleria.sdk.room.ActionLogDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ActionLogOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final ActionLogDatabase_Impl database;

    public ActionLogOpenHelperDelegate(ActionLogDatabase_Impl database) {
        // 3 is the schema version handed to Room.
        super(3);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Seven columns: id auto-increments, state is NOT NULL, and the rest accept NULL, matching
        // what onValidateSchema expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `action_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_request` TEXT, `ad_response` TEXT, `placement_code` TEXT, `timeout_value` INTEGER, `request_url` TEXT, `state` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table stores the identity hash that Room compares on later opens,
        // so it has to change whenever the schema does.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38577f6b1ff8373d26e20e5ae2d7118d')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `action_log`");
        // A null list skips notification. Otherwise each element must be a RoomDatabase.Callback,
        // and each is told of the destructive migration after the table is gone.
        List callbacks = ActionLogDatabase_Impl.e(this.database);
        if (callbacks != null) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List callbackList = ActionLogDatabase_Impl.f(this.database);
        if (callbackList != null) {
            Iterator it = callbackList.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        ActionLogDatabase_Impl actionLogDatabase_Impl = this.database;
        // g runs with db first, then the invalidation tracker is initialised, and only after that
        // do the open callbacks run.
        ActionLogDatabase_Impl.g(actionLogDatabase_Impl, db);
        actionLogDatabase_Impl.internalInitInvalidationTracker(db);
        List callbackCopy = ActionLogDatabase_Impl.h(actionLogDatabase_Impl);
        if (callbackCopy != null) {
            Iterator it = callbackCopy.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(db);
            }
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // FTS sync triggers are dropped before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap map = new HashMap(7);
        map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map.put("ad_request", new TableInfo.Column("ad_request", "TEXT", false, 0, null, 1));
        map.put("ad_response", new TableInfo.Column("ad_response", "TEXT", false, 0, null, 1));
        map.put("placement_code", new TableInfo.Column("placement_code", "TEXT", false, 0, null, 1));
        map.put("timeout_value", new TableInfo.Column("timeout_value", "INTEGER", false, 0, null, 1));
        map.put("request_url", new TableInfo.Column("request_url", "TEXT", false, 0, null, 1));
        map.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        TableInfo tableInfo = new TableInfo("action_log", map, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead = TableInfo.read(db, "action_log");
        // The expected table has the seven columns, no foreign keys and no indices. If the table
        // read from disk differs in any column's type, nullability or primary-key position,
        // validation fails and the message lists both forms.
        if (tableInfo.equals(tableInfoRead)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "action_log(com.obleria.sdk.room.ActionLog).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
    }
}
