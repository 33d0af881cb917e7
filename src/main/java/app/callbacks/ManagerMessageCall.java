/*
 * Captures one IInAppMessage and a selector, and on invoke() passes that message to one of four
 * static methods, three on BrazeInAppMessageManager and one on InAppMessageManagerBase, returning
 * the result.
 */
package app.callbacks;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import app.coroutine.NoArgFunction;

public final class ManagerMessageCall implements NoArgFunction {
    public final int selector;
    public final IInAppMessage message;

    public ManagerMessageCall(IInAppMessage message, int selector) {
        this.selector = selector;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeInAppMessageManager.W(message);
            case 1:
                return BrazeInAppMessageManager.l(message);
            case 2:
                return BrazeInAppMessageManager.D(message);
            // Selector 3 and any other unmatched value go to InAppMessageManagerBase instead of
            // the manager.
            default:
                return InAppMessageManagerBase.a(message);
        }
    }
}
