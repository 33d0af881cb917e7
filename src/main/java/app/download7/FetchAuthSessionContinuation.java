/*
 * Frame that keeps DownloadCoordinator.fetchAuthSession's user id across a suspension and
 * re-invokes fetchAuthSession with itself when resumed.
 */
package app.download7;

public final class FetchAuthSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public Object value;
    public final DownloadCoordinator owner;
    public String userId;

    public FetchAuthSessionContinuation(DownloadCoordinator downloadCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Here the resumed value is stored in value rather than result, and fetchAuthSession,
        // called with only this frame, has no other way to receive it.
        this.value = obj;
        // Sign bit marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchAuthSession(this);
    }
}
