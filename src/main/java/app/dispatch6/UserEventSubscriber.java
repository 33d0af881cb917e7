/*
 * Forwards an event to the h1_2.a overload for the stored manager: selector 0 casts it to q_2 and
 * any other selector to t_2. An event of the wrong type throws ClassCastException before h1_2.a
 * runs.
 */
package app.dispatch6;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.t_2;
import com.braze.managers.h1_2;

public final class UserEventSubscriber implements IEventSubscriber {
    public UserEventSubscriber(h1_2 _manager, int _selector) { selector = _selector; manager = _manager; }
    public final int selector;
    public final h1_2 manager;
    @Override
    public final void trigger(Object event) {
        switch (this.selector) {
        case 0: {
            com.braze.events.internal.q_2 e = (com.braze.events.internal.q_2)event;
            h1_2.a(manager, e);
            break;
        } default: {
            t_2 e = (t_2)event;
            h1_2.a(manager, e);
            break;
        }
        }
    }
}
