/*
 * Resumes XApiEpisodeSelectionCollector.trackPurchase, passing a null string and itself after
 * storing the resumed value and flagging label.
 */
package app.episodedownload;

public final class CallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final XApiEpisodeSelectionCollector collector;

    public CallContinuation(XApiEpisodeSelectionCollector xApiEpisodeSelectionCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = xApiEpisodeSelectionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set so the resumed call can be told from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.trackPurchase((String) null, this);
    }
}
