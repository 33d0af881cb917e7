package app.ui;

import app.continuation.ContinuationCallback;
import app.coroutine.TwoArgFunction;
import app.coroutine3.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;

/**
 * Suspend lambda that tracks tag on the owner's view model. The body has no suspension point.
 */
public final class TrackingSuspendLambda extends SuspendLambda implements TwoArgFunction {
    public final DownloadDialogFragment owner;
    public final String tag;

    public TrackingSuspendLambda(final DownloadDialogFragment owner, final String tag, final ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final ContinuationCallback create(final Object o, final ContinuationCallback continuationCallback) {
        return (ContinuationCallback)new TrackingSuspendLambda(this.owner, this.tag, continuationCallback);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh instance bound to the given continuation and ignores the first argument.
        final TrackingSuspendLambda trackingSuspendLambda = (TrackingSuspendLambda)this.create(o, (ContinuationCallback)o2);
        final UnitValue unitValue = UnitValue.instance;
        // Runs to completion here. It always returns Unit and drops invokeSuspend's result.
        trackingSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked first, so tracking happens only when this returns normally.
        MiscUtilsKt.throwIfFailure(o);
        this.owner.getViewModel().track(this.tag);
        return UnitValue.instance;
    }
}
