/*
 * Three-argument suspend lambda that takes a Throwable as its second argument and posts it to the
 * view model's state source as a CoroutineState.Error. The error carries a SettingsUpdateAction of
 * kind 0, so invoking that retry calls setPushEnabled again with the two flags captured here. Each
 * invoke builds a fresh instance, stores the throwable on it and runs the body at once without
 * suspending.
 */
package app.notification.agreement;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ErrorStateCoroutine extends SuspendLambda implements ThreeArgFunction {

    /**
     * Set by invoke on the fresh copy before invokeSuspend reads it; the first argument passed to
     * invoke is ignored.
     */
    public Throwable error;
    public final DefaultNotificationViewModel viewModel;
    public final boolean first;
    public final boolean second;

    public ErrorStateCoroutine(DefaultNotificationViewModel viewModel, Continuation continuation, boolean first, boolean second) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps one invocation's throwable from being seen by another.
        ErrorStateCoroutine coroutine = new ErrorStateCoroutine(this.viewModel, continuation, first, second);
        coroutine.error = (Throwable) obj2;
        Unit value = Unit.INSTANCE;
        coroutine.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure, before any state is posted.
        MiscUtilsKt.throwIfFailure(result);
        Throwable error = this.error;
        DefaultNotificationViewModel viewModel = this.viewModel;
        AppUtils.postIfChanged(viewModel.stateSource,
                new CoroutineState.Error(error, (kotlin.jvm.functions.Function0) new SettingsUpdateAction(viewModel, false, this.first, this.second, 0)));
        return Unit.INSTANCE;
    }
}
