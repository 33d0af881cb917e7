/*
 * Saves where an emit call on a PreferenceFlowMapper suspended, keeping the resumed result and the
 * state label for that call.
 */
package app.datastore;

import app.flow.PreferenceFlowMapper;

public final class DownloadStatusCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper collector;

    public DownloadStatusCollectContinuation(PreferenceFlowMapper preferenceFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // emit is re-entered with null as its value and this continuation, whose label now has the
        // sign bit set to flag a resume.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
