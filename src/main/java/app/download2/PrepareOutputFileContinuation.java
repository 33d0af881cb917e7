/*
 * Holds the worker, task and a license across a suspended prepareOutputFile call; resuming records
 * the result, flags label and calls prepareOutputFile again with two nulls and this object.
 */
package app.download2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import playback.EpisodeLicense;

import com.lorvarix.core.download.worker.EpisodeDownloadWorker;

public final class PrepareOutputFileContinuation extends ContinuationImpl {
    public EpisodeDownloadWorker savedWorker;
    public EpisodeDownloadTask savedTask;
    public int label;
    public Object result;
    public EpisodeLicense savedInput;
    public final EpisodeDownloadWorker worker;

    public PrepareOutputFileContinuation(final EpisodeDownloadWorker worker, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit only, so the low bits of label survive: 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.worker.prepareOutputFile(null, null, this);
    }
}
