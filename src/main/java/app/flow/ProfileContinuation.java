/*
 * Resumption frame for EpisodeDownloadRepository.resetMissingDownloads. The source, key and value
 * fields are not set here. invokeSuspend stores the result, sets the sign bit of label and
 * re-enters resetMissingDownloads with null and this frame.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public EpisodeDownloadRepository source;
    public String key;
    public String value;
    public Object result;
    public int label;
    public final EpisodeDownloadRepository owner;

    public ProfileContinuation(EpisodeDownloadRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetMissingDownloads(null, this);
    }
}
