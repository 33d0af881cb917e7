/*
 * Holds the result and state label of a suspended emit on a PreferenceFlowMapper, letting that
 * call continue after it resumes.
 */
package app.datastore;

import app.flow.PreferenceFlowMapper;

public final class SortOrderCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper collector;

    public SortOrderCollectContinuation(PreferenceFlowMapper preferenceFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the continuation as resumed for the next emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
