/*
 * Continuation for EpisodeDownloadRepository.getDownloadState: on resume it stores the delivered
 * value, sets the sign bit of state, and re-enters getDownloadState with itself as the
 * continuation.
 */
package app.download;

public final class DownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public EpisodeDownloadRepository downloader;

    public String url;
    public String title;
    public long size;

    public int state;


    /**
     * The repository whose getDownloadState is re-entered; set once in the constructor.
     */
    public final EpisodeDownloadRepository repository;

    public DownloadContinuation(EpisodeDownloadRepository downloader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = downloader;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set here; the lower bits keep whatever the resumed method stored.
        this.state |= Integer.MIN_VALUE;

        // Returns whatever getDownloadState returns, either a result or a suspension marker.
        return repository.getDownloadState(null, 0L, this);

    }
}
