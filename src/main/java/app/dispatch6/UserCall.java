/*
 * Defers a static k0 call on the stored manager: selector 0 calls k0.b and any other value k0.a,
 * and invoke returns the result.
 */
package app.dispatch6;

import app.coroutine.NoArgFunction;
import com.braze.managers.k0;

public final class UserCall implements NoArgFunction {
    public UserCall(k0 _manager, int _selector) { selector = _selector; manager = _manager; }
    public final int selector;
    public final k0 manager;
    @Override
    public final Object invoke() {
        switch (this.selector) {
        case 0:
            return k0.b(manager);
        default:
            return k0.a(manager);
        }
    }
}
