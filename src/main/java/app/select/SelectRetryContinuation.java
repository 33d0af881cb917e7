/*
 * Continuation frame that re-enters SelectImplementation.suspendSelect when resumed, first storing
 * the resumed value in result.
 */
package app.select;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectRetryContinuation extends ContinuationImpl {
    public SelectImplementation caller;
    public Object result;
    public int label;
    public final SelectImplementation owner;

    public SelectRetryContinuation(SelectImplementation selectImplementation, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = selectImplementation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, leaving its other bits unchanged, before handing this same
        // frame back to suspendSelect.
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendSelect(this);
    }
}
