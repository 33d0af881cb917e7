package app.compose.ui;

import com.braze.o_2;
import com.braze.q_2;
import com.braze.support.BrazeLogger;

import kotlin.Unit;

// Cases 5, 6 and the default of CallbackInvoker, copies of Braze internals split out verbatim: no caller constructs them
// (built cases: 0, 26, 27). Left out of the build.
public final class CallbackInvokerLibraryRepeats implements kotlin.jvm.functions.Function0 {

    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 action;

    public CallbackInvokerLibraryRepeats(kotlin.jvm.functions.Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    /**
     * Cases 0, 1 and 12 allow a null action; every other case calls it directly and throws on
     * null.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 5:
                // Cases 5, 6 and the default return the helper's result instead of unit.
                return o_2.a(this.action);
            case 6:
                return q_2.a(this.action);
            default:
                return BrazeLogger.a(this.action);
        }
    }
}
