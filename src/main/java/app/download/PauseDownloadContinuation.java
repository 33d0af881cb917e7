/*
 * Continuation that resumes EpisodeDownloadRepository.reportDownloadComplete: it saves the
 * delivered value, sets the sign bit of state, and calls that method again with itself.
 */
package app.download;

public final class PauseDownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final EpisodeDownloadRepository repository;

    public PauseDownloadContinuation(EpisodeDownloadRepository downloadRepo, kotlin.coroutines.jvm.internal.ContinuationImpl c) {
        super(c);
        this.repository = downloadRepo;
    }
    public Object result;

    public int state;
    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.state |= Integer.MIN_VALUE;

       // The null, 0 and 0L arguments are passed unchanged; the result of the call is returned.
       return repository.reportDownloadComplete(null, 0, 0L, this);
    }
}
