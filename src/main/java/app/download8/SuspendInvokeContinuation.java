/*
 * Carries the suspended state of SyncManager.fetchRequestId: on resumption it records the result,
 * sets the sign bit of label as a resume flag and re-enters fetchRequestId with itself.
 */
package app.download8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ SyncManager this$0;

    public SuspendInvokeContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRequestId(this);
    }
}
