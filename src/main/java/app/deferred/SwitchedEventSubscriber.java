/*
 * Braze event subscriber that, for each triggered message, calls a static handler on the captured
 * target's class. It passes the target and the message cast to the event type that kind expects.
 * Nothing is returned, and a message of the wrong type throws ClassCastException inside trigger.
 */
package app.deferred;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.c0_2;
import com.braze.events.internal.y_2;
import com.braze.managers.y0_2;

public final class SwitchedEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final Object target;

    public SwitchedEventSubscriber(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object message) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                com.braze.triggers.managers.f.a((com.braze.triggers.managers.f) obj, (c0_2) message);
                return;
            case 1:
                com.braze.dispatch.h.a((com.braze.dispatch.h) obj, (com.braze.events.internal.dispatchmanager.c_2) message);
                return;
            case 2:
                com.braze.managers.n_2.a((com.braze.managers.n_2) obj, (y_2) message);
                return;
            // Kind 3 and any other value outside 0 to 2.
            default:
                y0_2.a((y0_2) obj, (com.braze.events.internal.p_2) message);
                return;
        }
    }
}
