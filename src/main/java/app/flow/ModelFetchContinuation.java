/*
 * Resumption frame for EpisodeDownloadDeleter.deleteEpisodeDownloads. The source, clientId,
 * scopes, state and iterator fields are not assigned here. invokeSuspend records the result, sets
 * the sign bit of label and calls that method again with two nulls and this frame.
 */
package app.flow;

import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelFetchContinuation extends ContinuationImpl {
    public EpisodeDownloadDeleter source;
    public String clientId;
    public Set scopes;
    public String state;
    public Iterator iterator;
    public Object result;
    public int label;
    public final EpisodeDownloadDeleter owner;

    public ModelFetchContinuation(EpisodeDownloadDeleter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteEpisodeDownloads(null, null, this);
    }
}
