/*
 * Feeds events to r_2.a overloads for the stored manager, choosing by selector: 0 expects a u_2
 * and 1 a v_2, and a wrong type throws ClassCastException. Any other selector hands r_2.a a null
 * cast to s_2, which picks the s_2 overload.
 */
package app.dispatch6;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.s_2;
import com.braze.events.internal.u_2;
import com.braze.events.internal.v_2;
import com.braze.managers.r_2;

public final class ReportSubscriber implements IEventSubscriber {
    public ReportSubscriber(r_2 _manager, int _selector) { selector = _selector; manager = _manager; }
    public final int selector;
    public final r_2 manager;
    @Override
    public final void trigger(Object event) {
        switch (this.selector) {
        case 0: {
            u_2 e = (u_2)event;
            r_2.a(manager, e);
            break;
        } case 1: {
            v_2 e = (v_2)event;
            r_2.a(manager, e);
            break;
        } default: {
            // only a null event can be passed on here
            if (event != null) {
                // Any non-null event is rejected here, even one of type s_2.
                throw new ClassCastException();
            }
            r_2.a(manager, (s_2) null);
            break;
        }
        }
    }
}
