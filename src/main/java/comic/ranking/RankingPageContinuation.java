/*
 * Keeps the state of a suspended handleList call on a RankingEventCollector: the collector and
 * result held across suspension, and the label.
 */
package comic.ranking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RankingPageContinuation extends ContinuationImpl {

    public final RankingEventCollector source;
    public RankingEventCollector target;
    public Object result;
    public int label;

    public RankingPageContinuation(RankingEventCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label so the re-entered handleList treats this call as a
        // resumption.
        label |= Integer.MIN_VALUE;
        return source.handleList(null, this);
    }
}
