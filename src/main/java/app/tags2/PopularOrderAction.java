package app.tags2;

import app.continuation.ContinuationCallback;
import app.coroutine.TwoArgFunction;
import app.coroutine3.SuspendLambda;
import app.coroutine4.CoroutineSingletons;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

/**
 * Suspend lambda taking a Unit and a continuation. Each run selects the Popular sort order on the
 * fragment's state view model.
 */
public final class PopularOrderAction extends SuspendLambda implements TwoArgFunction {
    public final TagDetailFragment viewModel;

    public PopularOrderAction(TagDetailFragment viewModel, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = viewModel;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        return new PopularOrderAction(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built on every call and holds the same fragment. The body runs at
        // once, and the call always returns Unit.
        PopularOrderAction popularOrderAction = (PopularOrderAction) create((UnitValue) obj, (ContinuationCallback) obj2);
        UnitValue unitValue = UnitValue.instance;
        popularOrderAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, so the order changes only on a normal resume. The
        // body never suspends.
        MiscUtilsKt.throwIfFailure(obj);
        this.viewModel.getStateViewModel().setOrder(TagDetailPreference.Order.Popular);
        return UnitValue.instance;
    }
}
