/*
 * Clears the action log as a coroutine body. It gets the action log database for the captured
 * application, takes its DAO and runs the DAO's shared delete statement inside one Room
 * transaction, then finishes with Unit. A null database or a null DAO ends the run with null and
 * deletes nothing. Any exception from the database work becomes an AdException whose
 * ObleRiaAdError carries the AdError.UNKNOWN code and the exception's message.
 */
package ads3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.events.db.CleanupStatement;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import ads.obleria.error.AdError;
import ads.obleria.error.ObleRiaAdError;
import app.ads.AdException;
import com.lorvarix.comics.ComicsApplication;
import com.obleria.sdk.room.ActionLogDatabase;
import com.obleria.sdk.room.ActionLogDatabase_Impl;
import data.log.ActionLogDao;
import data.log.ActionLogDatabaseProvider;

public final class ActionLogClearer extends SuspendLambda implements TwoArgFunction  {
    public final ComicsApplication $application;

    public ActionLogClearer(ComicsApplication comicsApplication, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$application = comicsApplication;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ActionLogClearer(this.$application, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given continuation and runs it at once,
        // with Unit as its resumed result.
        return ((ActionLogClearer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtilsKt.throwIfFailure(result);
            try {
                ActionLogDatabase database = new ActionLogDatabaseProvider().getActionLogDatabase(this.$application);
                if (database == null) {
                    return null;
                }
                ActionLogDao dao = database.actionLogDao();
                if (dao == null) {
                    return null;
                }
                RoomDatabase roomDatabase = (ActionLogDatabase_Impl) dao.__db;
                // Room checks that this blocking transaction is not being started inside a
                // suspending one, and does so before the statement is acquired.
                roomDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteStatement = (CleanupStatement) dao.deleteStatement;
                // The statement is shared, so the outer finally releases it even when the
                // transaction throws.
                SupportSQLiteStatement _stmt = deleteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Success is marked only after the delete returns. If the delete throws,
                        // endTransaction runs without the mark and the delete is rolled back.
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    deleteStatement.release(_stmt);
                }
                return Unit.INSTANCE;
            } catch (Exception e) {
                AdError error = AdError.UNKNOWN;
                String message = e.getMessage();
                // Example: an exception whose getMessage() returns null gives an error with the
                // UNKNOWN code and that entry's own message.
                throw new AdException(new ObleRiaAdError(error.getCode(), message == null ? error.getMessage() : message));
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the caught throwable unchanged, so the AdException built
            // above reaches the caller as it is.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it, as the Kotlin caller expects.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
