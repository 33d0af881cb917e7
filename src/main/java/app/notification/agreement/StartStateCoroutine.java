/*
 * Two-argument suspend lambda, taking a FlowCollector and a continuation, that sets the view
 * model's state source to CoroutineState.Start. invoke goes through create to get a fresh instance
 * bound to the given continuation, then runs the body immediately. The collector argument is cast
 * but not otherwise used; the lambda never suspends and returns Unit.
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

public final class StartStateCoroutine extends SuspendLambda implements TwoArgFunction {

    public final DefaultNotificationViewModel viewModel;

    public StartStateCoroutine(DefaultNotificationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is carried over, so each run starts from a clean instance.
        return new StartStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartStateCoroutine coroutine = (StartStateCoroutine) create((FlowCollector) obj, (Continuation) obj2);
        Unit value = Unit.INSTANCE;
        coroutine.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, so Start is posted only on a normal
        // resume.
        MiscUtilsKt.throwIfFailure(result);
        DefaultNotificationViewModel viewModel = this.viewModel;
        AppUtils.postIfChanged(viewModel.stateSource, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
