/*
 * Keeps only label, the last result and one id string across a suspended reportFailure call;
 * resuming calls reportFailure again with three nulls and this object.
 */
package app.download2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.lorvarix.core.download.worker.EpisodeDownloadWorker;

public final class ReportFailureContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String savedId;
    public final EpisodeDownloadWorker worker;

    public ReportFailureContinuation(final EpisodeDownloadWorker worker, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit only, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.worker.reportFailure(null, null, null, this);
    }
}
