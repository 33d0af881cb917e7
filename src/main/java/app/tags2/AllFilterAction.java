/*
 * Coroutine block with no suspension point that switches the tag-detail filter to All on the
 * fragment's state view model. Callers pass a Unit and a continuation, and invoke runs the body at
 * once.
 */
package app.tags2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

public final class AllFilterAction extends SuspendLambda implements TwoArgFunction {
    public final TagDetailFragment viewModel;

    public AllFilterAction(TagDetailFragment viewModel, Continuation continuationCallback) {
        // Arity 2 matches the two arguments invoke receives.
        super(2, continuationCallback);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new AllFilterAction(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy from create binds this run to its own continuation, and its body runs
        // synchronously before Unit is returned.
        AllFilterAction allFilterAction = (AllFilterAction) create((Unit) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        allFilterAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failed Result it is rethrown here, so setFilter is never
        // reached.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getStateViewModel().setFilter(TagDetailPreference.Filter.All);
        return Unit.INSTANCE;
    }
}
