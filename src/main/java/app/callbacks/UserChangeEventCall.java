/*
 * Holds one BrazeUserChangeEvent and on invoke() passes it to a static method chosen by selector:
 * 0 goes to BrazeInAppMessageManager, while 1 and every other value go to two methods of
 * com.braze.managers.j, returning that method's result.
 */
package app.callbacks;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import app.coroutine.NoArgFunction;

public final class UserChangeEventCall implements NoArgFunction {
    public final int selector;
    public final BrazeUserChangeEvent event;

    public UserChangeEventCall(BrazeUserChangeEvent event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeInAppMessageManager.z(event);
            case 1:
                return com.braze.managers.j.a(event);
            default:
                return com.braze.managers.j.b(event);
        }
    }
}
