/*
 * Continuation for a suspending resetError call on EpisodeDownloadRepository. It keeps the
 * repository, three String keys and a long id across suspensions. invokeSuspend stores the resumed
 * value in result, sets bit 31 of label, and calls resetError again with this object as the
 * continuation.
 */
package download;

public final class ThreeKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EpisodeDownloadRepository source;
    public String firstKey;
    public long id;
    public String secondKey;
    public String thirdKey;
    public Object result;
    public int label;
    public final EpisodeDownloadRepository delegate;
    
    public ThreeKeyContinuation(EpisodeDownloadRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = repository;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return this.delegate.resetError(null, 0, null, null, this);
    }
    
}
