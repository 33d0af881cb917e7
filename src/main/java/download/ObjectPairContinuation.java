/*
 * Continuation for a suspending enqueuePending call on EpisodeDownloadRepository. It keeps three
 * Object keys and a String key across suspensions. invokeSuspend saves the resumed value in
 * result, sets bit 31 of label, and calls enqueuePending again, passing this object as its
 * continuation.
 */
package download;

public final class ObjectPairContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object firstKey;
    public Object thirdKey;
    public String stringKey;
    public Object result;
    public int label;
    
    public Object secondKey;
    
    public final EpisodeDownloadRepository delegate;
    
    public ObjectPairContinuation(EpisodeDownloadRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = repository;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return this.delegate.enqueuePending(null, null, this);
    }
    
}
