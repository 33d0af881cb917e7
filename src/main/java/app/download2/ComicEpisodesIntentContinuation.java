/*
 * Keeps the state of a suspended buildComicEpisodesIntent call: the saved worker and task outlive
 * the suspension, and resuming calls that method again with a null first argument and this object.
 */
package app.download2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.lorvarix.core.download.worker.EpisodeDownloadWorker;

public final class ComicEpisodesIntentContinuation extends ContinuationImpl {
    public EpisodeDownloadWorker savedWorker;
    public EpisodeDownloadTask savedTask;
    public int label;
    public Object result;
    public final EpisodeDownloadWorker worker;

    public ComicEpisodesIntentContinuation(final EpisodeDownloadWorker worker, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is added, so label 1 becomes -2147483647 and the low bits still hold
        // the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.worker.buildComicEpisodesIntent(null, this);
    }
}
