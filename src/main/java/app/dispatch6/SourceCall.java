/*
 * Defers one of six static w_2 methods that take the stored n_2 model: selectors 0 to 4 call c, d,
 * f, a and b, any other value calls e, and invoke returns the result unchanged.
 */
package app.dispatch6;

import app.coroutine.NoArgFunction;
import com.braze.managers.w_2;

public final class SourceCall implements NoArgFunction {
    public SourceCall(com.braze.models.n_2 _source, int _selector) { selector = _selector; source = _source; }
    public final int selector;
    public final com.braze.models.n_2 source;
    @Override
    public final Object invoke() {
        switch (this.selector) {
        case 0:
            return w_2.c(source);
        case 1:
            return w_2.d(source);
        case 2:
            return w_2.f(source);
        case 3:
            return w_2.a(source);
        case 4:
            return w_2.b(source);
        default:
            return w_2.e(source);
        }
    }
}
