/*
 * Defers one of six static r_2 methods on the stored manager: selectors 0 to 4 call c, b, a, f and
 * d, every other value calls e, and invoke returns that method's result.
 */
package app.dispatch6;

import app.coroutine.NoArgFunction;
import com.braze.managers.r_2;

public final class ReportCall implements NoArgFunction {
    public ReportCall(r_2 _manager, int _selector) { selector = _selector; manager = _manager; }
    public final int selector;
    public final r_2 manager;
    @Override
    public final Object invoke() {
        switch (this.selector) {
        case 0:
            return r_2.c(manager);
        case 1:
            return r_2.b(manager);
        case 2:
            return r_2.a(manager);
        case 3:
            return r_2.f(manager);
        case 4:
            return r_2.d(manager);
        default:
            return r_2.e(manager);
        }
    }
}
