/*
 * A two-argument suspend block whose only effect is posting CoroutineState.Start to
 * refreshLiveData, which signals that a load has begun. invoke passes the flow collector and
 * continuation to create, then runs the new instance's body at once; the collector itself is never
 * used.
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

public final class CollectionsLoadingStarter extends SuspendLambda implements TwoArgFunction {

    public final CollectionsViewModel2 viewModel;


    public CollectionsLoadingStarter(CollectionsViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);

        this.viewModel = viewModel;


    }

    @Override
    public final Continuation create( Object param1,  Continuation param2) {
        CollectionsLoadingStarter collectionsLoadingStarter = new CollectionsLoadingStarter(this.viewModel, param2);

        return collectionsLoadingStarter;
    }

    @Override
    public final Object invoke(Object param1,  Object param2) {
        CollectionsLoadingStarter collectionsLoadingStarter = (CollectionsLoadingStarter) create((FlowCollector) param1, (Continuation) param2);
        Unit uUnit = Unit.INSTANCE;
        collectionsLoadingStarter.invokeSuspend(uUnit);
        return uUnit;
    }



    @Override
    public final Object invokeSuspend( Object param1) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(param1);
        // postValue lets this run off the main thread; LiveData hands the value to observers later
        // on the main thread.
        this.viewModel.refreshLiveData.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
