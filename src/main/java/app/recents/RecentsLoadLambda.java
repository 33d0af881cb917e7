/*
 * Suspend block that runs with a FlowCollector receiver. It posts Success to the view model's
 * editStateMutable and then Start to its searchStateMutable. It returns Unit without suspending.
 */
package app.recents;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

public final class RecentsLoadLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RecentsViewModel2 viewModel;

    public RecentsLoadLambda(RecentsViewModel2 recentsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = recentsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RecentsLoadLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be a FlowCollector for the cast; the block does not emit to it.
        return ((RecentsLoadLambda) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableLiveData activity;
        MutableLiveData errorState;
        Object obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        activity = this.viewModel.searchStateMutable;
        errorState = this.viewModel.editStateMutable;
        // postValue delivers on the main thread later; each LiveData gets its own value, and
        // editStateMutable is posted before searchStateMutable.
        errorState.postValue(CoroutineState.Success.INSTANCE);
        activity.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
