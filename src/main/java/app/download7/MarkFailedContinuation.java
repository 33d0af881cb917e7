/*
 * Frame for DownloadCoordinator.markFailed that keeps the error code, episode id, user id and
 * coordinator while it is suspended, and re-invokes markFailed with itself on resume.
 */
package app.download7;

public final class MarkFailedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public Object value;
    public String errorCode;
    public final DownloadCoordinator owner;
    public long episodeId;
    public String userId;
    public DownloadCoordinator manager;

    public MarkFailedContinuation(DownloadCoordinator downloadCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in value; markFailed is called with null, 0L, null, null and
        // this frame, so it can get that value only from here.
        this.value = obj;
        // Sign bit marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.markFailed(null, 0L, null, null, this);
    }
}
