/*
 * Room database implementation with one events table and one DAO. createOpenHelper wires the
 * platform open helper to a RoomOpenHelper that runs EventDatabaseOpenHelperDelegate, along with
 * the two hash strings RoomOpenHelper compares against the stored schema. eventDao lazily builds a
 * single EventDao_Impl that all callers share. The invalidation tracker watches only the events
 * table, which is the table the DAO's flow observes.
 */
package com.milavia.sdk.events.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.events.db.EventDatabaseOpenHelperDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventDatabase_Impl extends EventDatabase {
    /**
     * Volatile so that the unlocked first check in eventDao sees a fully built DAO published by
     * another thread.
     */
    public volatile EventDao_Impl _eventDao;

    // Expose the protected callback list and database field of RoomDatabase.
    public static List getCallbackList(EventDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacks(EventDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(EventDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getCallbackItems(EventDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /** Public so the open delegate (app.events.db) can start invalidation tracking. */
    @Override // androidx.room.RoomDatabase
    public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override // com.milavia.sdk.events.database.EventDatabase
    public EventDao eventDao() {
        EventDao_Impl eventDao_Impl;
        // Fast path without locking; the second null check inside synchronized keeps two racing
        // threads from each building a DAO.
        if (this._eventDao != null) {
            return this._eventDao;
        }
        synchronized (this) {
            if (this._eventDao == null) {
                this._eventDao = new EventDao_Impl(this);
            }
            eventDao_Impl = this._eventDao;
        }
        return eventDao_Impl;
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(EventDao.class, EventDao_Impl.getRequiredConverters());
        return map;
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new EventDatabaseOpenHelperDelegate(this), "b03f4886e413372bbe1f339cb6072331", "8dfc52669ba1386a3de9013577cefb9a")).build());
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto migrations are declared.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Fails when called on the main thread unless the database allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Only the events table is cleared, inside a transaction that endTransaction commits
            // only if setTransactionSuccessful was reached.
            writableDatabase.execSQL("DELETE FROM `events`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed delete: a full WAL checkpoint, then VACUUM only when no
            // transaction is still open, since SQLite cannot VACUUM inside a transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views; only events is tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "events");
    }
}
