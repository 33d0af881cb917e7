/*
 * Keeps the state of a suspended PageViewerKt.awaitSwipeGesture call. It holds the pointer scope,
 * the drag, end and cancel callbacks, the current PointerInputChange, a VelocityTracker, and three
 * float and three int locals. invokeSuspend stores the resumed value, sets label's sign bit and
 * re-enters awaitSwipeGesture with null and zero arguments plus this frame.
 */
package viewer;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;

import kotlin.jvm.functions.Function1;

public final class DragGestureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AwaitPointerEventScope scope;
    public kotlin.jvm.functions.Function2 onDrag;
    public Function1 onEnd;
    public kotlin.jvm.functions.Function0 onCancel;
    public PointerInputChange change;
    public VelocityTracker velocityTracker;
    public float firstFloat;
    public float secondFloat;
    public float thirdFloat;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public Object result;
    public int label;

    public DragGestureContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PageViewerKt.awaitSwipeGesture(null, 0.0f, null, null, null, this);
    }
}
