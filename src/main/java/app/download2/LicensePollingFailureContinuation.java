/*
 * State holder for a suspended handleLicensePollingFailure call; it saves nothing but label and
 * the last result, and on resume calls that method again with two null arguments and itself.
 */
package app.download2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.lorvarix.core.download.worker.EpisodeDownloadWorker;

public final class LicensePollingFailureContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EpisodeDownloadWorker worker;

    public LicensePollingFailureContinuation(final EpisodeDownloadWorker worker, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit only, so label 1 turns into -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.worker.handleLicensePollingFailure(null, null, this);
    }
}
