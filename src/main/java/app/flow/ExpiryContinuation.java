/*
 * Resumption frame for EpisodeDownloadRepository.getThumbnailPath. The source, key, value and
 * timeoutMillis fields are not set here. invokeSuspend saves the result, sets the sign bit of
 * label and calls getThumbnailPath again with 0L, null, null and this frame.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExpiryContinuation extends ContinuationImpl {
    public EpisodeDownloadRepository source;
    public String key;
    public String value;
    public long timeoutMillis;
    public Object result;
    public int label;
    public final EpisodeDownloadRepository owner;

    public ExpiryContinuation(EpisodeDownloadRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getThumbnailPath(0L, null, null, this);
    }
}
