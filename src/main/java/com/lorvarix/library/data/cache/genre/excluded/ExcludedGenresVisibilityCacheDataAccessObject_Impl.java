/*
 * Persists and observes one boolean visibility flag in the Room table
 * ExcludedGenresVisibilityEntities. saveVisibility writes an entity through an INSERT OR REPLACE
 * adapter inside a transaction, running on Room's coroutine executor. loadVisibility returns a
 * Flow that re-reads the row with id 1 whenever the table changes and suppresses repeated equal
 * results. Both paths use the same RoomDatabase held in __db.
 */
package com.lorvarix.library.data.cache.genre.excluded;

import android.database.Cursor;

import com.lorvarix.library.data.cache.genre.excluded.model.ExcludedGenresVisibilityEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ExcludedGenresVisibilityCacheDataAccessObject_Impl implements ExcludedGenresVisibilityCacheDataAccessObject {
    private final RoomDatabase __db;
    /**
     * Because the statement is INSERT OR REPLACE, a row that conflicts with an existing one
     * replaces it rather than making the save fail.
     */
    private final EntityInsertionAdapter<ExcludedGenresVisibilityEntity> __insertionAdapterOfExcludedGenresVisibilityEntity;
    public ExcludedGenresVisibilityCacheDataAccessObject_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfExcludedGenresVisibilityEntity = new EntityInsertionAdapter<ExcludedGenresVisibilityEntity>(roomDatabase) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `ExcludedGenresVisibilityEntities` (`excluded_genres_visibility_id`,`excluded_genres_visibility`) VALUES (?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, ExcludedGenresVisibilityEntity excludedGenresVisibilityEntity) {
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                supportSQLiteStatement.bindLong(1, (long) excludedGenresVisibilityEntity.getId());
                supportSQLiteStatement.bindLong(2, excludedGenresVisibilityEntity.getVisibility() ? 1 : 0);
            }
        };
    }

    @Override
    public final Object saveVisibility(final ExcludedGenresVisibilityEntity excludedGenresVisibilityEntity, Continuation<? super Unit> continuation) {
        // The true argument marks this work as transactional, and the call suspends, resuming
        // through the continuation once the insert finishes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped, and the endTransaction in
                // finally then rolls the write back.
                ExcludedGenresVisibilityCacheDataAccessObject_Impl.this.__db.beginTransaction();
                try {
                    ExcludedGenresVisibilityCacheDataAccessObject_Impl.this.__insertionAdapterOfExcludedGenresVisibilityEntity.insert(excludedGenresVisibilityEntity);
                    ExcludedGenresVisibilityCacheDataAccessObject_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExcludedGenresVisibilityCacheDataAccessObject_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow loadVisibility() {
        // Room re-emits on every write to the table, even when the row is unchanged;
        // distinctUntilChanged uses the entity's equals to drop such repeats.
        return FlowKt.distinctUntilChanged(queryVisibility());
    }

    public final Flow queryVisibility() {
        // This single query object is reused on every re-run of the flow and is returned to Room's
        // pool only in finalize below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ExcludedGenresVisibilityEntities WHERE excluded_genres_visibility_id = ?", 1);
        // The id is fixed at 1, so this flow only ever sees the row with id 1; an entity saved
        // under another id never appears here.
        acquire.bindLong(1, 1);
        // The table-name array tells Room which invalidations re-run the callable; false means the
        // read runs outside a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"ExcludedGenresVisibilityEntities"}, new Callable<ExcludedGenresVisibilityEntity>() {
            @Override
            public final ExcludedGenresVisibilityEntity call() throws Exception {
                boolean z;
                ExcludedGenresVisibilityEntity excludedGenresVisibilityEntity = null;
                Cursor query = DBUtil.query(ExcludedGenresVisibilityCacheDataAccessObject_Impl.this.__db, acquire, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "excluded_genres_visibility_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "excluded_genres_visibility");
                    // When no row exists yet, the callable returns null, so the flow emits null
                    // until the first save.
                    if (query.moveToFirst()) {
                        int i = query.getInt(columnIndexOrThrow);
                        // Any nonzero stored value reads back as true, the reverse of the 1/0
                        // encoding used in bind.
                        if (query.getInt(columnIndexOrThrow2) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        excludedGenresVisibilityEntity = new ExcludedGenresVisibilityEntity(i, z);
                    }
                    return excludedGenresVisibilityEntity;
                } finally {
                    query.close();
                }
            }

            @Override
            public final void finalize() {
                // Releasing the query only when the callable is finalized keeps it out of the pool
                // while the flow may still re-run it.
                acquire.release();
            }
        });
    }
}
