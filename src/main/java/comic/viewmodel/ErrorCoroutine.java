/*
 * Three-argument suspend lambda for flow error handling that turns a thrown error into a
 * CoroutineState.Error on the view model's events. invoke ignores the flow collector, builds a new
 * instance holding the Throwable, and runs invokeSuspend immediately with Unit. The post therefore
 * happens synchronously and never suspends.
 */
package comic.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorCoroutine extends SuspendLambda implements ThreeArgFunction {
    public final SyncViewModel viewModel;
    /**
     * Set only on instances built by invoke; the constructor leaves it null.
     */
    public Throwable throwable;

    public ErrorCoroutine(SyncViewModel syncViewModel, Continuation continuationCallback) {
        super(3, continuationCallback);
        this.viewModel = syncViewModel;
    }

    @Override // app.coroutine.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable error = (Throwable) obj2;
        Continuation continuationCallback = (Continuation) obj3;
        ErrorCoroutine errorCoroutine = new ErrorCoroutine(this.viewModel, continuationCallback);
        errorCoroutine.throwable = error;
        Unit unitValue = Unit.INSTANCE;
        errorCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable error = this.throwable;
        // The error is wrapped with null as the second argument and handed, together with the
        // events from getEvents(), to AppUtils.postIfChanged.
        AppUtils.postIfChanged(this.viewModel.getEvents(), new CoroutineState.Error(error, null));
        return Unit.INSTANCE;
    }
}
