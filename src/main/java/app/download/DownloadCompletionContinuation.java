/*
 * Continuation for EpisodeDownloadLocalSource.getLocalPath: it keeps the resumed value and a state
 * word, then calls back into that method with itself as continuation.
 */
package app.download;

public final class DownloadCompletionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final EpisodeDownloadLocalSource source;

    public DownloadCompletionContinuation(EpisodeDownloadLocalSource downloader, kotlin.coroutines.jvm.internal.ContinuationImpl c) {
        super(c);
        this.source = downloader;
    }

    public Object result;

    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;


        // The null and 0L arguments are passed as they stand.
        return source.getLocalPath(null, 0L, this);

    }
}
