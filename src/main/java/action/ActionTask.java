/*
 * Defers a call into BrazeActionParser until invoke runs. It holds the action type and step data
 * to pass, plus a variant that picks the parser method.
 */
package action;

import app.coroutine.NoArgFunction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

public final class ActionTask implements NoArgFunction {
    public final BrazeActionParser.ActionType type;
    public final StepData value;
    public final int variant;

    public ActionTask(BrazeActionParser.ActionType type, StepData value, int variant) {
        this.variant = variant;
        this.type = type;
        this.value = value;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        int i = this.variant;
        BrazeActionParser.ActionType actionType = this.type;
        StepData stepData = this.value;
        // Variant 0 calls the parser's c with the stored type and data. Every other variant value
        // calls b.
        switch (i) {
            case 0:
                return BrazeActionParser.c(actionType, stepData);
            default:
                return BrazeActionParser.b(actionType, stepData);
        }
    }
}
