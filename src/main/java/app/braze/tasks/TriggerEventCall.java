/*
 * Holds an event and an index, and on invoke passes the event to one of five static methods picked
 * by that index, returning the result.
 */
package app.braze.tasks;

import kotlin.jvm.functions.Function0;

public final class TriggerEventCall implements Function0 {
    public final int index;
    public final com.braze.triggers.events.b event;

    public TriggerEventCall(com.braze.triggers.events.b event, int index) {
        this.index = index;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 go to c_2.c and c_2.d, and 2 and 3 go to f.b and f.c; any other value, for
        // instance 4 or 7, reaches f.e.
        switch (index) {
            case 0:
                return com.braze.triggers.actions.c_2.c(event);
            case 1:
                return com.braze.triggers.actions.c_2.d(event);
            case 2:
                return com.braze.triggers.managers.f.b(event);
            case 3:
                return com.braze.triggers.managers.f.c(event);
            default:
                return com.braze.triggers.managers.f.e(event);
        }
    }
}
