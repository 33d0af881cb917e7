/*
 * Defers one of five static w_2 methods on the stored manager: selectors 0 to 3 call a, d, e and
 * b, and any other value calls c. The constructor takes the selector before the manager.
 */
package app.dispatch6;

import app.coroutine.NoArgFunction;
import com.braze.managers.w_2;

public final class SessionCall implements NoArgFunction {
    public SessionCall(int _selector, w_2 _manager) { selector = _selector; manager = _manager; }
    public final int selector;
    public final w_2 manager;
    @Override
    public final Object invoke() {
        switch (this.selector) {
        case 0:
            return w_2.a(manager);
        case 1:
            return w_2.d(manager);
        case 2:
            return w_2.e(manager);
        case 3:
            return w_2.b(manager);
        default:
            return w_2.c(manager);
        }
    }
}
