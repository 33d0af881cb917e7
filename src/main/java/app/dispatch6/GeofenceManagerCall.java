/*
 * Defers one of four static BrazeGeofenceManager methods on the stored manager, with the selector
 * fixed at construction choosing n, a or p for 0, 1 and 2 and r for every other value, negatives
 * included. Each invoke repeats the call, since nothing is cached.
 */
package app.dispatch6;

import app.coroutine.NoArgFunction;
import com.braze.managers.BrazeGeofenceManager;

public final class GeofenceManagerCall implements NoArgFunction {
    public GeofenceManagerCall(BrazeGeofenceManager _manager, int _selector) { selector = _selector; manager = _manager; }
    public final int selector;
    public final BrazeGeofenceManager manager;
    @Override
    public final Object invoke() {
        switch (this.selector) {
        case 0:
            return BrazeGeofenceManager.n(manager);
        case 1:
            return BrazeGeofenceManager.a(manager);
        case 2:
            return BrazeGeofenceManager.p(manager);
        default:
            return BrazeGeofenceManager.r(manager);
        }
    }
}
