/*
 * Room query callable that turns cursor rows into ObleRiaCache objects. call() looks up the seven
 * column indexes by name, builds one object per row in constructor order, and closes the cursor
 * and releases the query in a finally block. Modes 0, 1 and 2 run identical code, so their results
 * differ only through the query passed in.
 */
package data.log;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obleria.sdk.room.ObleRiaCache;
import com.obleria.sdk.room.ObleRiaCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a prepared query on dao.database and maps rows to ObleRiaCache. The mode chooses between a
 * list result and a single row.
 */
public final class ObleRiaCacheQueryCallable implements Callable {
    /**
     * Picks the branch in call(); any value other than 0, 1 or 2 takes the single-row path.
     */
    public final int mode;
    /**
     * Only dao.database is read, and it must be an ObleRiaCacheDatabase_Impl for the cast in each
     * branch.
     */
    public final ObleRiaCacheDao dao;
    /**
     * Released at the end of call(), so each instance is built for a single call.
     */
    public final RoomSQLiteQuery query;

    /**
     * Parameter order is dao, query, mode, which differs from the field order.
     */
    public ObleRiaCacheQueryCallable(ObleRiaCacheDao dao, RoomSQLiteQuery roomSQLiteQuery, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    // Modes 0-2 read every row into a list; the default mode reads the first row or null.
    @Override
    public Object call() {
        switch (mode) {
            case 0: {
                ObleRiaCacheDatabase_Impl __db = (ObleRiaCacheDatabase_Impl) dao.database;
                // No cancellation signal is passed, so the query cannot be cancelled through this
                // call.
                Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    // Each lookup throws IllegalArgumentException when the result lacks that
                    // column, so the SELECT must return all seven names exactly as spelled.
                    int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
                    int _cursorIndexOfAccessCount = CursorUtil.getColumnIndexOrThrow(_cursor, "accessCount");
                    int _cursorIndexOfLastAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccessTime");
                    int _cursorIndexOfLastBatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBatchTime");
                    int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
                    int _cursorIndexOfVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQuality");
                    int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "isCached");

                    // The row count only sizes the list; an empty cursor yields an empty list, not
                    // null.
                    ArrayList _result = new ArrayList(_cursor.getCount());

                    // moveToNext starts before the first row, so each row is visited once, in
                    // cursor order.
                    while (_cursor.moveToNext()) {
                        // fileUrl and videoQuality may be NULL. isCached is stored as an integer,
                        // and any nonzero value means true. The argument order must match the
                        // ObleRiaCache constructor.
                        _result.add(new ObleRiaCache(_cursor.isNull(_cursorIndexOfFileUrl) ? null : _cursor.getString(_cursorIndexOfFileUrl), _cursor.getInt(_cursorIndexOfAccessCount), _cursor.getLong(_cursorIndexOfLastAccessTime), _cursor.getLong(_cursorIndexOfLastBatchTime), _cursor.getLong(_cursorIndexOfFileSize), _cursor.isNull(_cursorIndexOfVideoQuality) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfVideoQuality)), _cursor.getInt(_cursorIndexOfIsCached) != 0));
                    }
                    return _result;
                } finally {
                    // Closing and releasing happen in finally, so they also run when a lookup or
                    // conversion throws.
                    _cursor.close();
                    query.release();
                }
            }

            case 1: {
                ObleRiaCacheDatabase_Impl __db0 = (ObleRiaCacheDatabase_Impl) dao.database;
                // The local copy shadows the field; it is the same query object that gets released
                // below.
                RoomSQLiteQuery query = this.query;

                Cursor _cursor0 = DBUtil.query(__db0, query, false, null);
                try {
                    int _cursorIndexOfFileUrl2 = CursorUtil.getColumnIndexOrThrow(_cursor0, "fileUrl");
                    int _cursorIndexOfAccessCount2 = CursorUtil.getColumnIndexOrThrow(_cursor0, "accessCount");
                    int _cursorIndexOfLastAccessTime2 = CursorUtil.getColumnIndexOrThrow(_cursor0, "lastAccessTime");
                    int _cursorIndexOfLastBatchTime2 = CursorUtil.getColumnIndexOrThrow(_cursor0, "lastBatchTime");
                    int _cursorIndexOfFileSize2 = CursorUtil.getColumnIndexOrThrow(_cursor0, "fileSize");
                    int _cursorIndexOfVideoQuality2 = CursorUtil.getColumnIndexOrThrow(_cursor0, "videoQuality");
                    int _cursorIndexOfIsCached2 = CursorUtil.getColumnIndexOrThrow(_cursor0, "isCached");

                    ArrayList _result2 = new ArrayList(_cursor0.getCount());

                    while (_cursor0.moveToNext()) {
                        // Same mapping as mode 0: for example, a row with fileUrl NULL,
                        // accessCount 3 and isCached 2 gives a null fileUrl, 3 and true.
                        _result2.add(new ObleRiaCache(_cursor0.isNull(_cursorIndexOfFileUrl2) ? null : _cursor0.getString(_cursorIndexOfFileUrl2), _cursor0.getInt(_cursorIndexOfAccessCount2), _cursor0.getLong(_cursorIndexOfLastAccessTime2), _cursor0.getLong(_cursorIndexOfLastBatchTime2), _cursor0.getLong(_cursorIndexOfFileSize2), _cursor0.isNull(_cursorIndexOfVideoQuality2) ? null : Integer.valueOf(_cursor0.getInt(_cursorIndexOfVideoQuality2)), _cursor0.getInt(_cursorIndexOfIsCached2) != 0));
                    }
                    return _result2;
                } finally {
                    // The cursor closes before the query is released, the same order as in mode 0.
                    _cursor0.close();
                    query.release();
                }
            }

            case 2: {
                ObleRiaCacheDatabase_Impl __db1 = (ObleRiaCacheDatabase_Impl) dao.database;
                RoomSQLiteQuery query = this.query;
                // Mode 2 repeats mode 0 step for step, so a change to the column mapping must be
                // made in all three list branches and in the single-row branch.
                Cursor _cursor1 = DBUtil.query(__db1, query, false, null);
                try {
                    int _cursorIndexOfFileUrl3 = CursorUtil.getColumnIndexOrThrow(_cursor1, "fileUrl");
                    int _cursorIndexOfAccessCount3 = CursorUtil.getColumnIndexOrThrow(_cursor1, "accessCount");
                    int _cursorIndexOfLastAccessTime3 = CursorUtil.getColumnIndexOrThrow(_cursor1, "lastAccessTime");
                    int _cursorIndexOfLastBatchTime3 = CursorUtil.getColumnIndexOrThrow(_cursor1, "lastBatchTime");
                    int _cursorIndexOfFileSize3 = CursorUtil.getColumnIndexOrThrow(_cursor1, "fileSize");
                    int _cursorIndexOfVideoQuality3 = CursorUtil.getColumnIndexOrThrow(_cursor1, "videoQuality");
                    int _cursorIndexOfIsCached3 = CursorUtil.getColumnIndexOrThrow(_cursor1, "isCached");

                    ArrayList _result3 = new ArrayList(_cursor1.getCount());

                    while (_cursor1.moveToNext()) {
                        _result3.add(new ObleRiaCache(_cursor1.isNull(_cursorIndexOfFileUrl3) ? null : _cursor1.getString(_cursorIndexOfFileUrl3), _cursor1.getInt(_cursorIndexOfAccessCount3), _cursor1.getLong(_cursorIndexOfLastAccessTime3), _cursor1.getLong(_cursorIndexOfLastBatchTime3), _cursor1.getLong(_cursorIndexOfFileSize3), _cursor1.isNull(_cursorIndexOfVideoQuality3) ? null : Integer.valueOf(_cursor1.getInt(_cursorIndexOfVideoQuality3)), _cursor1.getInt(_cursorIndexOfIsCached3) != 0));
                    }
                    return _result3;
                } finally {
                    _cursor1.close();
                    query.release();
                }
            }

            default: {
                // This cast, like the others, fails with ClassCastException if dao.database is
                // some other RoomDatabase type.
                ObleRiaCacheDatabase_Impl __db = (ObleRiaCacheDatabase_Impl) dao.database;

                // The single-row path opens the cursor the same way but never builds a list.
                Cursor _cursor2 = DBUtil.query(__db, query, false, null);

                try {
                    int _cursorIndexOfFileUrl4 = CursorUtil.getColumnIndexOrThrow(_cursor2, "fileUrl");
                    int _cursorIndexOfAccessCount4 = CursorUtil.getColumnIndexOrThrow(_cursor2, "accessCount");
                    int _cursorIndexOfLastAccessTime4 = CursorUtil.getColumnIndexOrThrow(_cursor2, "lastAccessTime");
                    int _cursorIndexOfLastBatchTime4 = CursorUtil.getColumnIndexOrThrow(_cursor2, "lastBatchTime");
                    int _cursorIndexOfFileSize4 = CursorUtil.getColumnIndexOrThrow(_cursor2, "fileSize");
                    int _cursorIndexOfVideoQuality4 = CursorUtil.getColumnIndexOrThrow(_cursor2, "videoQuality");
                    int _cursorIndexOfIsCached4 = CursorUtil.getColumnIndexOrThrow(_cursor2, "isCached");

                    // moveToFirst is false on an empty result, which gives null. With several rows
                    // only the first is mapped, so three matches still yield one ObleRiaCache.
                    return _cursor2.moveToFirst() ? new ObleRiaCache(_cursor2.isNull(_cursorIndexOfFileUrl4) ? null : _cursor2.getString(_cursorIndexOfFileUrl4), _cursor2.getInt(_cursorIndexOfAccessCount4), _cursor2.getLong(_cursorIndexOfLastAccessTime4), _cursor2.getLong(_cursorIndexOfLastBatchTime4), _cursor2.getLong(_cursorIndexOfFileSize4), _cursor2.isNull(_cursorIndexOfVideoQuality4) ? null : Integer.valueOf(_cursor2.getInt(_cursorIndexOfVideoQuality4)), _cursor2.getInt(_cursorIndexOfIsCached4) != 0) : null;
                } finally {
                    _cursor2.close();
                    // The query is released even when null is returned.
                    query.release();
                }
            }
        }
    }
}
