/*
 * Resumes EpisodeDownloadCollector.onPurchaseChecked: invokeSuspend stores the resumed value in
 * result, flags label and calls back into that method with false and this continuation.
 */
package app.episodedownload;

public final class AgreeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EpisodeDownloadCollector helper;
    public Object result;
    public int label;
    public final EpisodeDownloadCollector collector;

    public AgreeContinuation(EpisodeDownloadCollector episodeDownloadCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = episodeDownloadCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as a resumed call before this object is passed back.
        this.label |= Integer.MIN_VALUE;
        return this.collector.onPurchaseChecked(false, this);
    }
}
