/*
 * Suspend lambda that, invoked with a Boolean, returns a flow fed by AuthStateCollector for the
 * captured view model. The collecting block is wrapped in a FlowAdapter, moved onto Dispatchers.IO
 * with flowOn, and wrapped again in TransformingFlow with the argument 8. Nothing in invokeSuspend
 * suspends, so the flow object is returned directly.
 */
package app.auth4;

import kotlinx.coroutines.Dispatchers;

import app.datastore.TransformingFlow;
import app.flow.FlowAdapter;
import app.util7.MiscUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Suspend lambda taking a Boolean that returns a flow built from AuthStateCollector for the view
 * model.
 */
public final class FlowBuilderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserSessionViewModel repository;

    public FlowBuilderLambda(UserSessionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlowBuilderLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean flag = ((Boolean) value).booleanValue();
        Continuation completion = (Continuation) continuation;
        return ((FlowBuilderLambda) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(object);
        UserSessionViewModel viewModel = this.repository;
        // The view model is null-checked here, before the collecting lambda captures it.
        viewModel.getClass();
        // The lambda takes each collector with its continuation and passes both, along with the
        // view model, to AuthStateCollector.
        FlowAdapter adapter = new FlowAdapter((collector, cont) -> AuthStateCollectorKt.AuthStateCollector((FlowCollector) collector, viewModel, cont));
        CoroutineDispatcher sharedDispatcher = Dispatchers.getIO();
        // Runs the upstream flow on the background dispatcher
        Flow flow = FlowKt.flowOn(adapter, sharedDispatcher);
        // flowOn affects only the stages above it, so the IO dispatcher does not carry over to the
        // work TransformingFlow adds downstream.
        return new TransformingFlow(
                flow,
                8
        );
    }
}
