package app.tags2;

import app.continuation.ContinuationCallback;
import app.coroutine.TwoArgFunction;
import app.coroutine3.SuspendLambda;
import app.coroutine4.CoroutineSingletons;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;

/**
 * Suspend lambda that asks the fragment's view model to refresh each time it runs.
 */
public final class RefreshAction extends SuspendLambda implements TwoArgFunction {
    public final TagListFragment fragment;

    public RefreshAction(TagListFragment fragment, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.fragment = fragment;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        return new RefreshAction(this.fragment, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call holds the same fragment. The body runs at once and the call
        // returns Unit.
        RefreshAction refreshAction = (RefreshAction) create((UnitValue) obj, (ContinuationCallback) obj2);
        UnitValue unitValue = UnitValue.instance;
        refreshAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result first, so a refresh is requested only on a normal resume.
        MiscUtilsKt.throwIfFailure(obj);
        this.fragment.getViewModel().refresh();
        return UnitValue.instance;
    }
}
