/*
 * Frame that keeps DownloadCoordinator.completeDownload's episode entity, offset, size, url and
 * coordinator while it is suspended, and calls completeDownload again with this frame when
 * resumed.
 */
package app.download7;

import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity;

public final class CompleteDownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public Object result2;
    public final DownloadCoordinator owner;
    public EpisodeDownloadEntity episode;
    public long offset;
    public long size;
    public String url;
    public DownloadCoordinator manager;

    public CompleteDownloadContinuation(DownloadCoordinator downloadCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into result2, not result; the re-entered completeDownload
        // receives only nulls, zeros and this frame, so this field is where it finds that value.
        this.result2 = obj;
        // Sign bit marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.completeDownload(null, 0L, null, 0L, this);
    }
}
