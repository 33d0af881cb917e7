/*
 * Second continuation for PagingResponseMapper.emit, with the same behaviour as
 * FlowEmitContinuation: it stores the resumed value, flags state, and calls emit back with null
 * and itself.
 */
package app.collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationTwo extends ContinuationImpl {

    public int state;
    public Object result;
    public final PagingResponseMapper source;

    public FlowEmitContinuationTwo(PagingResponseMapper mapper, Continuation continuation) {
        super(continuation);
        this.source = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so emit resumes instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
