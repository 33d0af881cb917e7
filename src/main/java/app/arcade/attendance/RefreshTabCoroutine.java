/*
 * Reads the current content kind from the PurchaseFragment's view model and, for Genres or
 * Templates, hands the value of AppUtilsKt.getAppLaunchTime for the fragment's context to the
 * matching view-model method. invoke builds a new instance via create and runs that body
 * immediately, returning Unit.
 */
package app.arcade.attendance;

import app.errorflow.ContentKind;
import app.artist3.AppUtilsKt;

/**
 * Saves the selection of the currently selected tab kind (the chosen genres or template). The body does not suspend, so invoke
 * completes it at once.
 */
public final class RefreshTabCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Copied into each instance made through create, so every run reads the same fragment's view
     * model.
     */
    public final PurchaseFragment fragment;
    public RefreshTabCoroutine(PurchaseFragment purchaseFragment, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = purchaseFragment;
    }

    @Override
    final public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new RefreshTabCoroutine(fragment, continuationCallback);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // Only a Unit (or null) first argument passes this cast; anything else throws
        // ClassCastException.
        kotlin.coroutines.Continuation intrinsicsCreateCoroutineUnintercepted = create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RefreshTabCoroutine coroutine = (RefreshTabCoroutine) intrinsicsCreateCoroutineUnintercepted;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result given as the resume value is rethrown here, before the view model is
        // read.
        kotlin.ResultKt.throwOnFailure(obj);
        ContentKind kind = (ContentKind) fragment.getViewModel().contentKind().getValue();
        // A null kind skips the switch entirely, so the run does nothing and still returns Unit.
        if (kind != null) {
            switch (kind) {
                case Genres:
                    // Genres passes the value to setFilterPos. The context comes from getContext,
                    // which can be null if the fragment is detached.
                    fragment.getViewModel().setFilterPos(AppUtilsKt.getAppLaunchTime(fragment.getContext()));
                    break;
                case Templates:
                    // Templates passes the same kind of value to applyTemplate instead.
                    fragment.getViewModel().applyTemplate(AppUtilsKt.getAppLaunchTime(fragment.getContext()));
                    break;
                default:
                    // Any other ContentKind entry reaches this branch and throws, so a newly added
                    // kind needs its own case here.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return unit;
    }
}
