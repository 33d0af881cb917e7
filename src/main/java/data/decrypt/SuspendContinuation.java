/*
 * Resume state for the suspend method DecryptRequestSource.fetchCachedTimestamp. invokeSuspend
 * stores the resumed value and calls that method again on target, passing itself so the method
 * continues from its saved label.
 */
package data.decrypt;

import app.comics.deserialization.DecryptRequestSource;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DecryptRequestSource savedHolder;
    public Object result;
    public int label;
    public final DecryptRequestSource target;

    /**
     * completion is the caller's continuation, handed on to ContinuationImpl.
     */
    public SuspendContinuation(DecryptRequestSource comicsHolder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.target = comicsHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return target.fetchCachedTimestamp(this);
    }
}
