/*
 * Stores and reads comic episode bookmarks in the ComicEpisodeBookmarkEntities table through Room,
 * exposing each operation as a suspend function. Every method wraps its database work in a
 * Callable and hands it, with the caller's continuation, to CoroutinesRoom.execute, so the caller
 * suspends until the work finishes. The three writes run inside an explicit transaction, while the
 * lookup runs a plain query. The insert adapter and both delete statements are built once in the
 * constructor and reused on every call.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkEntity;
import com.lorvarix.library.data.cache.core.database.RoomDataBase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ComicEpisodeBookmarkCacheDataAccessObject_Impl implements ComicEpisodeBookmarkCacheDataAccessObject {
    private final RoomDatabase db;
    /**
     * Fills the four placeholders in column order. Because the query uses INSERT OR REPLACE, a row
     * that clashes with a unique constraint on the table is replaced rather than causing a
     * failure.
     */
    private final EntityInsertionAdapter<ComicEpisodeBookmarkEntity> insertionAdapter;
    /**
     * Reused for every single-comic delete. Each call binds its own alias after acquiring the
     * statement.
     */
    private final SharedSQLiteStatement deleteStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public ComicEpisodeBookmarkCacheDataAccessObject_Impl(RoomDataBase_Impl __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<ComicEpisodeBookmarkEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ComicEpisodeBookmarkEntities` (`comic_episode_comic_alias`,`comic_episode_episode_alias`,`comic_episode_bookmark_mode_scroll`,`comic_episode_bookmark_offset`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ComicEpisodeBookmarkEntity value) {
                stmt.bindString(1, value.getComicAlias());
                stmt.bindString(2, value.getEpisodeAlias());
                int _tmp;
                // The scroll flag is kept as an integer, with true stored as 1 and false as 0. The
                // nonzero check in findByComicAlias turns it back into a boolean.
                _tmp = value.getScroll() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                // The int offset is widened to long for binding. A value such as 120 is stored
                // unchanged.
                stmt.bindLong(4, value.getOffset());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ComicEpisodeBookmarkEntities WHERE comic_episode_comic_alias = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ComicEpisodeBookmarkEntities";
                return _query;
            }
        };
    }

    @Override
    public Object insertBookmark(final ComicEpisodeBookmarkEntity bookmarkEntity,
            Continuation<? super Unit> continuation) {
        // The true argument is the inTransaction flag, which marks this Callable as a write.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful must run before endTransaction in the finally block. If
                // insert throws, that call is skipped and endTransaction rolls the insert back.
                db.beginTransaction();
                try {
                    insertionAdapter.insert(bookmarkEntity);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByComicAlias(String comicAlias,
            Continuation<? super ComicEpisodeBookmarkEntity> continuation) {
        final String _sql = "SELECT * FROM ComicEpisodeBookmarkEntities WHERE comic_episode_comic_alias = ?";
        // Takes a pooled query with one argument slot. It is handed back in the finally block
        // below, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, comicAlias);
        // Lets cancelling the calling coroutine also cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ComicEpisodeBookmarkEntity>() {
            @Override
            public ComicEpisodeBookmarkEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Columns are looked up by name, and a missing column throws. This makes the
                    // mapping independent of the column order returned by SELECT *.
                    final int _cursorIndexOfComicEpisodeComicAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "comic_episode_comic_alias");
                    final int _cursorIndexOfComicEpisodeEpisodeAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "comic_episode_episode_alias");
                    final int _cursorIndexOfScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "comic_episode_bookmark_mode_scroll");
                    final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "comic_episode_bookmark_offset");
                    final ComicEpisodeBookmarkEntity _result;
                    // Only the first matching row is read and any others are ignored. When no row
                    // matches, the method returns null instead of throwing.
                    if(_cursor.moveToFirst()) {
                        final String _tmpComicAlias;
                        _tmpComicAlias = _cursor.getString(_cursorIndexOfComicEpisodeComicAlias);
                        final String _tmpEpisodeAlias;
                        _tmpEpisodeAlias = _cursor.getString(_cursorIndexOfComicEpisodeEpisodeAlias);
                        final boolean _tmpScroll;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfScroll);
                        // A stored 1 becomes true and a stored 0 becomes false. Any other nonzero
                        // value also reads as true.
                        _tmpScroll = _tmp != 0;
                        final int _tmpOffset;
                        _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
                        _result = new ComicEpisodeBookmarkEntity(_tmpComicAlias,_tmpEpisodeAlias,_tmpScroll,_tmpOffset);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, and both happen even when
                    // a column lookup throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByComicAlias(final String comicAlias,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement comes from the shared pool and gets this call's alias bound before
                // the transaction starts.
                final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, comicAlias);
                try {
                    db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of removed rows, which is
                        // discarded here. Deleting an alias that has no rows is not an error.
                        _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    // The outer finally hands the statement back to the pool even if the
                    // transaction fails.
                    deleteStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Uses the same acquire, transaction and release pattern as deleteByComicAlias, but binds
        // nothing. It removes every row in the table.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                try {
                    db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }
}
