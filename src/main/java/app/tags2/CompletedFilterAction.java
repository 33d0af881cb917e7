/*
 * Coroutine block with no suspension point that sets the tag-detail filter to Completed through
 * the fragment's state view model. invoke copies it with the new continuation via create and runs
 * the body synchronously, returning Unit.
 */
package app.tags2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

public final class CompletedFilterAction extends SuspendLambda implements TwoArgFunction {
    public final TagDetailFragment viewModel;

    public CompletedFilterAction(TagDetailFragment viewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new CompletedFilterAction(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Going through create means a non-Unit first argument throws ClassCastException before
        // any state changes.
        CompletedFilterAction completedFilterAction = (CompletedFilterAction) create((Unit) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        completedFilterAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stops on a failed Result, leaving the current filter untouched.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getStateViewModel().setFilter(TagDetailPreference.Filter.Completed);
        return Unit.INSTANCE;
    }
}
