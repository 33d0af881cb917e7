/*
 * Carries the worker, task, a download request and a license across a suspended startDownload
 * call; the caller's continuation given to the superclass is resumed when startDownload finishes.
 */
package app.download2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.download.state.EpisodeDownloadRequest;
import playback.EpisodeLicense;

import com.lorvarix.core.download.worker.EpisodeDownloadWorker;

public final class StartDownloadContinuation extends ContinuationImpl {
    public EpisodeDownloadWorker savedWorker;
    public EpisodeDownloadTask savedTask;
    public int label;
    public Object result;
    public EpisodeDownloadRequest savedRequest;
    public EpisodeLicense savedInput;
    public final EpisodeDownloadWorker worker;

    public StartDownloadContinuation(final EpisodeDownloadWorker worker, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit keeps the low bits, so label 2 becomes -2147483646; startDownload
        // is then re-entered with three nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return this.worker.startDownload(null, null, null, this);
    }
}
