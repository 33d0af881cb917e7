/*
 * Room data access object for the events table that turns each call into a task run through
 * CoroutinesRoom. Writes go through execute with inTransaction true and a task object carrying
 * this DAO plus the argument. Reads first build a RoomSQLiteQuery, bind status strings from
 * __converters and any limit, then run with inTransaction false and a new cancellation signal.
 * Adapters, statements and the converter are created once in the constructor and shared by every
 * call. observeEventsByStatus returns a Flow that re-queries whenever the events table changes.
 */
package com.milavia.sdk.events.database;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import app.events.db.CleanupStatement;
import app.events.db.DaoWriteTask;
import app.events.db.DeleteAllEventsTask;
import app.events.db.DeleteOrUpdateAdapter;
import app.events.db.TableInsertionAdapter;
import app.events.db.EventListTask;
import app.events.db.EventQueryTask;
import app.events.db.EventTransactionTask;
import app.events.db.KeyedDeleteTask;
import app.events.db.UpdateAdapter;
import kotlin.Unit;

import com.milavia.sdk.events.models.Event;
import com.milavia.sdk.events.models.EventStatus;
import com.milavia.sdk.events.models.EventTypeConverters;

import java.util.Collections;
import java.util.List;

public final class EventDao_Impl implements EventDao {
    /**
     * Database that every task runs against; also handed to each adapter and statement at
     * construction.
     */
    public final RoomDatabase __db;
    public final TableInsertionAdapter __insertionAdapterOfEvent;
    public final CleanupStatement __preparedStmtOfDeleteAllEvents;
    public final UpdateAdapter __preparedStmtOfDeleteEvent;
    public final CleanupStatement __preparedStmtOfDeleteEventsByIds;
    public final CleanupStatement __preparedStmtOfDeleteOldEvents;
    public final DeleteOrUpdateAdapter __updateAdapterOfEvent;
    /**
     * Turns an EventStatus into the string bound as the status parameter; a null result is bound
     * as SQL NULL, which matches no row under = or IN.
     */
    public final EventTypeConverters __converters = new EventTypeConverters();

