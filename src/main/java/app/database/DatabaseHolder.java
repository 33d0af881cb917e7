/*
 * Each DAO method hands its work to Room's DBUtil.performSuspending, whose two flags say whether
 * the work is read-only and whether it runs in a transaction. insert, delete and incrementRetry
 * pass false, true, so each write runs in its own transaction, while getAll passes true, false for
 * a plain read. Each method returns Object because, as a suspend function, it may return the
 * suspension marker instead of a value.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.db.OfflineXApiEventDao;
import app.dispatch3.StatementActionFunction;
import app.episode.StateMapper;
import com.lorvarix.core.local.db.xapi.model.OfflineXApiEventEntity;
import download.EpisodeDownloadInsertAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Pairs a Room database with one insert adapter created for each holder. It is the Room
 * implementation of the offline xAPI event queue.
 */
public final class DatabaseHolder implements OfflineXApiEventDao {
    public final EpisodeDownloadInsertAdapter helper;
    public final RoomDatabase database;

    public DatabaseHolder(RoomDatabase database) {
        this.database = database;
        // Created once here and reused by every insert call on this holder.
        this.helper = new EpisodeDownloadInsertAdapter(2);
    }

    @Override
    public Object insert(OfflineXApiEventEntity event, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            this.helper.insert(connection, event);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object getAll(Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new StateMapper(16), continuation);
    }

    @Override
    public Object delete(String id, Continuation continuation) {
        // delete and incrementRetry build the same kind of statement action from the id and differ
        // only in the second argument.
        return DBUtil.performSuspending(this.database, false, true, new StatementActionFunction(id, 15), continuation);
    }

    @Override
    public Object incrementRetry(String id, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new StatementActionFunction(id, 16), continuation);
    }
}
