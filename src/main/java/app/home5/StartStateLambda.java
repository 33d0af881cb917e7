/*
 * Two-argument suspend function that ignores its collector and posts CoroutineState.Start to the
 * view model's raw state LiveData through postIfChanged. invoke makes a fresh instance with
 * create, runs invokeSuspend with Unit, and returns Unit.
 */
package app.home5;

import app.util4.AppUtils;
import kotlin.ResultKt;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class StartStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public StartStateLambda(HomeViewModel homeViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new StartStateLambda(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast checks the first argument's type even though create discards it, so a value
        // that is not a FlowCollector throws ClassCastException.
        StartStateLambda startStateLambda = (StartStateLambda) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when resumed with a failed Result; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        AppUtils.postIfChanged(this.viewModel.rawStateLiveData, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