    /**
     * Builds every adapter and statement once against the same database, so all calls share them;
     * CleanupStatement backs three fields, told apart only by the ints 0, 1 and 2, and the
     * insertion and update adapters also receive this DAO.
     */
    public EventDao_Impl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEvent = new TableInsertionAdapter(this, roomDatabase, 0);
        this.__updateAdapterOfEvent = new DeleteOrUpdateAdapter(roomDatabase, 0);
        this.__preparedStmtOfDeleteEvent = new UpdateAdapter(this, roomDatabase, 0);
        this.__preparedStmtOfDeleteAllEvents = new CleanupStatement(roomDatabase, 0);
        this.__preparedStmtOfDeleteEventsByIds = new CleanupStatement(roomDatabase, 1);
        this.__preparedStmtOfDeleteOldEvents = new CleanupStatement(roomDatabase, 2);
    }

    /**
     * Returns an empty list; the only converter used here, __converters, is created by this class
     * itself.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Object delete(final Event event, Continuation<? super Unit> continuationCallback) {
        // EventTransactionTask is shared by update, insert and delete, which pass 0, 1 and 2
        // respectively.
        return CoroutinesRoom.execute(this.__db, true, new EventTransactionTask(this, event, 2), continuationCallback);
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Object deleteAll(Continuation<? super Unit> continuationCallback) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteAllEventsTask(this), continuationCallback);
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Object deleteByStatus(EventStatus eventStatus, Continuation<? super Unit> continuationCallback) {
        // Unlike the other tasks, DaoWriteTask takes its int first and the DAO second; the status
        // is handed over unconverted.
        return CoroutinesRoom.execute(this.__db, true, new DaoWriteTask(0, this, eventStatus), (Continuation) continuationCallback);
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Object deleteByIds(List<String> list, Continuation<? super Unit> continuationCallback) {
        // EventListTask is shared by updateAll, deleteByIds and insertAll with the ints 0, 1 and
        // 2; all three run in a transaction.
        return CoroutinesRoom.execute(this.__db, true, new EventListTask(this, list, 1), continuationCallback);
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Object deleteOldEvents(final long timestamp, Continuation<? super Unit> continuationCallback) {
        return CoroutinesRoom.execute(this.__db, true, new KeyedDeleteTask(this, timestamp, 0), continuationCallback);
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Object getEventCountByStatus(EventStatus eventStatus, Continuation<? super Integer> continuationCallback) {
        // One bind argument, the status; the cancellation signal lets cancelling the calling
        // coroutine stop the query.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM events WHERE status = ?", 1);
        String fromEventStatus = this.__converters.fromEventStatus(eventStatus);
        if (fromEventStatus == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, fromEventStatus);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new EventQueryTask(this, roomSQLiteQueryAcquire, 2), continuationCallback);
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Object getEventCountByStatuses(List<? extends EventStatus> list, Continuation<? super Integer> continuationCallback) {
        StringBuilder sbNewStringBuilder = StringUtil.newStringBuilder();
        sbNewStringBuilder.append("SELECT COUNT(*) FROM events WHERE status IN (");
        int size = list.size();
        // One placeholder per status, comma separated: with two statuses the SQL ends in IN (?,?)
        // and the query is acquired with 2 arguments; an empty list leaves IN () and zero
        // arguments.
        StringUtil.appendPlaceholders(sbNewStringBuilder, size);
        sbNewStringBuilder.append(")");
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(sbNewStringBuilder.toString(), size);
        // Bind indices start at 1 and follow the list's iteration order, matching the placeholders
        // one to one.
        int i = 1;
        for (EventStatus eventStatus : list) {
            String fromEventStatus = this.__converters.fromEventStatus(eventStatus);
            if (fromEventStatus == null) {
                roomSQLiteQueryAcquire.bindNull(i);
            } else {
                roomSQLiteQueryAcquire.bindString(i, fromEventStatus);
            }
            i++;
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new EventQueryTask(this, roomSQLiteQueryAcquire, 3), continuationCallback);
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Object getEventsByStatus(EventStatus eventStatus, int limit, Continuation<? super List<Event>> continuationCallback) {
        // Two arguments: the status at index 1 and the row limit at index 2; rows come back oldest
        // createdAt first.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE status = ? ORDER BY createdAt ASC LIMIT ?", 2);
        String fromEventStatus = this.__converters.fromEventStatus(eventStatus);
        if (fromEventStatus == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, fromEventStatus);
        }
        // The int limit widens to long; SQLite treats a negative LIMIT as no upper bound, so -1
        // returns every matching row.
        roomSQLiteQueryAcquire.bindLong(2, limit);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new EventQueryTask(this, roomSQLiteQueryAcquire, 0), continuationCallback);
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Object getEventsByStatuses(List<? extends EventStatus> list, int limit, Continuation<? super List<Event>> continuationCallback) {
        StringBuilder sbNewStringBuilder = StringUtil.newStringBuilder();
        sbNewStringBuilder.append("SELECT * FROM events WHERE status IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(sbNewStringBuilder, size);
        sbNewStringBuilder.append(") ORDER BY createdAt ASC LIMIT ");
        sbNewStringBuilder.append("?");
        // The limit takes the slot after the statuses: with three statuses the SQL holds four
        // placeholders and the limit binds at index 4.
        int i2 = size + 1;
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(sbNewStringBuilder.toString(), i2);
        int i3 = 1;
        for (EventStatus eventStatus : list) {
            String fromEventStatus = this.__converters.fromEventStatus(eventStatus);
            if (fromEventStatus == null) {
                roomSQLiteQueryAcquire.bindNull(i3);
            } else {
                roomSQLiteQueryAcquire.bindString(i3, fromEventStatus);
            }
            i3++;
        }
        // With an empty list i2 is 1, so the limit is the only bound argument.
        roomSQLiteQueryAcquire.bindLong(i2, limit);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new EventQueryTask(this, roomSQLiteQueryAcquire, 1), continuationCallback);
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Object insertAll(final List<Event> list, Continuation<? super Unit> continuationCallback) {
        return CoroutinesRoom.execute(this.__db, true, new EventListTask(this, list, 2), continuationCallback);
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Object insert(final Event event, Continuation<? super Unit> continuationCallback) {
        return CoroutinesRoom.execute(this.__db, true, new EventTransactionTask(this, event, 1), continuationCallback);
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Flow observeEventsByStatus(EventStatus eventStatus) {
        // The query is acquired once and reused for every emission; createFlow reruns
        // EventQueryTask, outside a transaction, each time the events table is invalidated.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE status = ? ORDER BY createdAt ASC", 1);
        String fromEventStatus = this.__converters.fromEventStatus(eventStatus);
        if (fromEventStatus == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, fromEventStatus);
        }
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"events"}, new EventQueryTask(this, roomSQLiteQueryAcquire, 4));
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Object updateAll(final List<Event> list, Continuation<? super Unit> continuationCallback) {
        // Same EventListTask class as insertAll and deleteByIds, chosen here with int 0.
        return CoroutinesRoom.execute(this.__db, true, new EventListTask(this, list, 0), continuationCallback);
    }

    @Override // com.milavia.sdk.events.database.EventDao
    public Object update(final Event event, Continuation<? super Unit> continuationCallback) {
        return CoroutinesRoom.execute(this.__db, true, new EventTransactionTask(this, event, 0), continuationCallback);
    }
}
