/*
 * Keeps the state of a suspended DownloadReporter.countAll call: the saved reporter, an iterator
 * and a running int count. invokeSuspend stores the resumed value, sets the sign bit of label and
 * calls countAll again with this frame.
 */
package app.retry;

import java.util.Iterator;

public final class CountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DownloadReporter savedReporter;
    public Iterator iterator;
    public int count;
    public Object result;
    public int label;
    public final DownloadReporter reporter;

    public CountContinuation(DownloadReporter downloadReporter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.reporter = downloadReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reporter.countAll(null, this);
    }
}
