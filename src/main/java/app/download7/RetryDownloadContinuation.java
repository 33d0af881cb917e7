/*
 * Frame for DownloadCoordinator.retryDownload that keeps its download metadata, force flag,
 * episode id, priority, user id and several intermediate objects while suspended, and re-invokes
 * retryDownload with itself on resume.
 */
package app.download7;

import app.transfer.ComicDownloadMeta;

public final class RetryDownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public Object result2;
    public Object label;
    public Object value;
    public final DownloadCoordinator owner;
    public ComicDownloadMeta meta;
    public boolean force;
    public long episodeId;
    public int priority;
    public String userId;

    public RetryDownloadContinuation(DownloadCoordinator downloadCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // retryDownload is called again with nulls, zeros, false and this frame as its last
        // argument, so the resumed value, stored in result2, reaches it only through this frame.
        this.result2 = obj;
        // Sign bit marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.retryDownload(null, 0L, null, null, false, 0, null, null, null, null, this);
    }
}
