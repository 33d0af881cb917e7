/*
 * Continuation state for a suspending insertEpisode call on EpisodeDownloadRepository. The string,
 * flag, number and long fields keep values across suspension points, label records where to
 * resume, and value receives the resumed result. On resume, invokeSuspend stores the result, sets
 * label's top bit, and calls insertEpisode again with this object as its continuation.
 */
package download;

public final class BulkInsertContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String firstString;
    public String secondString;
    public String thirdString;
    public String fourthString;
    public String fifthString;
    public String sixthString;
    public String seventhString;
    public String eighthString;
    public String ninthString;
    public String tenthString;
    public String eleventhString;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public int number;
    
    public Object value;
    /**
     * invokeSuspend sets bit 31 before re-entry. For example, label 1 becomes 0x80000001, which is
     * negative as an int.
     */
    public int label;
    
    public EpisodeDownloadRepository source;
    
    public long createdAt;
    public long updatedAt;
    public long startTime;
    public long endTime;
    /**
     * Repository whose insertEpisode is called again on each resume; it is fixed for this
     * continuation's lifetime.
     */
    public final EpisodeDownloadRepository delegate;
    
    public BulkInsertContinuation(EpisodeDownloadRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = repository;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return this.delegate.insertEpisode(null, null, null, 0, null, null, false, 0, 0, 0, null, null, null, 0, null, null, null, false, false, false, this);
    }
    
}
