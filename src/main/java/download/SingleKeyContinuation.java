/*
 * Continuation for a suspending nextSortOrder call on EpisodeDownloadRepository, holding only the
 * resumed result and the label. invokeSuspend saves the result, sets label's high bit, and
 * re-enters nextSortOrder with this continuation.
 */
package download;

public final class SingleKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    
    public final EpisodeDownloadRepository delegate;
    
    public SingleKeyContinuation(EpisodeDownloadRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = repository;
    }
    
    @Override
    
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return this.delegate.nextSortOrder(null, null, this);
    }
    
}
