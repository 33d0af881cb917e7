/*
 * Adapts the IEventSubscriber callback to one of four g0.a overloads for the stored manager,
 * picked by selector 0 to 3 for events of type a0_2, b0_2, o_2 and h. The cast decides which
 * overload runs, so the event given to trigger must match the selector's type.
 */
package app.dispatch6;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.b0_2;
import com.braze.managers.g0;

public final class ManagerEventSubscriber implements IEventSubscriber {
    public ManagerEventSubscriber(g0 _manager, int _selector) { selector = _selector; manager = _manager; }
    public final int selector;
    public final g0 manager;
    @Override
    public final void trigger(Object event) {
        switch (this.selector) {
        case 0: {
            a0_2 e = (a0_2)event;
            g0.a(manager, e);
            break;
        } case 1: {
            b0_2 e = (b0_2)event;
            g0.a(manager, e);
            break;
        } case 2: {
            com.braze.events.internal.o_2 e = (com.braze.events.internal.o_2)event;
            g0.a(manager, e);
            break;
        } default: {
            com.braze.events.internal.h e = (com.braze.events.internal.h)event;
            g0.a(manager, e);
            break;
        }
        }
    }
}
