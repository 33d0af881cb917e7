/*
 * Continuation for a suspending cancelStopped call on EpisodeDownloadRepository. It keeps the
 * repository, a String key and a long id across suspensions. invokeSuspend stores the resumed
 * value in result, sets label's high bit, and re-enters cancelStopped with this continuation.
 */
package download;

public final class KeyedLongReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EpisodeDownloadRepository source;
    public String key;
    public long id;
    public Object result;
    
    public int label;
    
    public final EpisodeDownloadRepository delegate;
    
    public KeyedLongReadContinuation(EpisodeDownloadRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = repository;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return this.delegate.cancelStopped(null, 0, this);
    }
    
}
