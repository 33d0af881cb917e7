/*
 * Stores, reads and erases rows of the CollectionsPreferenceEntities table, which has the columns
 * preference_id, preference_filter and preference_order. The constructor builds two SQL holders
 * around the shared __db: an INSERT OR REPLACE adapter used by savePreference, and a table-wide
 * DELETE shared by deletePreference and clear. savePreference, deletePreference and getPreference
 * put their work in a Callable, hand it to i_2 with the d_2 continuation and return what i_2
 * returns. clear runs the same delete directly on the caller's thread. Each write calls a and i on
 * __db before its statement, calls n only after the statement returns, and calls j in finally.
 */
package com.lorvarix.library.data.cache.comic.collections;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity;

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

public final class CollectionsCacheDataAccessObject_Impl implements CollectionsCacheDataAccessObject {
    private final u_2 __db;

    private final l_2<CollectionsPreferenceEntity> __insertionAdapterOfCollectionsPreferenceEntity;

    private final z_2 __preparedStmtOfDelete;

    public CollectionsCacheDataAccessObject_Impl(u_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCollectionsPreferenceEntity = new l_2<CollectionsPreferenceEntity>(__db) {
            @Override
            public String c() {
                // With INSERT OR REPLACE, a new row that clashes with an existing row on a unique
                // or primary key replaces that row instead of failing, so saving twice under one
                // key leaves a single row.
                return "INSERT OR REPLACE INTO `CollectionsPreferenceEntities` (`preference_id`,`preference_filter`,`preference_order`) VALUES (?,?,?)";
            }

            @Override
            public void e(e_2 statement, CollectionsPreferenceEntity value) {
                // Positions follow the column list above: 1 gets b() as preference_id, 2 gets a()
                // as preference_filter and 3 gets c() as preference_order. Each string is
                // null-checked, so j only receives non-null values and a null goes through K0.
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
                // There is no WHERE clause, so every row is removed whatever its preference_id.
                return "DELETE FROM CollectionsPreferenceEntities";
            }
        };
    }

    @Override
    public Object savePreference(final CollectionsPreferenceEntity entity, d_2<? super q_2> $completion) {
        return i_2.b(__db, true, new Callable<q_2>() {
            @Override
            public q_2 call() throws Exception {
                __db.a();
                __db.i();
                try {
                    __insertionAdapterOfCollectionsPreferenceEntity.f(entity);
                    // n is reached only when f returns without throwing; an exception skips it and
                    // goes straight to j in finally.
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
                    // The statement taken from a is passed back to d in finally, after j, whether
                    // R succeeded or threw.
                    __preparedStmtOfDelete.d(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getPreference(int preferenceId, d_2<? super CollectionsPreferenceEntity> $completion) {
        // The 1 matches the single ? placeholder, which the next line fills at index 1 with
        // preferenceId.
        final x_2 _statement = x_2.a("SELECT * FROM CollectionsPreferenceEntities WHERE preference_id = ?", 1);
        _statement.p(1, preferenceId);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return i_2.a(__db, false, _cancellationSignal, new Callable<CollectionsPreferenceEntity>() {
            @Override
            public CollectionsPreferenceEntity call() throws Exception {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPreferenceId = b_2.b(_cursor, "preference_id");
                    final int _cursorIndexOfPreferenceFilter = b_2.b(_cursor, "preference_filter");
                    final int _cursorIndexOfPreferenceOrder = b_2.b(_cursor, "preference_order");
                    final CollectionsPreferenceEntity _result;
                    // Only the first row is read. With no matching row the result is null, so
                    // callers must handle a null entity.
                    if(_cursor.moveToFirst()) {
                        final int _tmpPreferenceId;
                        _tmpPreferenceId = _cursor.getInt(_cursorIndexOfPreferenceId);
                        final String _tmpPreferenceFilter;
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
                        _result = new CollectionsPreferenceEntity(_tmpPreferenceId,_tmpPreferenceFilter,_tmpPreferenceOrder);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Both steps run even when reading throws: the cursor is closed first, then e
                    // is called on the query statement.
                    _cursor.close();
                    _statement.e();
                }
            }
        }, $completion);
    }

    @Override
    public void clear() {
        // Unlike deletePreference, clear blocks the caller and first calls b on __db before taking
        // the shared delete statement. The bracket around R and the release through d match
        // deletePreference.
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
