/*
 * Continuation object for LogSender.send: invokeSuspend stores the resumed value in result, sets
 * the sign bit of label, then calls owner.send again with null arguments and this continuation.
 */
package app.coroutine2;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final LogSender owner;
    public Object result;
    public int label;
    public kotlin.jvm.functions.Function2 state;

    public SuspendContinuation(LogSender owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.send(null, null, this);
    }
}
