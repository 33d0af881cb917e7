/*
 * Continuation for EpisodeDownloadRepository.reportEpisodeViewed: it stores the resumed value,
 * marks state with the sign bit and re-enters that method with itself.
 */
package app.download;

public final class ResumeDownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final EpisodeDownloadRepository repository;

    public ResumeDownloadContinuation(EpisodeDownloadRepository repo, kotlin.coroutines.jvm.internal.ContinuationImpl c) {
        super(c);
        this.repository = repo;
    }
    public Object result;
    public int state;
    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.state |= Integer.MIN_VALUE;

        // Arguments null, 0 and 0L are passed as they stand.
        return repository.reportEpisodeViewed(null, 0, 0L, this);
    }
}
