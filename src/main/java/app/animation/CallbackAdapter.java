/*
 * Wraps a Function1 as a no-argument function: each invoke sends it one constant chosen by the
 * mode fixed at construction, then returns Unit. The constant is a boolean, a consent state or a
 * page-turn mode.
 */
package app.animation;

import app.consent.state.ConsentAccepted;
import app.consent.state.ConsentRejected;
import app.coroutine.NoArgFunction;
import app.pageturn2.PageTurnMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Passes a fixed value, chosen by mode, to the wrapped callback.
public final class CallbackAdapter implements NoArgFunction {
    public final int mode;
    public final Function1 callback;

    public CallbackAdapter(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Function1 function1 = this.callback;
                // Modes 0 and 1 allow a null callback and then do nothing. Modes 2, 3, 10 and the
                // default call it directly, so a null callback throws NullPointerException there.
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                    break;
                }
                break;
            case 1:
                Function1 function12 = this.callback;
                if (function12 != null) {
                    function12.invoke(Boolean.FALSE);
                    break;
                }
                break;
            case 2:
                this.callback.invoke(ConsentAccepted.instance);
                break;
            case 3:
                this.callback.invoke(ConsentRejected.instance);
                break;
            // Modes 4-9 (another version's episode actions) went to CallbackAdapterOtherVersion: no caller builds them.
            case 10:
                this.callback.invoke(PageTurnMode.SLIDE);
                break;
            // Any mode not matched above falls here and sends CURL, including 4 to 9 and negative
            // values.
            default:
                this.callback.invoke(PageTurnMode.CURL);
                break;
        }
        return Unit.INSTANCE;
    }
}
