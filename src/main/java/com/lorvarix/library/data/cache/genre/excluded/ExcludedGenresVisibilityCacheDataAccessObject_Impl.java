package com.lorvarix.library.data.cache.genre.excluded;

import ad.d_2;

import android.database.Cursor;

import com.lorvarix.library.data.cache.genre.excluded.model.ExcludedGenresVisibilityEntity;

import h1.EntityInsertionAdapter;
import h1.RoomDatabase;
import h1.RoomSQLiteQuery;

import j1.CursorUtil;
import j1.DBUtil;

import java.util.concurrent.Callable;

import l1.SupportSQLiteStatement;

import qt.Unit;

import sw.d0_2;

import ut.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * DAO over the ExcludedGenresVisibilityEntities table. Reads go through the single row whose id is
 * 1.
 */
public final class ExcludedGenresVisibilityCacheDataAccessObject_Impl implements ExcludedGenresVisibilityCacheDataAccessObject {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ExcludedGenresVisibilityEntity> __insertionAdapterOfExcludedGenresVisibilityEntity;
    public ExcludedGenresVisibilityCacheDataAccessObject_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfExcludedGenresVisibilityEntity = new EntityInsertionAdapter<ExcludedGenresVisibilityEntity>(roomDatabase) {
            @Override
            public final String c() {
                // OR REPLACE makes a save with an existing id overwrite that row instead of
                // failing on the key, so repeated saves with id 1 keep one row.
                return "INSERT OR REPLACE INTO `ExcludedGenresVisibilityEntities` (`excluded_genres_visibility_id`,`excluded_genres_visibility`) VALUES (?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, ExcludedGenresVisibilityEntity excludedGenresVisibilityEntity) {
                supportSQLiteStatement.bindLong(1, (long) excludedGenresVisibilityEntity.getId());
                // SQLite has no boolean column type, so true is stored as 1 and false as 0.
                supportSQLiteStatement.bindLong(2, excludedGenresVisibilityEntity.getVisibility() ? 1 : 0);
            }
        };
    }

    @Override
    public final Object saveVisibility(final ExcludedGenresVisibilityEntity excludedGenresVisibilityEntity, Continuation<? super Unit> continuation) {
        return d_2.e(this.__db, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                // The insert sits between these calls. The call in finally runs even if the insert
                // throws, and o() is reached only when the insert succeeds.
                ExcludedGenresVisibilityCacheDataAccessObject_Impl.this.__db.c();
                try {
                    ExcludedGenresVisibilityCacheDataAccessObject_Impl.this.__insertionAdapterOfExcludedGenresVisibilityEntity.f(excludedGenresVisibilityEntity);
                    ExcludedGenresVisibilityCacheDataAccessObject_Impl.this.__db.o();
                    return Unit.a;
                } finally {
                    ExcludedGenresVisibilityCacheDataAccessObject_Impl.this.__db.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow loadVisibility() {
        return d0_2.r(queryVisibility());
    }

    public final Flow queryVisibility() {
        // The id is always bound to 1, so only that row is ever read, whatever ids have been
        // saved.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ExcludedGenresVisibilityEntities WHERE excluded_genres_visibility_id = ?", 1);
        acquire.bindLong(1, 1);
        return d_2.a(this.__db, new String[]{"ExcludedGenresVisibilityEntities"}, new Callable<ExcludedGenresVisibilityEntity>() {
            @Override
            public final ExcludedGenresVisibilityEntity call() throws Exception {
                boolean z;
                ExcludedGenresVisibilityEntity excludedGenresVisibilityEntity = null;
                Cursor query = DBUtil.query(ExcludedGenresVisibilityCacheDataAccessObject_Impl.this.__db, acquire, false);
                try {
                    int columnIndexOrThrow = CursorUtil.b(query, "excluded_genres_visibility_id");
                    int columnIndexOrThrow2 = CursorUtil.b(query, "excluded_genres_visibility");
                    // With no matching row the result is null rather than an entity, so callers
                    // must handle a missing setting.
                    if (query.moveToFirst()) {
                        int i = query.getInt(columnIndexOrThrow);
                        // Any nonzero stored value reads as true, which matches the 1/0 written by
                        // bind.
                        if (query.getInt(columnIndexOrThrow2) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        excludedGenresVisibilityEntity = new ExcludedGenresVisibilityEntity(i, z);
                    }
                    return excludedGenresVisibilityEntity;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or read
                    // throws.
                    query.close();
                }
            }

            @Override
            public final void finalize() {
                acquire.e();
            }
        });
    }
}
