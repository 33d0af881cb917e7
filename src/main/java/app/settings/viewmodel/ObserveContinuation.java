/*
 * Two-argument suspend lambda that takes a Boolean and passes it, with the device UUID derived
 * from source, to the view model's setDevice.execute. invoke goes through create, which copies
 * viewModel and source into a fresh instance and stores the Boolean in enabled, then runs that
 * instance's body at once.
 */
package app.settings.viewmodel;

import kotlin.ResultKt;
import app.artist3.AppUtilsKt;
import app.context.ContextSource;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ObserveContinuation extends SuspendLambda implements TwoArgFunction {

    /**
     * Source passed to the device update.
     */
    public final ContextSource source;

    /**
     * Reference to the ViewModel attached to this function.
     */
    public final SettingsViewModel viewModel;

    /**
     * Last device enabled state.
     */
    public boolean enabled;

    public ObserveContinuation(SettingsViewModel viewModel, ContextSource source, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public Continuation<Unit> create(Object param1, Continuation<?> param2) {
        ObserveContinuation continuation = new ObserveContinuation(viewModel, source, param2);
        // Unboxing: a null param1 throws NullPointerException here.
        continuation.enabled = (Boolean) param1;
        return continuation;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Boolean param1 = (Boolean) p1;
        Continuation param2 = (Continuation) p2;
        // A new instance per call keeps enabled separate between invocations.
        return ((ObserveContinuation) create(param1, param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        boolean enabled = this.enabled;
        // Whatever execute returns, the suspension marker included, becomes this lambda's result.
        return viewModel.setDevice.execute(AppUtilsKt.getDeviceUuid(source), enabled);
    }

}
