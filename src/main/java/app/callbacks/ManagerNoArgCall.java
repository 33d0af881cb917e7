/*
 * No-argument callback that calls one of thirty static BrazeInAppMessageManager methods, chosen by
 * a selector set once in the constructor, and returns that method's result. Unlike
 * ManagerAndViewCall, every branch targets the same class and none takes an argument, so the
 * selector alone decides the outcome and instances carry no other state.
 */
package app.callbacks;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import app.coroutine.NoArgFunction;

public final class ManagerNoArgCall implements NoArgFunction {
    /**
     * Read on every invoke(); because it is final, one instance always reaches the same method,
     * and a different target needs a new instance.
     */
    public final int selector;

    public ManagerNoArgCall(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Case numbers do not follow the order of the method names, so the mapping has to be read
        // from this table, not inferred; for example, selector 6 calls d() while 2 calls e().
        switch (selector) {
            case 0:
                return BrazeInAppMessageManager.t();
            case 1:
                return BrazeInAppMessageManager.a0();
            case 2:
                return BrazeInAppMessageManager.e();
            case 3:
                return BrazeInAppMessageManager.x();
            case 4:
                return BrazeInAppMessageManager.h();
            case 5:
                return BrazeInAppMessageManager.A();
            case 6:
                return BrazeInAppMessageManager.d();
            case 7:
                return BrazeInAppMessageManager.C();
            case 8:
                return BrazeInAppMessageManager.g0();
            case 9:
                return BrazeInAppMessageManager.G();
            case 10:
                return BrazeInAppMessageManager.d0();
            case 11:
                return BrazeInAppMessageManager.E();
            case 12:
                return BrazeInAppMessageManager.N();
            case 13:
                return BrazeInAppMessageManager.M();
            case 14:
                return BrazeInAppMessageManager.g();
            case 15:
                return BrazeInAppMessageManager.r();
            case 16:
                return BrazeInAppMessageManager.F();
            case 17:
                return BrazeInAppMessageManager.j();
            case 18:
                return BrazeInAppMessageManager.n();
            case 19:
                return BrazeInAppMessageManager.w();
            case 20:
                return BrazeInAppMessageManager.y();
            case 21:
                return BrazeInAppMessageManager.c();
            case 22:
                return BrazeInAppMessageManager.u();
            case 23:
                return BrazeInAppMessageManager.J();
            case 24:
                return BrazeInAppMessageManager.q();
            case 25:
                return BrazeInAppMessageManager.m();
            case 26:
                return BrazeInAppMessageManager.P();
            case 27:
                return BrazeInAppMessageManager.f();
            case 28:
                return BrazeInAppMessageManager.K();
            // Selector 29, and any number below 0 or above 29, call s().
            default:
                return BrazeInAppMessageManager.s();
        }
    }
}
