/*
 * Forwards events from trigger to the j.a overload for the stored manager, with the selector
 * fixing the expected type: q_2, c_2, b and BrazeUserChangeEvent for 0 to 3, d_2 for every other
 * value. The cast picks the overload at compile time, so an event of another type throws
 * ClassCastException before reaching j.a, and a null event reaches whichever overload the selector
 * picks.
 */
package app.dispatch6;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class UserChangeSubscriber implements IEventSubscriber {
    public UserChangeSubscriber(com.braze.managers.j _manager, int _selector) { selector = _selector; manager = _manager; }
    public final int selector;
    public final com.braze.managers.j manager;
    @Override
    public final void trigger(Object event) {
        switch (this.selector) {
        case 0: {
            com.braze.events.internal.q_2 e = (com.braze.events.internal.q_2)event;
            com.braze.managers.j.a(manager, e);
            break;
        } case 1: {
            com.braze.events.internal.c_2 e = (com.braze.events.internal.c_2)event;
            com.braze.managers.j.a(manager, e);
            break;
        } case 2: {
            com.braze.events.internal.b e = (com.braze.events.internal.b)event;
            com.braze.managers.j.a(manager, e);
            break;
        } case 3: {
            BrazeUserChangeEvent e = (BrazeUserChangeEvent)event;
            com.braze.managers.j.a(manager, e);
            break;
        } default: {
            com.braze.events.internal.d_2 e = (com.braze.events.internal.d_2)event;
            com.braze.managers.j.a(manager, e);
            break;
        }
        }
    }
}
