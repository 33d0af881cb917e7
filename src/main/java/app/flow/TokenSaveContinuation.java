/*
 * Resumption frame for EpisodeDownloadRepository.deleteEpisodes. The source, clientId, scopes and
 * state fields are not written in this class. invokeSuspend stores the result, sets the sign bit
 * of label and calls deleteEpisodes again with two nulls and this frame.
 */
package app.flow;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenSaveContinuation extends ContinuationImpl {
    public EpisodeDownloadRepository source;
    public String clientId;
    public Set scopes;
    public String state;
    public Object result;
    public int label;
    public final EpisodeDownloadRepository owner;

    public TokenSaveContinuation(EpisodeDownloadRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteEpisodes(null, null, this);
    }
}
