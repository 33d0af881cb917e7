/*
 * Stores the state of a suspended handleDownloadResult call. Besides the worker and task, it keeps
 * a completed-state request, a notification canceller, an id string, a license and a long time
 * value, so all of them survive the suspension.
 */
package app.download2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.download.state.Completed;
import download2.NotificationCanceller;
import playback.EpisodeLicense;

import com.lorvarix.core.download.worker.EpisodeDownloadWorker;

public final class DownloadResultContinuation extends ContinuationImpl {
    public EpisodeDownloadWorker savedWorker;
    public EpisodeDownloadTask savedTask;
    public int label;
    public Object result;
    public Completed savedRequest;
    public NotificationCanceller savedTarget;
    public String savedId;
    public EpisodeLicense savedInput;
    public long savedTime;
    public final EpisodeDownloadWorker worker;

    public DownloadResultContinuation(final EpisodeDownloadWorker worker, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumption supplies null for all four leading arguments, and this object, holding the
        // saved fields, goes last.
        return this.worker.handleDownloadResult(null, null, null, null, this);
    }
}
