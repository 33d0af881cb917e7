/*
 * Coroutine block with no suspension point that sets the tag-detail order to New on the fragment's
 * state view model. invoke clones it through create and runs it synchronously, returning Unit.
 */
package app.tags2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

public final class NewOrderAction extends SuspendLambda implements TwoArgFunction {
    public final TagDetailFragment viewModel;

    public NewOrderAction(TagDetailFragment viewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new NewOrderAction(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance bound to the given continuation, and a first argument
        // that is not Unit fails this cast with ClassCastException.
        NewOrderAction newOrderAction = (NewOrderAction) create((Unit) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        newOrderAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown before the order is changed.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getStateViewModel().setOrder(TagDetailPreference.Order.New);
        return Unit.INSTANCE;
    }
}
