/*
 * Suspend block shaped like a Flow.onStart action: it takes a FlowCollector and a continuation,
 * posts CoroutineState.Start to refreshLiveData of the captured view model, and returns Unit
 * without suspending. invoke runs a new instance that create binds to the incoming continuation,
 * so this instance keeps no state.
 */
package app.collections;

import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class PostStartStateTwo extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CollectionsViewModel2 viewModel;

    public PostStartStateTwo(CollectionsViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostStartStateTwo(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A first argument that is not a FlowCollector fails the cast; after that the collector is
        // dropped.
        return ((PostStartStateTwo) create((FlowCollector) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Posting rather than setting lets this run off the main thread, because delivery to
        // observers happens on the main thread.
        this.viewModel.refreshLiveData.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
