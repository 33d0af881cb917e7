/*
 * Holds the worker, task and one untyped saved value while doWork is suspended; resuming stores
 * the result and calls doWork again with this object as its sole argument.
 */
package app.download2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.lorvarix.core.download.worker.EpisodeDownloadWorker;

public final class DownloadWorkContinuation extends ContinuationImpl {
    public EpisodeDownloadWorker savedWorker;
    public EpisodeDownloadTask savedTask;
    public int label;
    public Object result;
    public Object savedValue;
    public final EpisodeDownloadWorker worker;

    public DownloadWorkContinuation(final EpisodeDownloadWorker worker, final Continuation continuationCallback) {
        super(continuationCallback);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit changes, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
