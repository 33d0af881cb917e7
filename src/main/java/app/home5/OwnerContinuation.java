/*
 * Continuation that holds the state of a suspended FlowCollectorImpl.refreshComic call. When
 * resumed, it stores the result and calls refreshComic again with itself, so that call can
 * continue from its saved label.
 */
package app.home5;

import app.tagsearch.FlowCollectorImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public FlowCollectorImpl savedOwner;
    public final FlowCollectorImpl owner;
    public Object result;
    public int label;

    public OwnerContinuation(FlowCollectorImpl flowCollectorImpl, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = flowCollectorImpl;
    }

    // Marks the continuation as resumed and re-enters refreshComic.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits that record the step.
        this.label |= Integer.MIN_VALUE;
        // Passes false on every resume, whatever argument the first call received.
        return this.owner.refreshComic(false, this);
    }
}
