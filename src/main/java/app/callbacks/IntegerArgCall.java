/*
 * Holds a boxed Integer and a selector and, on invoke(), hands the Integer to one of five Braze
 * static methods, returning that method's result.
 */
package app.callbacks;

import com.braze.managers.g0;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import app.coroutine.NoArgFunction;

public final class IntegerArgCall implements NoArgFunction {
    public final int selector;
    public final Integer value;

    public IntegerArgCall(int selector, Integer value) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeInAppMessageManager.Z(value);
            case 1:
                return g0.b(value);
            case 2:
                return BrazeNotificationUtils.w(value);
            case 3:
                return BrazeNotificationUtils.b(value);
            // Selector 4, or any value outside 0 to 3, reaches this branch; the boxed value is
            // passed on without a null check.
            default:
                return BrazeNotificationUtils.j0(value);
        }
    }
}
