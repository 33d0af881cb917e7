/*
 * Keeps the suspended state of SyncManager.fetchKeyPair; on resumption it stores the result, sets
 * the sign bit of label and calls the static fetchKeyPair again with its owning manager and
 * itself.
 */
package app.download8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskLoadContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public Object result;
    public int label;
    public final /* synthetic */ SyncManager this$0;

    public TaskLoadContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncManager.fetchKeyPair(this.this$0, this);
    }
}
