/*
 * Three-argument suspend lambda that turns the Throwable given as its second argument into a
 * CoroutineState.Error on the view model's state source. The error carries a retry action built
 * from the push, first and second flags captured at construction. Each invoke creates a fresh
 * instance, so one handler can serve many errors without sharing the t field, and then runs the
 * body straight away without suspending.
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

public final class ErrorStateCoroutineB
        extends SuspendLambda implements ThreeArgFunction {

    /**
     * Written only on the fresh copy inside invoke; on the instance that invoke is called on it
     * stays null.
     */
    public Throwable t;

    public final DefaultNotificationViewModel viewModel;

    public final boolean push;
    public final boolean first;
    public final boolean second;

    public ErrorStateCoroutineB(DefaultNotificationViewModel viewModel,
                                Continuation continuation, boolean push, boolean first, boolean second) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.push = push;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        // All three flags are copied so the retry sees the same request that failed.
        ErrorStateCoroutineB coroutine = new ErrorStateCoroutineB(
                this.viewModel, continuation, push, first, second);
        coroutine.t = (Throwable) obj2;
        Unit value = Unit.INSTANCE;
        coroutine.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the view model is touched.
        MiscUtilsKt.throwIfFailure(result);
        Throwable t = this.t;
        DefaultNotificationViewModel viewModel = this.viewModel;
        // Differs from ErrorStateCoroutine in passing kind 1, whose retry replays
        // setNightPushEnabled with the same three flags.
        AppUtils.postIfChanged(viewModel.stateSource,
                new CoroutineState.Error(t, (kotlin.jvm.functions.Function0) new SettingsUpdateAction(viewModel, this.push, first, this.second, 1)));
        return Unit.INSTANCE;
    }
}
