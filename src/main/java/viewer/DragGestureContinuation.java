package viewer;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;

import kotlin.jvm.functions.Function1;

/**
 * Keeps awaitSwipeGesture's callbacks, current change, velocity tracker and counters across
 * pointer-event suspensions.
 */
public final class DragGestureContinuation extends sf.c_2 {
    public AwaitPointerEventScope scope;
    public Af.m_2 onDrag;
    public Function1 onEnd;
    public Af.a_2 onCancel;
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

    public DragGestureContinuation(qf.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets awaitSwipeGesture recognise this frame and resume from label.
        this.label |= Integer.MIN_VALUE;
        return PageViewerKt.awaitSwipeGesture(null, 0.0f, null, null, null, this);
    }
}
