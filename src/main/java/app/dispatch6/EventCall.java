/*
 * Defers one of two static calls on the stored o_2 event: selector 0 goes to g0.a, every other
 * selector to g.a in the requests framework package, and invoke returns that result.
 */
package app.dispatch6;

import app.coroutine.NoArgFunction;
import com.braze.managers.g0;

public final class EventCall implements NoArgFunction {
    public EventCall(com.braze.events.internal.o_2 _event, int _selector) { selector = _selector; event = _event; }
    public final int selector;
    public final com.braze.events.internal.o_2 event;
    @Override
    public final Object invoke() {
        switch (this.selector) {
        case 0:
            return g0.a(event);
        default:
            return com.braze.requests.framework.g.a(event);
        }
    }
}
