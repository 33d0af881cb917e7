/*
 * No-argument callback that, depending on a selector set once in the constructor, calls one of
 * thirty static Braze methods and returns whatever that method yields. Selectors 0 to 7 target
 * BrazeInAppMessageManager, 8 to 23 DefaultInAppMessageViewWrapper or its Companion, 24 to 26
 * nested callback classes of that wrapper, and 27 onward the back animation callback of
 * InAppMessageBackEventHandler. No other state is held, so two instances with the same selector
 * behave identically.
 */
package app.callbacks;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;

import app.coroutine.NoArgFunction;

public final class ManagerAndViewCall implements NoArgFunction {
    /**
     * This number is the only thing that sets one instance apart from another, and it is final, so
     * the chosen branch cannot change after construction.
     */
    public final int selector;

    public ManagerAndViewCall(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Callers pass these numbers directly, so renumbering or reordering cases redirects every
        // call site that uses the old number.
        switch (selector) {
            case 0:
                return BrazeInAppMessageManager.i();
            case 1:
                return BrazeInAppMessageManager.o();
            case 2:
                return BrazeInAppMessageManager.e0();
            case 3:
                return BrazeInAppMessageManager.B();
            case 4:
                return BrazeInAppMessageManager.I();
            case 5:
                return BrazeInAppMessageManager.Y();
            case 6:
                return BrazeInAppMessageManager.S();
            case 7:
                return BrazeInAppMessageManager.T();
            case 8:
                return DefaultInAppMessageViewWrapper.h();
            case 9:
                return DefaultInAppMessageViewWrapper.n();
            case 10:
                return DefaultInAppMessageViewWrapper.p();
            case 11:
                return DefaultInAppMessageViewWrapper.t();
            case 12:
                return DefaultInAppMessageViewWrapper.f();
            case 13:
                return DefaultInAppMessageViewWrapper.a();
            case 14:
                return DefaultInAppMessageViewWrapper.i();
            case 15:
                return DefaultInAppMessageViewWrapper.g();
            case 16:
                return DefaultInAppMessageViewWrapper.o();
            case 17:
                return DefaultInAppMessageViewWrapper.v();
            case 18:
                return DefaultInAppMessageViewWrapper.c();
            case 19:
                return DefaultInAppMessageViewWrapper.d();
            case 20:
                return DefaultInAppMessageViewWrapper.j();
            case 21:
                return DefaultInAppMessageViewWrapper.u();
            case 22:
                return ((DefaultInAppMessageViewWrapper.Companion) null).b();
            case 23:
                return ((DefaultInAppMessageViewWrapper.Companion) null).a();
            // Selectors 24 to 26 each call a method named a(), but on three different nested
            // classes, so only the class tells them apart.
            case 24:
                return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
            case 25:
                return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
            case 26:
                return DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1.a();
            case 27:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.d();
            case 28:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.a();
            // Selector 29 and any out-of-range number, including negatives, run c() on the back
            // animation callback.
            default:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.c();
        }
    }
}
