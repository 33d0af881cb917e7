/*
 * Coroutine block with no suspension point that sets the tag-detail order to Popular through the
 * fragment's state view model. invoke makes a copy with create, runs it right away and returns
 * Unit.
 */
package app.tags2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

public final class PopularOrderAction extends SuspendLambda implements TwoArgFunction {
    public final TagDetailFragment viewModel;

    public PopularOrderAction(TagDetailFragment viewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new PopularOrderAction(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each run tied to its own continuation, and a first
        // argument that is not Unit fails this cast.
        PopularOrderAction popularOrderAction = (PopularOrderAction) create((Unit) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        popularOrderAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result passed in is a failure it is rethrown here, and setOrder is skipped.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getStateViewModel().setOrder(TagDetailPreference.Order.Popular);
        return Unit.INSTANCE;
    }
}
