/*
 * Frame for DownloadCoordinator.enqueueDownload that holds its download metadata, mutex, force
 * flag, episode id, priority, key, path, url and user id while suspended. On resume it records the
 * value and re-enters enqueueDownload with itself.
 */
package app.download7;

import app.transfer.ComicDownloadMeta;

public final class EnqueueDownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public Object result2;
    public Object value;
    public final DownloadCoordinator owner;
    public ComicDownloadMeta meta;
    /**
     * The mutex is kept in the frame so the same lock object is still at hand when the method
     * continues after a suspension.
     */
    public kotlinx.coroutines.sync.Mutex mutex;
    public boolean force;
    public long episodeId;
    public int priority;
    public String key;
    public String path;
    public String url;
    public String userId;

    public EnqueueDownloadContinuation(DownloadCoordinator downloadCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in result2; the re-entry call passes only nulls, zeros,
        // false and this frame, so the value reaches enqueueDownload only through this field.
        this.result2 = obj;
        // Sign bit marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.enqueueDownload(null, 0L, null, null, false, 0, null, this);
    }
}
