/*
 * Suspend lambda that posts CoroutineState.Start to the view model's state source when run with a
 * FlowCollector and a continuation, with the same effect as StartStateCoroutine. create copies
 * only the view model, so every run starts from a new instance tied to the caller's continuation.
 */
package app.notification.agreement;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class StartStateCoroutineB extends SuspendLambda implements TwoArgFunction {

    public final DefaultNotificationViewModel viewModel;

    public StartStateCoroutineB(DefaultNotificationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartStateCoroutineB(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast first, so a first argument that is not a FlowCollector throws
        // ClassCastException before anything is posted.
        StartStateCoroutineB coroutine = (StartStateCoroutineB) create((FlowCollector) obj, (Continuation) obj2);
        Unit value = Unit.INSTANCE;
        coroutine.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, and the state is left unchanged.
        MiscUtilsKt.throwIfFailure(result);
        DefaultNotificationViewModel viewModel = this.viewModel;
        AppUtils.postIfChanged(viewModel.stateSource, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
