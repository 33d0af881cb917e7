/*
 * Suspend lambda taking a FlowCollector. When it runs, it posts Success to errorLive and Start to
 * filterChangeLive on a RentalsViewModel. create makes a fresh copy bound to the same view model,
 * invoke runs that copy, and invokeSuspend finishes without suspending.
 */
package app.feed;

import androidx.lifecycle.MutableLiveData;

import app.util7.MiscUtilsKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class PostStartStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RentalsViewModel viewModel;

    public PostStartStateLambda(RentalsViewModel rentalsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rentalsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostStartStateLambda(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to FlowCollector and the second to Continuation; the copy,
        // not this instance, runs the body.
        return ((PostStartStateLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before either value is posted.
        MiscUtilsKt.throwIfFailure(result);
        RentalsViewModel rentalsViewModel = this.viewModel;
        MutableLiveData mutableLiveData = rentalsViewModel.filterChangeLive;
        // postValue lets this run off the main thread; observers receive both values later on the
        // main thread.
        rentalsViewModel.errorLive.postValue(CoroutineState.Success.INSTANCE);
        mutableLiveData.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
