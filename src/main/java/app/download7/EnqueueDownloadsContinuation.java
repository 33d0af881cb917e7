/*
 * Frame for DownloadCoordinator.enqueueDownloads that keeps its mutex, list and user id across
 * suspensions; invokeSuspend saves the resumed value and calls enqueueDownloads again with this
 * frame.
 */
package app.download7;

import java.util.ArrayList;

public final class EnqueueDownloadsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public Object result2;
    public Object value;
    public final DownloadCoordinator owner;
    public kotlinx.coroutines.sync.Mutex mutex;
    public ArrayList list;
    public String userId;

    public EnqueueDownloadsContinuation(DownloadCoordinator downloadCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved in result2 because enqueueDownloads is re-entered with two nulls and this frame,
        // so this field is its only source for the resumed value.
        this.result2 = obj;
        // Sign bit marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.enqueueDownloads(null, null, this);
    }
}
