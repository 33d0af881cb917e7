/*
 * Frame for DownloadCoordinator.onNetworkPaused holding the episode entity, episode id, user id
 * and coordinator across a suspension; when resumed it saves the value and calls onNetworkPaused
 * again with this frame.
 */
package app.download7;

import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity;

public final class NetworkPausedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public final DownloadCoordinator owner;
    public EpisodeDownloadEntity episode;
    public long episodeId;
    public String userId;
    public DownloadCoordinator manager;

    public NetworkPausedContinuation(DownloadCoordinator downloadCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // onNetworkPaused is re-entered with null, 0L and this frame, so the value produced by its
        // awaited call has to be read back from result.
        this.result = obj;
        // Sign bit marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.onNetworkPaused(null, 0L, this);
    }
}
