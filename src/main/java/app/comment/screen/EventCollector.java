/*
 * Handles each Result from a flow. A Success forwards its value to the view model's
 * pendingRequests, a Failure is dropped, and any other Result subtype throws
 * NoWhenBranchMatchedException. invoke builds a fresh copy through create for each event, runs it
 * to completion and always returns Unit, discarding what invokeSuspend returned.
 */
package app.comment.screen;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.result.Failure;
import app.result.Result;
import app.result.Success;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import kotlin.NoWhenBranchMatchedException;

public final class EventCollector extends SuspendLambda implements TwoArgFunction {
    public Object event;
    public final CommentViewModel viewModel;

    @Override
    public final Object invoke(Object p0, Object p1) {
        EventCollector eventCollector = (EventCollector) create((Result) p0, (Continuation) p1);
        Unit unitValue = Unit.INSTANCE;
        eventCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    public EventCollector(CommentViewModel commentViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = commentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        EventCollector eventCollector = new EventCollector(this.viewModel, continuationCallback);
        // The event is stored on the new copy only, so concurrent events do not overwrite each
        // other's slot.
        eventCollector.event = obj;
        return eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        Result result = (Result) this.event;
        if (result instanceof Success) {
            viewModel.pendingRequests.send(((Success) result).value);
        } else if (!(result instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
