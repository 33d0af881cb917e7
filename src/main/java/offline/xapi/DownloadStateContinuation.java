/*
 * Continuation for OfflineXApiQueue.drainQueue: on resumption it stores the result and sets the
 * sign bit of label. It then calls drainQueue again with the same queue and itself.
 */
package offline.xapi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public OfflineXApiQueue savedQueue;
    public final OfflineXApiQueue queue;

    public DownloadStateContinuation(OfflineXApiQueue offlineXApiQueue, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.queue = offlineXApiQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OfflineXApiQueue.drainQueue(this.queue, this);
    }
}
