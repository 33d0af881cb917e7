/*
 * Handles a failure from a collections flow by posting CoroutineState.Error to refreshLiveData,
 * carrying the Throwable and a retry action. invoke keeps the second argument as the error and the
 * third as the continuation, then runs the body at once in a new instance.
 */
package app.collections;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.jvm.functions.Function1;

public final class CollectionsErrorCatcher extends SuspendLambda implements ThreeArgFunction {



    public Throwable error;
    public final CollectionsViewModel2 viewModel;
    public final Function1 callback;


    public CollectionsErrorCatcher(CollectionsViewModel2 viewModel, Function1 callback, Continuation continuation) {

        super(3, continuation);

        this.viewModel = viewModel;
        this.callback = callback;


    }


    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        // Each call builds its own instance, so the error of one failure never lands in the field
        // of the instance that received the call.
        CollectionsErrorCatcher collectionsErrorCatcher = new CollectionsErrorCatcher(this.viewModel, this.callback, (Continuation) param3);
        collectionsErrorCatcher.error = (Throwable) param2;
        Unit uUnit = Unit.INSTANCE;
        collectionsErrorCatcher.invokeSuspend(uUnit);
        return uUnit;
    }




    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The retry is a CollectionsRetryAction in mode 0, which passes the same callback to
        // viewModel.submit and so runs the failed load again.
        this.viewModel.refreshLiveData.postValue(new CoroutineState.Error(this.error, (kotlin.jvm.functions.Function0) new CollectionsRetryAction( 0, this.viewModel, this.callback)));
        return Unit.INSTANCE;
    }
}
