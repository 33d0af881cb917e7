/*
 * Keeps the state of a suspended handleTab call on a RankingEventCollector. The collector, the tab
 * and the result are held across the suspension, together with the label.
 */
package comic.ranking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.lorvarix.library.data.core.ranking.RankingTab;

public final class RankingLoadContinuation extends ContinuationImpl {

    public final RankingEventCollector source;
    public RankingEventCollector target;
    public RankingTab tab;
    public Object result;
    public int label;

    public RankingLoadContinuation(RankingEventCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit lets handleTab, re-entered here with a null tab, recognize this call as a
        // resumption.
        label |= Integer.MIN_VALUE;
        return source.handleTab(null, this);
    }
}
