/*
 * Coroutine combiner that maps a snooze time and update information to one of four update states.
 * A forced update takes priority over everything. An available recommended update shows as snoozed
 * or recommended, depending on the snooze time, and every other case counts as up to date. Each
 * invoke builds a fresh mapper that holds the pair for that call.
 */
package app.update;

import kotlin.ResultKt;
import com.lorvarix.library.data.core.update.UpdateStateInformation;
import com.lorvarix.library.data.core.update.UpdateStateSnoozeTime;

import java.util.Calendar;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import result.state.RecommendedUpdateState;
import result.state.SnoozedState;
import result.state.UpToDateState;
import result.state.ForceUpdateState;

public final class UpdateStateMapper extends SuspendLambda implements ThreeArgFunction {

    public UpdateStateSnoozeTime snoozeTime;
    public UpdateStateInformation information;

    public UpdateStateMapper(int i, Continuation continuationCallback) {
        super(i, continuationCallback);
    }

    /**
     * A null information argument makes invokeSuspend throw NullPointerException at getState,
     * while a null snooze time is allowed.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        UpdateStateSnoozeTime updateStateSnoozeTime = (UpdateStateSnoozeTime) p0;
        UpdateStateInformation updateStateInformation = (UpdateStateInformation) p1;
        Continuation continuationCallback = (Continuation) p2;
        UpdateStateMapper mapper = new UpdateStateMapper(3, continuationCallback);
        mapper.snoozeTime = updateStateSnoozeTime;
        mapper.information = updateStateInformation;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UpdateStateSnoozeTime snoozeTime = this.snoozeTime;
        UpdateStateInformation information = this.information;
        // Force is checked before isUpdateAvailable, so it is returned even when no update is
        // flagged as available.
        if (information.getState() == UpdateStateInformation.State.Force) {
            return new ForceUpdateState(information);
        }
        // Example: a snooze time one hour ahead of the clock gives SnoozedState, and so does one
        // exactly equal to now, because the test is >=; a null snooze time counts as 0, which is
        // earlier than now, so RecommendedUpdateState follows.
        if (information.isUpdateAvailable()
                && information.getState() == UpdateStateInformation.State.Recommend) {
            // A recommended update stays hidden while the snooze time lies in the future.
            return (snoozeTime != null ? snoozeTime.getTime() : 0L)
                    >= Calendar.getInstance().getTimeInMillis()
                            ? SnoozedState.INSTANCE
                            : RecommendedUpdateState.INSTANCE;
        }
        // Reached for states other than Force and Recommend, and for Recommend when no update is
        // available.
        return UpToDateState.INSTANCE;
    }
}
