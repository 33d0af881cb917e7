/*
 * Runs a zoom and pan gesture loop on a pointer input scope. awaitEachGesture handles the gestures
 * one by one and passes an AwaitPointerEventScope to one of two routines, which both get the same
 * ZoomState.
 */
package viewer;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.viewer.slider.ZoomState;

// The pointerInput block form of the served Compose-UI 1.7.6 (suspend (PointerInputScope) -> Unit).
public final class GestureHandler implements kotlin.jvm.functions.Function2<PointerInputScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    // Selects which gesture detector this handler runs.
    public final int variant;
    public final ZoomState zoomState;

    public GestureHandler(ZoomState zoomState, int variant) {
        this.variant = variant;
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation) {
        Object objAwaitEachGesture;
        // Variant 0 runs zoomPanTracker; any other value runs zoomPanDetector.
        switch (this.variant) {
            case 0:
                objAwaitEachGesture = ForEachGestureKt.awaitEachGesture(pointerInputScope, (kotlin.jvm.functions.Function2<AwaitPointerEventScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> ZoomPanTrackerKt.zoomPanTracker(scope, this.zoomState, cont), continuation);
                // If awaitEachGesture suspends, its suspension marker is passed back so the caller
                // waits. Any other result is replaced by Unit.
                return objAwaitEachGesture != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objAwaitEachGesture;
            default:
                objAwaitEachGesture = ForEachGestureKt.awaitEachGesture(pointerInputScope, (kotlin.jvm.functions.Function2<AwaitPointerEventScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> ZoomPanDetectorKt.zoomPanDetector(scope, this.zoomState, cont), continuation);
                return objAwaitEachGesture != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objAwaitEachGesture;
        }
    }
}
