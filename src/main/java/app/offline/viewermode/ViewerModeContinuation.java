/*
 * Keeps the suspended state of OfflineViewerModeStore.readViewerMode; when resumed it records the
 * result, sets the sign bit of label and calls readViewerMode again with a null first argument and
 * itself as the continuation.
 */
package app.offline.viewermode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewerModeContinuation extends ContinuationImpl {
    public OfflineViewerModeStore L$0;
    public String L$1;
    public Object result;
    public int label;
    public final /* synthetic */ OfflineViewerModeStore this$0;

    public ViewerModeContinuation(OfflineViewerModeStore offlineViewerModeStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = offlineViewerModeStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readViewerMode(null, this);
    }
}
