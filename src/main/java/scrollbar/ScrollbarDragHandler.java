/*
 * Installs vertical drag gesture handling on a pointer input scope for a scrollbar thumb. Each
 * invocation builds four callbacks over the shared state holders: a ThumbDragStart, two
 * ToggleAction instances over isThumbPressed for end and cancel, and a ThumbDrag. It hands them to
 * detectVerticalDragGestures.
 */
package scrollbar;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputScope;

import sso.transfer.ui.ToggleAction;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ScrollbarDragHandler implements kotlin.jvm.functions.Function2<PointerInputScope, Continuation<? super kotlin.Unit>, Object>, kotlin.coroutines.jvm.internal.SuspendFunction {
    /**
     * Shared by the start, end and cancel callbacks, which are all built over this same holder.
     */
    public final MutableState isThumbPressed;

    public final State thumbOffset;

    /**
     * This is the only holder handed to both ThumbDragStart and ThumbDrag, linking the start of a
     * drag to its movement.
     */
    public final MutableState dragStartOffset;

    public final State isDragging;

    public final State viewportSize;

    public final State scrollOffset;

    public final State contentSize;

    public ScrollbarDragHandler(MutableState isThumbPressed, State thumbOffset, MutableState dragStartOffset,
                                State isDragging, State viewportSize, State scrollOffset, State contentSize) {
        this.isThumbPressed = isThumbPressed;
        this.thumbOffset = thumbOffset;
        this.dragStartOffset = dragStartOffset;
        this.isDragging = isDragging;
        this.viewportSize = viewportSize;
        this.scrollOffset = scrollOffset;
        this.contentSize = contentSize;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        ThumbDragStart onDragStart = new ThumbDragStart(this.isThumbPressed, this.thumbOffset, this.dragStartOffset);
        ToggleAction onDragEnd = new ToggleAction(this.isThumbPressed, 1);
        ToggleAction onDragCancel = new ToggleAction(this.isThumbPressed, 2);
        ThumbDrag onVerticalDrag = new ThumbDrag(this.dragStartOffset, this.isDragging, this.viewportSize,
                this.scrollOffset, this.contentSize);
        Object result = DragGestureDetectorKt.detectVerticalDragGestures(scope, onDragStart, onDragEnd, onDragCancel,
                onVerticalDrag, continuation);
        // A suspended detector returns the COROUTINE_SUSPENDED marker. It must be passed up
        // unchanged so that the caller suspends too; any other result completes with Unit.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
