/*
 * Frame holding DownloadCoordinator.emitEpisodeState's size and coordinator across a suspension;
 * when resumed it saves the value and calls emitEpisodeState again, passing itself.
 */
package app.download7;

public final class EmitEpisodeStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public final DownloadCoordinator owner;
    public long size;
    public DownloadCoordinator manager;

    public EmitEpisodeStateContinuation(DownloadCoordinator downloadCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The re-entered emitEpisodeState gets only null, 0L and this frame, so it recovers the
        // resumed value from this field.
        this.result = obj;
        // Sign bit marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emitEpisodeState(null, 0L, this);
    }
}
