/*
 * Suspend block with the FlowCollector-and-continuation shape of a Flow.onStart action. Running it
 * posts CoroutineState.Success to loadingLiveData and then CoroutineState.Start to refreshLiveData
 * of the same view model, and returns Unit without suspending.
 */
package app.collections;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class PostSuccessAndStart extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CollectionsViewModel2 viewModel;

    public PostSuccessAndStart(CollectionsViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostSuccessAndStart(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a FlowCollector or the cast throws; the work runs on a fresh
        // instance from create.
        return ((PostSuccessAndStart) create((FlowCollector) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CollectionsViewModel2 collectionsViewModelKt = this.viewModel;
        MutableLiveData data = collectionsViewModelKt.refreshLiveData;
        // The two posts go to separate LiveData objects, so neither replaces the other, and
        // observers of each still receive their value.
        collectionsViewModelKt.loadingLiveData.postValue(CoroutineState.Success.INSTANCE);
        data.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
