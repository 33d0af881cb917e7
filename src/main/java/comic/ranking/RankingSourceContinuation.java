/*
 * Holds the state of a suspended handleList call on a RankingEventCollector and resumes it by
 * calling handleList again with a null argument.
 */
package comic.ranking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RankingSourceContinuation extends ContinuationImpl {

    public final RankingEventCollector source;
    public RankingEventCollector target;
    public Object result;
    public int label;

    public RankingSourceContinuation(RankingEventCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the label so handleList can tell a resumption from a first
        // call.
        label |= Integer.MIN_VALUE;
        return source.handleList(null, this);
    }
}
