/*
 * Continuation for a suspending deleteCompleted call on EpisodeDownloadRepository. It keeps two
 * String keys, a long id and the repository across suspensions. invokeSuspend records the resumed
 * value in result, sets bit 31 of label, and calls deleteCompleted again with this object as its
 * continuation.
 */
package download;

public final class LongKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String firstKey;
    public String secondKey;
    public long id;
    public Object result;
    public int label;
    
    
    public EpisodeDownloadRepository source;
    public final EpisodeDownloadRepository delegate;
    
    public LongKeyContinuation(EpisodeDownloadRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = repository;
    }
    
    @Override
    
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return this.delegate.deleteCompleted(0, null, null, this);
    }
    
}
