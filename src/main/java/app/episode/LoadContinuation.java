/*
 * Resumes EpisodePurchaseCollector.purchaseEpisode. On each resumption it stores the resume value
 * in result, then calls purchaseEpisode again with a null first argument and itself as the
 * continuation.
 */
package app.episode;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EpisodePurchaseCollector handler;

    public LoadContinuation(EpisodePurchaseCollector handler, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend call to resume with this continuation
        label |= Integer.MIN_VALUE;
        return handler.purchaseEpisode(null, this);
    }
}
