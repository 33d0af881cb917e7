/*
 * Continuation for XApiLogger.logComment: on resume it saves the value in obj, sets the top bit of
 * result, then calls logComment again with a null argument and itself.
 */
package comment.post;

public final class StatefulContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int result;
    public Object obj;
    public final XApiLogger owner;

    public StatefulContinuation(XApiLogger logger, kotlin.coroutines.Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = logger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.obj = obj;
        this.result |= Integer.MIN_VALUE;
        return owner.logComment(null, this);
    }
}
