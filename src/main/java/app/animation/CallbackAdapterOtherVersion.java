package app.animation;

import action2.ActionFirst;
import action2.ActionFourth;
import action2.ActionSecond;
import action2.ActionThird;
import app.coroutine.NoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Modes 4-9 of CallbackAdapter, app code of another version split out verbatim: no caller constructs them
// (action2.ActionFirst..ActionFourth exist nowhere). Left out of the build.
// Passes a fixed value, chosen by mode, to the wrapped callback.
public final class CallbackAdapterOtherVersion implements NoArgFunction {
    public final int mode;
    public final Function1 callback;

    public CallbackAdapterOtherVersion(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only modes 0 and 1 allow a null callback. Every other mode calls it without a check and
        // throws NullPointerException if it is null.
        switch (this.mode) {
            case 4:
                this.callback.invoke(ActionFirst.instance);
                break;
            case 5:
                this.callback.invoke(ActionSecond.instance);
                break;
            case 6:
                this.callback.invoke(ActionThird.instance);
                break;
            case 7:
                this.callback.invoke(ActionFourth.instance);
                break;
            // Modes 8 and 9 pass the same values as modes 4 and 7.
            case 8:
                this.callback.invoke(ActionFirst.instance);
                break;
            case 9:
                this.callback.invoke(ActionFourth.instance);
                break;
        }
        // Whatever the callback returns is dropped; Unit is always returned.
        return Unit.INSTANCE;
    }
}
