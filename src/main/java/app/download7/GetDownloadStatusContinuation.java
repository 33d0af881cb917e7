/*
 * Frame for DownloadCoordinator.getDownloadStatus that is passed back to getDownloadStatus when
 * resumed, after the resumed value has been stored in result.
 */
package app.download7;

public final class GetDownloadStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public final DownloadCoordinator owner;

    public GetDownloadStatusContinuation(DownloadCoordinator downloadCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // getDownloadStatus is called again with only null, 0L and this frame, so it reads the
        // resumed value from this field.
        this.result = obj;
        // Sign bit marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.getDownloadStatus(null, 0L, this);
    }
}
