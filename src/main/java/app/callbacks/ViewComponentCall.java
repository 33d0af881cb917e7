/*
 * No-argument callback that returns the result of one of thirty static Braze UI methods, chosen by
 * a selector set once in the constructor. Selectors are grouped by owning class: 0 the back
 * animation callback, 1 to 4 the HTML full, HTML, modal and slideup view factories, 5 to 14 the
 * view lifecycle listener, 15 to 19 the web view client listener, and 20 onward the background
 * message preparer. No other state is held, so instances with equal selectors are interchangeable.
 */
package app.callbacks;

import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import app.coroutine.NoArgFunction;

public final class ViewComponentCall implements NoArgFunction {
    /**
     * This is the only field and it is final, so the branch an instance takes never changes after
     * construction.
     */
    public final int selector;

    public ViewComponentCall(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // Selector 0 shares its target class with selectors 27 to 29 of ManagerAndViewCall but
            // calls b(), which that class's table does not use.
            case 0:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.b();
            // Each factory exposes a static a(), so selectors 1 to 4 differ only in the class they
            // call.
            case 1:
                return DefaultInAppMessageHtmlFullViewFactory.a();
            case 2:
                return DefaultInAppMessageHtmlViewFactory.a();
            case 3:
                return DefaultInAppMessageModalViewFactory.a();
            case 4:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 5:
                return DefaultInAppMessageViewLifecycleListener.d();
            case 6:
                return DefaultInAppMessageViewLifecycleListener.e();
            case 7:
                return DefaultInAppMessageViewLifecycleListener.j();
            case 8:
                return DefaultInAppMessageViewLifecycleListener.g();
            case 9:
                return DefaultInAppMessageViewLifecycleListener.f();
            case 10:
                return DefaultInAppMessageViewLifecycleListener.b();
            case 11:
                return DefaultInAppMessageViewLifecycleListener.h();
            case 12:
                return DefaultInAppMessageViewLifecycleListener.i();
            case 13:
                return DefaultInAppMessageViewLifecycleListener.c();
            case 14:
                return DefaultInAppMessageViewLifecycleListener.a();
            // Selectors 15 to 19 call the web view client listener; its methods do not follow name
            // order, for example 16 is f() and 19 is i().
            case 15:
                return DefaultInAppMessageWebViewClientListener.c();
            case 16:
                return DefaultInAppMessageWebViewClientListener.f();
            case 17:
                return DefaultInAppMessageWebViewClientListener.h();
            case 18:
                return DefaultInAppMessageWebViewClientListener.e();
            case 19:
                return DefaultInAppMessageWebViewClientListener.i();
            case 20:
                return BackgroundInAppMessagePreparer.k();
            case 21:
                return BackgroundInAppMessagePreparer.q();
            case 22:
                return BackgroundInAppMessagePreparer.e();
            case 23:
                return BackgroundInAppMessagePreparer.h();
            case 24:
                return BackgroundInAppMessagePreparer.j();
            case 25:
                return BackgroundInAppMessagePreparer.g();
            case 26:
                return BackgroundInAppMessagePreparer.f();
            case 27:
                return BackgroundInAppMessagePreparer.s();
            case 28:
                return BackgroundInAppMessagePreparer.b();
            // Selector 29 and any out-of-range value call BackgroundInAppMessagePreparer.o().
            default:
                return BackgroundInAppMessagePreparer.o();
        }
    }
}
