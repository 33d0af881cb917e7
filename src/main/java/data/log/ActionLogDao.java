package data.log;

import androidx.annotation.NonNull;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

import app.events.db.CleanupStatement;
import app.events.db.TableInsertionAdapter;
import app.events.db.UpdateAdapter;

/**
 * Room DAO of the ad SDK's action_log table (ActionLogDatabase). Upserts insert through
 * TableInsertionAdapter and fall back to UpdateAdapter on a key conflict; deleteStatement empties
 * the table.
 */
public final class ActionLogDao {
    public final RoomDatabase __db;
    public final EntityUpsertionAdapter __upsertionAdapterOfActionLog;
    public final SharedSQLiteStatement deleteStatement;

    public ActionLogDao(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The trailing int selects the action_log variant of each shared adapter and statement.
        this.__upsertionAdapterOfActionLog = new EntityUpsertionAdapter(
                new TableInsertionAdapter(this, roomDatabase, 1), new UpdateAdapter(this, roomDatabase, 1));
        this.deleteStatement = new CleanupStatement(roomDatabase, 4);
    }

    /**
     * The state column holds the constant's name; an unknown value throws, as Room's enum
     * converter does.
     */
    public static String stateToString(ActionLogDao dao, @NonNull SendStatus state) {
        switch (SendStatusMapping.$SwitchMap$data$log$SendStatus[state.ordinal()]) {
            case 1:
                return "NOT_SENT";
            case 2:
                return "SENT";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + state);
        }
    }

    /** Marks the stored entry [id] as SENT once the log host has taken its report. */
    public void markAsSent(long id) {
        SupportSQLiteStatement statement = __db.compileStatement("UPDATE action_log SET state = ? WHERE id = ?");
        statement.bindString(1, stateToString(this, SendStatus.SENT));
        statement.bindLong(2, id);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }
}
