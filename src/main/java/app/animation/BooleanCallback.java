/*
 * Turns a DispatchingCallback into a no-argument function: each invoke sends it a boolean picked
 * by the mode fixed at construction, then returns Unit.
 */
package app.animation;

import app.calendar.DispatchingCallback;
import app.coroutine.NoArgFunction;
import kotlin.Unit;

// Passes TRUE (mode 0) or FALSE (any other mode) to the wrapped callback.
public final class BooleanCallback implements NoArgFunction {
    public final int mode;
    public final DispatchingCallback callback;

    public BooleanCallback(DispatchingCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 maps to TRUE; every other value, negative ones included, gives FALSE.
        switch (this.mode) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                break;
            default:
                this.callback.invoke(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
