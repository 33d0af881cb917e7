/*
 * Continuation state for a suspending insertMissingEpisodes call. It keeps the receiver,
 * collection, two keys, list, id and key set across suspensions, receives the resumed value in
 * result, and tracks the resume point in label. invokeSuspend stores the result, sets label's top
 * bit, and calls insertMissingEpisodes again with this continuation.
 */
package download;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object receiver;
    public Collection collection;
    public String firstKey;
    public String secondKey;
    public List items;
    public long id;
    public Object result;
    public int label;
    
    public Set keySet;
    public final EpisodeDownloadRepository delegate;
    
    public CollectionContinuation(EpisodeDownloadRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = repository;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return this.delegate.insertMissingEpisodes(null, null, null, 0, this);
    }
    
}
