/*
 * Two-argument suspend lambda that forwards a Boolean to the view model's
 * setImageInspector.execute. invoke calls create to make a fresh instance holding the Boolean in
 * enabled, then runs invokeSuspend on it with Unit as the resumed result.
 */
package app.settings.viewmodel;

import kotlin.ResultKt;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ToggleContinuation extends SuspendLambda implements TwoArgFunction {

    /**
     * Reference to the ViewModel attached to this function.
     */
    public final SettingsViewModel viewModel;

    /**
     * Last image inspector state.
     */
    public boolean enabled;

    public ToggleContinuation(SettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation<Unit> create(Object param1, Continuation<?> param2) {
        ToggleContinuation continuation = new ToggleContinuation(viewModel, param2);
        // A null Boolean fails on unboxing here, before execute is reached.
        continuation.enabled = (Boolean) param1;
        return continuation;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Boolean param1 = (Boolean) p1;
        Continuation param2 = (Continuation) p2;
        return ((ToggleContinuation) create(param1, param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failed resumed result; on the direct path from invoke it is Unit and passes.
        ResultKt.throwOnFailure(result);
        boolean enabled = this.enabled;
        // execute's return value, which may be the suspension marker, is returned unchanged.
        return viewModel.setImageInspector.execute(enabled);
    }
}
