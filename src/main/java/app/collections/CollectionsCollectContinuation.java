/*
 * Holds the resume state of a suspended PagingResponseMapper.emit call. When resumed,
 * invokeSuspend stores the result, sets the sign bit of label and calls emit again with this
 * object as continuation and a null value.
 */
package app.collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionsCollectContinuation extends ContinuationImpl {

    public final PagingResponseMapper flow;
    public Object result;
    public int label;


    public CollectionsCollectContinuation(PagingResponseMapper flow, Continuation continuation) {
        super(continuation);

        this.flow = flow;


    }

    @Override
    public final Object invokeSuspend( Object param1) {
        result = param1;
        // sign bit marks the continuation as resumed
        label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
