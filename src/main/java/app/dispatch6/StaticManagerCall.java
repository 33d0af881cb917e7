/*
 * Acts as a table of thirty argument-free static calls: selectors 0 to 28 map in order to methods
 * on k0, l0, n_2, p_2 and r_2, and any other value calls r_2.x. The instance stores only the
 * selector, so each invoke repeats the same call and returns its result.
 */
package app.dispatch6;

import app.coroutine.NoArgFunction;
import com.braze.managers.k0;
import com.braze.managers.l0;
import com.braze.managers.r_2;

public final class StaticManagerCall implements NoArgFunction {
    public StaticManagerCall(int _selector) { selector = _selector; }
    public final int selector;
    @Override
    public final Object invoke() {
        switch (this.selector) {
        case 0:
            // Selectors 0 and 1 use k0, and 2 to 11 use l0.
            return k0.g();
        case 1:
            return k0.b();
        case 2:
            return l0.b();
        case 3:
            return l0.f();
        case 4:
            return l0.g();
        case 5:
            return l0.h();
        case 6:
            return l0.i();
        case 7:
            return l0.e();
        case 8:
            return l0.c();
        case 9:
            return l0.d();
        case 10:
            return l0.j();
        case 11:
            return l0.k();
        case 12:
            // Selectors 12 and 13 use n_2, 14 to 17 use p_2, and 18 onward use r_2.
            return com.braze.managers.n_2.b();
        case 13:
            return com.braze.managers.n_2.c();
        case 14:
            return com.braze.managers.p_2.c();
        case 15:
            return com.braze.managers.p_2.g();
        case 16:
            return com.braze.managers.p_2.a();
        case 17:
            return com.braze.managers.p_2.b();
        case 18:
            return r_2.k();
        case 19:
            // These argument-free r_2 methods are separate from the same-named r_2 methods that
            // take a manager, which ReportCall invokes.
            return r_2.e();
        case 20:
            return r_2.f();
        case 21:
            return r_2.s();
        case 22:
            return r_2.h();
        case 23:
            return r_2.i();
        case 24:
            return r_2.j();
        case 25:
            return r_2.y();
        case 26:
            return r_2.c();
        case 27:
            return r_2.r();
        case 28:
            return r_2.m();
        // Selectors from 29 up and all negative values call r_2.x.
        default:
            return r_2.x();
        }
    }
}
