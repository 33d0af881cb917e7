/*
 * Frame for DownloadCoordinator.resumeDownload that keeps its mutex, episode id and user id across
 * suspensions and re-invokes resumeDownload with itself on resume.
 */
package app.download7;

public final class ResumeDownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public Object result2;
    public Object value;
    public final DownloadCoordinator owner;
    /**
     * Holding the mutex in the frame keeps the same lock reachable after the method suspends and
     * continues.
     */
    public kotlinx.coroutines.sync.Mutex mutex;
    public long episodeId;
    public String userId;

    public ResumeDownloadContinuation(DownloadCoordinator downloadCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored in result2 because resumeDownload is re-entered with only null, 0L and this
        // frame.
        this.result2 = obj;
        // Sign bit marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resumeDownload(null, 0L, this);
    }
}
