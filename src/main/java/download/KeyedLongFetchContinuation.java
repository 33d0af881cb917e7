/*
 * Continuation for a suspending pauseDownloading call on EpisodeDownloadRepository. It keeps the
 * repository, a String key and a long id across suspensions. invokeSuspend saves the resumed value
 * in result, sets label's high bit, and calls pauseDownloading again with this continuation.
 */
package download;

public final class KeyedLongFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EpisodeDownloadRepository source;
    public String key;
    public long id;
    public Object result;
    public int label;
    public final EpisodeDownloadRepository delegate;
    
    public KeyedLongFetchContinuation(EpisodeDownloadRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = repository;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return this.delegate.pauseDownloading(null, 0, this);
    }
    
}
