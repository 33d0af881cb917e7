package com.obleria.sdk.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.log.ActionLogDao;
import data.log.ActionLogOpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of ActionLogDatabase (Room.databaseBuilder finds it by name), written
 * like EventDatabase_Impl: the one action_log table, opened through ActionLogOpenHelperDelegate.
 */
public final class ActionLogDatabase_Impl extends ActionLogDatabase {
    public volatile ActionLogDao _actionLogDao;

    // The protected callback list and database field of RoomDatabase, under the names
    // ActionLogOpenHelperDelegate reads them by: e (dropAllTables), f (onCreate), g (onOpen sets
    // the database), h (onOpen).
    public static List e(ActionLogDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List f(ActionLogDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void g(ActionLogDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List h(ActionLogDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /** Public so the open delegate (another package) can start invalidation tracking. */
    @Override // androidx.room.RoomDatabase
    public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override // com.obleria.sdk.room.ActionLogDatabase
    public ActionLogDao actionLogDao() {
        ActionLogDao dao;
        // Lazy init with double-checked locking, so only one DAO is ever created.
        if (this._actionLogDao != null) {
            return this._actionLogDao;
        }
        synchronized (this) {
            if (this._actionLogDao == null) {
                this._actionLogDao = new ActionLogDao(this);
            }
            dao = this._actionLogDao;
        }
        return dao;
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        // The DAO converts its one enum column itself (ActionLogDao.stateToString).
        HashMap map = new HashMap();
        map.put(ActionLogDao.class, Collections.emptyList());
        return map;
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The identity hash is the one the delegate writes into room_master_table.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new ActionLogOpenHelperDelegate(this), "38577f6b1ff8373d26e20e5ae2d7118d")).build());
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `action_log`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // VACUUM runs only outside a transaction, because SQLite rejects it inside one.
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
        // Only action_log is tracked, with empty maps for shadow tables and views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "action_log");
    }
}
