/*
 * Flow callback for EmailVerificationViewModel that takes a FlowCollector and a continuation. Each
 * call creates a fresh coroutine and runs it immediately, which posts CoroutineState.Start to the
 * view model's mutableState.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmailVerificationViewModel viewModel;

    public StartLoadingCoroutine(EmailVerificationViewModel emailVerificationViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = emailVerificationViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StartLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the collector, so the new instance carries only the view model and the
        // continuation.
        StartLoadingCoroutine startLoadingCoroutine = (StartLoadingCoroutine) create((FlowCollector) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        startLoadingCoroutine.invokeSuspend(unitValue);
        // Unit is returned regardless of invokeSuspend's result; the body never suspends, so no
        // pending work is dropped.
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result, so Start is posted only on a normal run.
        kotlin.ResultKt.throwOnFailure(obj);
        AppUtils.postIfChanged(this.viewModel.mutableState, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
