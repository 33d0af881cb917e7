/*
 * Routes each event given to trigger into a k0.a overload for the stored manager: selectors 0 to 3
 * cast the event to r_2, q_2, k_2 and j, and every other selector casts it to d_2. A wrong type
 * throws ClassCastException, while null passes any cast.
 */
package app.dispatch6;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.r_2;
import com.braze.managers.k0;

public final class StorageEventSubscriber implements IEventSubscriber {
    public StorageEventSubscriber(k0 _manager, int _selector) { selector = _selector; manager = _manager; }
    public final int selector;
    public final k0 manager;
    @Override
    public final void trigger(Object event) {
        switch (this.selector) {
        case 0: {
            // This r_2 is the event class imported from events.internal, not the r_2 in the
            // managers package.
            r_2 e = (r_2)event;
            k0.a(manager, e);
            break;
        } case 1: {
            com.braze.events.internal.q_2 e = (com.braze.events.internal.q_2)event;
            k0.a(manager, e);
            break;
        } case 2: {
            com.braze.events.internal.k_2 e = (com.braze.events.internal.k_2)event;
            k0.a(manager, e);
            break;
        } case 3: {
            com.braze.events.internal.j e = (com.braze.events.internal.j)event;
            k0.a(manager, e);
            break;
        } default: {
            com.braze.events.internal.d_2 e = (com.braze.events.internal.d_2)event;
            k0.a(manager, e);
            break;
        }
        }
    }
}
