/*
 * Three-argument suspend function that takes a collector and a throwable and posts
 * CoroutineState.Error built from that throwable to the home view model's raw state LiveData
 * through AppUtils.postIfChanged. invoke creates a fresh instance, stores the throwable in it, and
 * runs invokeSuspend at once with Unit.
 */
package app.home5;

import app.util4.AppUtils;
import kotlin.ResultKt;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorStateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it; null on the instance that
     * invoke is called on.
     */
    public Throwable error;
    public final HomeViewModel viewModel;

    public ErrorStateLambda(HomeViewModel homeViewModel, Continuation continuationCallback) {
        super(3, continuationCallback);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        ErrorStateLambda errorStateLambda = new ErrorStateLambda(this.viewModel, (Continuation) obj3);
        errorStateLambda.error = th;
        Unit unit = Unit.INSTANCE;
        errorStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Goes through postIfChanged on the raw state LiveData, whereas ErrorSuspendLambda posts
        // directly to the completion LiveData.
        AppUtils.postIfChanged(this.viewModel.rawStateLiveData, new CoroutineState.Error(this.error, null));
        return Unit.INSTANCE;
    }
}
