/*
 * Keeps the state of a suspended load through the static DownloadReporter.loadState: the saved
 * reporter and two strings. invokeSuspend stores the resumed value, sets label's sign bit and
 * calls loadState with the reporter and this frame.
 */
package app.retry;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DownloadReporter savedReporter;
    public String firstText;
    public String secondText;
    public Object result;
    public int label;
    public final DownloadReporter reporter;

    public StateContinuation(DownloadReporter downloadReporter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.reporter = downloadReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DownloadReporter.loadState(this.reporter, this);
    }
}
