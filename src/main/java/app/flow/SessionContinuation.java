/*
 * Resumption frame for EpisodeDownloadRepository.getDownloadedEntities: invokeSuspend keeps the
 * delivered result, sets the sign bit of label and calls getDownloadedEntities again with null and
 * this frame.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EpisodeDownloadRepository owner;

    public SessionContinuation(EpisodeDownloadRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDownloadedEntities(null, this);
    }
}
