/*
 * Frame for DownloadCoordinator.runQueueLocked that keeps its mutex and user id across a
 * suspension and passes itself back to runQueueLocked when resumed.
 */
package app.download7;

public final class RunQueueLockedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public Object value;
    public final DownloadCoordinator owner;
    public kotlinx.coroutines.sync.Mutex mutex;
    public String userId;

    public RunQueueLockedContinuation(DownloadCoordinator downloadCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in value; runQueueLocked is called with null and this frame,
        // so it has no other way to get it.
        this.value = obj;
        // Sign bit marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.runQueueLocked(null, this);
    }
}
