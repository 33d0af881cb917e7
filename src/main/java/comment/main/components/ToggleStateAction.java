/*
 * Click handler over one MutableState and one callback. Depending on kind, it flips a Boolean
 * state and reports the new value, forwards a non-null ReportReasonModel, or forwards the current
 * Boolean unchanged.
 */
package comment.main.components;

import androidx.compose.runtime.MutableState;

import app.comment2.ReportReasonModel;
import app.coroutine.NoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ToggleStateAction implements NoArgFunction {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    /**
     * Fixes kind at 1, so the state must hold a ReportReasonModel or null.
     */
    public ToggleStateAction(MutableState mutableState, Function1 callback) {
        this.kind = 1;
        this.state = mutableState;
        this.callback = callback;
    }

    public ToggleStateAction(Function1 callback, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state;
                // E.g. state false becomes true, and the callback then gets true; a null state
                // value throws NullPointerException when unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                this.callback.invoke((Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            case 1:
                ReportReasonModel reportReasonModel = (ReportReasonModel) this.state.getValue();
                if (reportReasonModel != null) {
                    this.callback.invoke(reportReasonModel);
                    break;
                }
                break;
            case 2:
                this.callback.invoke((Boolean) this.state.getValue());
                break;
            // Kind 2, and any kind other than 0 or 1, forwards the Boolean as is, null included.
            default:
                this.callback.invoke((Boolean) this.state.getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
