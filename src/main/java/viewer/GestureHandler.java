package viewer;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.viewer.slider.ZoomState;

public final class GestureHandler implements PointerInputEventHandler {
    // Selects which gesture detector this handler runs.
    public final int variant;
    public final ZoomState zoomState;

    public GestureHandler(ZoomState zoomState, int variant) {
        this.variant = variant;
        this.zoomState = zoomState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation) {
        Object objAwaitEachGesture;
        // Variant 0 runs ZoomPanTracker. Any other value runs ZoomPanDetector, and
        // awaitEachGesture restarts it for every gesture.
        switch (this.variant) {
            case 0:
                objAwaitEachGesture = ForEachGestureKt.awaitEachGesture(pointerInputScope, new ZoomPanTracker(this.zoomState, null), continuation);
                // The suspended marker is passed through so the caller suspends. Any other result
                // becomes the unit value.
                return objAwaitEachGesture != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objAwaitEachGesture;
            default:
                objAwaitEachGesture = ForEachGestureKt.awaitEachGesture(pointerInputScope, new ZoomPanDetector(this.zoomState, null), continuation);
                return objAwaitEachGesture != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objAwaitEachGesture;
        }
    }
}
