/*
 * Event subscriber that forwards each delivered event to a BrazeInAppMessageManager static method,
 * passing the held manager along with the event and picking the method by a selector set once in
 * the constructor.
 */
package app.callbacks;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class InAppMessageEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final BrazeInAppMessageManager manager;

    public InAppMessageEventSubscriber(BrazeInAppMessageManager manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object event) {
        switch (selector) {
            case 0:
                // Kind 0 accepts only a null event; anything else is rejected with
                // ClassCastException before the manager is touched.
                if (event != null) {
                    throw new ClassCastException();
                }
                BrazeInAppMessageManager.c0(manager);
                break;
            case 1:
                BrazeInAppMessageManager.V(manager, (BrazeUserChangeEvent) event);
                break;
            default:
                BrazeInAppMessageManager.U(manager, (InAppMessageEvent) event);
                break;
        }
    }
}
