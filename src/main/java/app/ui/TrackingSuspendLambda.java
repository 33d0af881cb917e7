/*
 * Calls track with a fixed tag on the fragment's view model, packaged as a two-argument suspend
 * function that finishes in one step without suspending.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class TrackingSuspendLambda extends SuspendLambda implements TwoArgFunction {
    public final DownloadDialogFragment owner;
    public final String tag;

    public TrackingSuspendLambda(final DownloadDialogFragment owner, final String tag, final Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuationCallback) {
        // The first argument is discarded; the copy shares the owner and tag and takes the new
        // continuation.
        return (Continuation)new TrackingSuspendLambda(this.owner, this.tag, continuationCallback);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final TrackingSuspendLambda trackingSuspendLambda = (TrackingSuspendLambda)this.create(o, (Continuation)o2);
        final Unit unitValue = Unit.INSTANCE;
        // The body's return value is dropped and Unit is returned regardless; because the body
        // never suspends, track has already run by this point.
        trackingSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before track is called.
        ResultKt.throwOnFailure(o);
        this.owner.getViewModel().track(this.tag);
        return Unit.INSTANCE;
    }
}
