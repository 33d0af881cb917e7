/*
 * No-argument action that resets two Compose mutable states to null and returns Unit. Both variant
 * values do exactly the same thing.
 */
package offline.episodelist;

import androidx.compose.runtime.MutableState;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

public final class ClearStatesAction implements NoArgFunction {
    public final int variant;
    public final MutableState pendingState;
    public final MutableState selectedState;

    /**
     * Mind the argument order: the first state becomes selectedState and the second becomes
     * pendingState.
     */
    public ClearStatesAction(MutableState mutableState, MutableState mutableState2, int i10) {
        this.variant = i10;
        this.selectedState = mutableState;
        this.pendingState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // In both branches the selected state is cleared first, then the pending one.
                this.selectedState.setValue(null);
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
            default:
                this.selectedState.setValue(null);
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
