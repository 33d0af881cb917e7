/*
 * Packs thirty argument-free static calls into one NoArgFunction class: the selector chosen at
 * construction maps 0 to 28 to a fixed method on g, g0, h0_2, h1_2, i1_2 or j, and any other value
 * falls through to k0.d. invoke returns whatever that method returns, and the selector is the only
 * state, so one instance always makes the same call.
 */
package app.dispatch6;

import app.coroutine.NoArgFunction;
import com.braze.managers.g0;
import com.braze.managers.h0_2;
import com.braze.managers.h1_2;
import com.braze.managers.i1_2;
import com.braze.managers.k0;

public final class ManagerStaticCall implements NoArgFunction {
    public ManagerStaticCall(int _selector) { selector = _selector; }
    public final int selector;
    @Override
    public final Object invoke() {
        switch (this.selector) {
        case 0:
            // Selector 0 passes a literal null to g.c.
            return com.braze.managers.g.c(null);
        case 1:
            return g0.b();
        case 2:
            return g0.i();
        case 3:
            return g0.h();
        case 4:
            return g0.c();
        case 5:
            return g0.f();
        case 6:
            return g0.d();
        case 7:
            return g0.e();
        case 8:
            return h0_2.a();
        case 9:
            return h0_2.b();
        case 10:
            return h1_2.j();
        case 11:
            return h1_2.e();
        case 12:
            return h1_2.f();
        case 13:
            return h1_2.d();
        case 14:
            return h1_2.b();
        case 15:
            return h1_2.h();
        case 16:
            return i1_2.a();
        case 17:
            return i1_2.b();
        case 18:
            return i1_2.c();
        case 19:
            return i1_2.d();
        case 20:
            return i1_2.e();
        case 21:
            return i1_2.f();
        case 22:
            return com.braze.managers.j.d();
        case 23:
            return com.braze.managers.j.b();
        case 24:
            return com.braze.managers.j.c();
        case 25:
            // The cast to d_2 selects the j.b overload that takes a d_2, distinct from the
            // no-argument j.b used by selector 23.
            return com.braze.managers.j.b((com.braze.managers.d_2) null);
        case 26:
            return com.braze.managers.j.i();
        case 27:
            return com.braze.managers.j.f();
        case 28:
            return com.braze.managers.j.g();
        // Selectors from 29 up and all negative values call k0.d.
        default:
            return k0.d();
        }
    }
}
