/*
 * Continuation for a suspended emit on a PreferenceFlowMapper; it keeps the result and label so
 * that emit can resume from its saved state.
 */
package app.datastore;

import app.flow.PreferenceFlowMapper;

public final class DownloadSettingsCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper collector;

    public DownloadSettingsCollectContinuation(PreferenceFlowMapper preferenceFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in label tells emit that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
