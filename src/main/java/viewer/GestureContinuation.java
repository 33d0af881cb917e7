/*
 * Keeps only the resumed value and label for a suspended PageViewerKt.captureLayerBitmap call,
 * which it re-enters with a null argument and this frame.
 */
package viewer;

public final class GestureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public GestureContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PageViewerKt.captureLayerBitmap(null, this);
    }
}
