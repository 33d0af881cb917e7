/*
 * Wraps a boolean and a numeric selector so that a later invoke() passes the stored flag to one of
 * nine Braze static methods and returns that method's result. The selector is set once in the
 * constructor, so an instance always calls the same target.
 */
package app.callbacks;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.storage.t0_2;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import app.coroutine.NoArgFunction;

public final class BooleanArgCall implements NoArgFunction {
    public final int selector;
    public final boolean enabled;

    public BooleanArgCall(boolean enabled, int selector) {
        this.selector = selector;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return InAppMessageManagerBase.b(enabled);
            case 1:
                return Braze.e(enabled);
            case 2:
                return Braze.o0(enabled);
            case 3:
                return Braze.m0(enabled);
            case 4:
                return Braze.Companion.a(enabled);
            case 5:
                return DefaultBrazeImageLoader.l(enabled);
            case 6:
                return BrazeGeofenceManager.t(enabled);
            case 7:
                return BrazeGeofenceManager.d(enabled);
            // Any selector not matched above lands here, so 8, 9 and -1 all call t0_2.a.
            default:
                return t0_2.a(enabled);
        }
    }
}
