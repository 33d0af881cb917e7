/*
 * Keeps recents preference rows in the RecentsPreferenceEntities table, following the collections
 * DAO column for column. The constructor prepares an INSERT OR REPLACE adapter for savePreference
 * and a whole-table DELETE shared by deletePreference and clear, both bound to the same __db. The
 * methods that take a d_2 continuation pass their database work to i_2 as a Callable, while clear
 * runs inline. Writes sit between a and i on __db before the statement, n after it succeeds, and j
 * in finally.
 */
package com.lorvarix.library.data.cache.comic.recents;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity;

import dt.d_2;

import java.util.concurrent.Callable;

import o1.i_2;
import o1.l_2;
import o1.u_2;
import o1.x_2;
import o1.z_2;

import q1.b_2;
import q1.c_2;

import s1.e_2;

import zs.q_2;

public final class RecentsCacheDataAccessObject_Impl implements RecentsCacheDataAccessObject {
    private final u_2 __db;

    private final l_2<RecentsPreferenceEntity> __insertionAdapterOfRecentsPreferenceEntity;

    private final z_2 __preparedStmtOfDelete;

    public RecentsCacheDataAccessObject_Impl(u_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentsPreferenceEntity = new l_2<RecentsPreferenceEntity>(__db) {
            @Override
            public String c() {
                // If the inserted row collides with an existing row on a unique or primary key,
                // SQLite deletes the old row and inserts this one, so a repeated save overwrites
                // instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `RecentsPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)";
            }

            @Override
            public void e(e_2 statement, RecentsPreferenceEntity value) {
                // Index 1 receives b() for preference_id, index 2 receives a() for
                // preference_filter and index 3 receives c() for preference_order, matching the
                // column list. A null string is routed to K0 rather than j.
                statement.p(1, value.b());
                if (value.a() == null) {
                    statement.K0(2);
                } else {
                    statement.j(2, value.a());
                }
                if (value.c() == null) {
                    statement.K0(3);
                } else {
                    statement.j(3, value.c());
                }
            }
        };
        this.__preparedStmtOfDelete = new z_2(__db) {
            @Override
            public String c() {
                // With no WHERE clause this removes all rows, which is why deletePreference takes
                // no id.
                return "DELETE FROM RecentsPreferenceEntities";
            }
        };
    }

    @Override
    public Object savePreference(final RecentsPreferenceEntity entity, d_2<? super q_2> $completion) {
        return i_2.b(__db, true, new Callable<q_2>() {
            @Override
            public q_2 call() throws Exception {
                __db.a();
                __db.i();
                try {
                    __insertionAdapterOfRecentsPreferenceEntity.f(entity);
                    // Skipped if f throws; j in finally runs in both cases.
                    __db.n();
                    return q_2.a;
                } finally {
                    __db.j();
                }
            }
        }, $completion);
    }

    @Override
    public Object deletePreference(d_2<? super q_2> $completion) {
        return i_2.b(__db, true, new Callable<q_2>() {
            @Override
            public q_2 call() throws Exception {
                e_2 _stmt = __preparedStmtOfDelete.a();
                __db.a();
                __db.i();
                try {
                    _stmt.R();
                    __db.n();
                    return q_2.a;
                } finally {
                    __db.j();
                    // d gets back the statement from a after j has run, on success and on failure
                    // alike.
                    __preparedStmtOfDelete.d(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getPreference(int preferenceId, d_2<? super RecentsPreferenceEntity> $completion) {
        // Built per call with one argument slot, which the following p call fills with
        // preferenceId at index 1.
        final x_2 _statement = x_2.a("SELECT * FROM RecentsPreferenceEntities WHERE preference_id = ?", 1);
        _statement.p(1, preferenceId);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return i_2.a(__db, false, _cancellationSignal, new Callable<RecentsPreferenceEntity>() {
            @Override
            public RecentsPreferenceEntity call() throws Exception {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the indexes do not depend on the column
                    // order that SELECT * returns.
                    final int _cursorIndexOfPreferenceId = b_2.b(_cursor, "preference_id");
                    final int _cursorIndexOfPreferenceFilter = b_2.b(_cursor, "preference_filter");
                    final int _cursorIndexOfPreferenceOrder = b_2.b(_cursor, "preference_order");
                    final RecentsPreferenceEntity _result;
                    // moveToFirst returns false on an empty result, which gives null. Any rows
                    // beyond the first are ignored.
                    if (_cursor.moveToFirst()) {
                        final int _tmpPreferenceId;
                        _tmpPreferenceId = _cursor.getInt(_cursorIndexOfPreferenceId);
                        final String _tmpPreferenceFilter;
                        // A NULL filter or order stays null in the entity instead of being read as
                        // a string.
                        if (_cursor.isNull(_cursorIndexOfPreferenceFilter)) {
                            _tmpPreferenceFilter = null;
                        } else {
                            _tmpPreferenceFilter = _cursor.getString(_cursorIndexOfPreferenceFilter);
                        }
                        final String _tmpPreferenceOrder;
                        if (_cursor.isNull(_cursorIndexOfPreferenceOrder)) {
                            _tmpPreferenceOrder = null;
                        } else {
                            _tmpPreferenceOrder = _cursor.getString(_cursorIndexOfPreferenceOrder);
                        }
                        _result = new RecentsPreferenceEntity(_tmpPreferenceId, _tmpPreferenceFilter, _tmpPreferenceOrder);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and e is called on the query statement in finally, so
                    // both happen even if mapping throws.
                    _cursor.close();
                    _statement.e();
                }
            }
        }, $completion);
    }

    @Override
    public void clear() {
        // Runs the same delete as deletePreference, but synchronously on the calling thread and
        // preceded by a call to b on __db.
        __db.b();
        e_2 _stmt = __preparedStmtOfDelete.a();
        __db.a();
        __db.i();
        try {
            _stmt.R();
            __db.n();
        } finally {
            __db.j();
            __preparedStmtOfDelete.d(_stmt);
        }
    }
}
