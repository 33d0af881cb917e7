/*
 * Coroutine body that forwards a back press to the hosting activity's back-pressed dispatcher.
 * invoke builds a fresh instance bound to the same host and runs it straight through, so it never
 * suspends.
 */
package app.maintenance;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BackPressedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MaintenanceDialogFragment host;

    public BackPressedAction(MaintenanceDialogFragment host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new BackPressedAction(this.host, continuation);
    }

    /**
     * The first argument is cast to Unit, so callers must pass Unit or null; the return value is
     * always Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        BackPressedAction action = (BackPressedAction) create((Unit) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        action.invokeSuspend(unitValue);
        return unitValue;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the body is resumed with a failed result instead of running.
        ResultKt.throwOnFailure(obj);
        ComponentActivity activity = this.host.getActivity();
        // When the host has no activity or the activity has no dispatcher, nothing happens.
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
