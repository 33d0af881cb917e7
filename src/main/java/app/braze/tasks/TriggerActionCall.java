/*
 * Holds an action and an index, and on invoke passes the action to one of two static methods,
 * returning that method's result.
 */
package app.braze.tasks;

import kotlin.jvm.functions.Function0;

public final class TriggerActionCall implements Function0 {
    public final int index;
    public final com.braze.triggers.actions.c_2 action;

    public TriggerActionCall(com.braze.triggers.actions.c_2 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested: 0 runs c_2.b(action), and every other value, such as 1 or -1, runs
        // c_2.a(action).
        switch (index) {
            case 0:
                return com.braze.triggers.actions.c_2.b(action);
            default:
                return com.braze.triggers.actions.c_2.a(action);
        }
    }
}
