/*
 * A no-argument function that does work picked by mode when invoked. Only mode 2 acts: it snaps a
 * float state to evenly spaced steps and then sets a boolean state to false. Every other mode just
 * returns Unit.
 */
package app.animation;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.NoArgFunction;
import app.calendar.DispatchingCallback;
import kotlin.Unit;

/**
 * Deferred action chosen by mode; it returns Unit.
 */
public final class IndexedAction implements NoArgFunction {
    public final int mode;
    public final int arg1;
    public final Object target;
    public final Object payload;

    public IndexedAction(int targetPosition, int i, Object obj, Object payload) {
        this.mode = i;
        this.arg1 = targetPosition;
        this.target = obj;
        this.payload = payload;
    }

    /**
     * This constructor always sets mode 0, which invoke treats as doing nothing.
     */
    public IndexedAction(RecyclerView recyclerView, DispatchingCallback dispatchingCallback, int i) {
        this.mode = 0;
        this.target = recyclerView;
        this.payload = dispatchingCallback;
        this.arg1 = i;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        switch (this.mode) {
            case 2:
                int i3 = this.arg1;
                // With arg1 of 1 or less there is no step to snap to, so the value is left
                // unchanged. This also keeps steps from being zero.
                if (i3 > 1) {
                    // Snap the value to the nearest of (i3 - 1) equal steps.
                    MutableFloatState mutableFloatState = (MutableFloatState) this.target;
                    float fFloatValue = mutableFloatState.getFloatValue();
                    float steps = i3 - 1;
                    // Rounds to the nearest whole step and scales back. Example: arg1 5 gives 4
                    // steps, and 0.6 becomes 2.4, rounds to 2, then 0.5. A tie such as 2.5 rounds
                    // up.
                    float fQuantize = kotlin.math.MathKt.roundToInt(fFloatValue * steps) / steps;
                    mutableFloatState.setFloatValue(fQuantize);
                }
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
        // Modes 0 and 1 went to IndexedActionOtherVersion, the default to IndexedActionLibraryRepeats: no caller
        // builds them.
        return Unit.INSTANCE;
    }
}
