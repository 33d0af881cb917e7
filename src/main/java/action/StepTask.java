/*
 * Wraps one StepData and, when invoked, passes it to one of six static step helpers chosen by
 * variant.
 */
package action;

import app.coroutine.NoArgFunction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

public final class StepTask implements NoArgFunction {
    public final StepData value;
    public final int variant;

    public StepTask(int variant, StepData value) {
        this.variant = variant;
        this.value = value;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        StepData stepData = this.value;
        // 0 goes to the parser's a, 1 to the email subscription step, 2 to the push subscription
        // step, and 3 and 4 to StepData's c and a. Any other value, including a negative one,
        // falls to StepData's d.
        switch (this.variant) {
            case 0:
                return BrazeActionParser.a(stepData);
            case 1:
                return SetEmailSubscriptionStep.b(stepData);
            case 2:
                return SetPushNotificationSubscriptionStep.a(stepData);
            case 3:
                return StepData.c(stepData);
            case 4:
                return StepData.a(stepData);
            default:
                return StepData.d(stepData);
        }
    }
}
