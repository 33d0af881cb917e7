/*
 * A two-argument suspend block that posts CoroutineState.Start to refreshLiveData and does nothing
 * else. invoke casts its first argument to FlowCollector and passes it with the continuation to
 * create, then runs the new instance's body at once; the collector plays no part in the work.
 */
package app.collections;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class CollectionsStartAction extends SuspendLambda implements TwoArgFunction {

    public final CollectionsViewModel2 viewModel;


    public CollectionsStartAction(CollectionsViewModel2 viewModel, Continuation continuation) {

        super(2, continuation);

        this.viewModel = viewModel;


    }

    @Override
    public final Continuation create(Object param1,  Continuation param2) {
        CollectionsStartAction collectionsStartAction = new CollectionsStartAction(this.viewModel, param2);

        return collectionsStartAction;
    }

    @Override
    public final Object invoke( Object param1,  Object param2) {
        CollectionsStartAction collectionsStartAction = (CollectionsStartAction) create((FlowCollector) param1, (Continuation) param2);
        Unit uUnit = Unit.INSTANCE;
        collectionsStartAction.invokeSuspend(uUnit);
        return uUnit;
    }


    @Override
    public final Object invokeSuspend( Object param1) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(param1);
        // postValue may be called from a background thread; observers receive Start later on the
        // main thread.
        this.viewModel.refreshLiveData.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
