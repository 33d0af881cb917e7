/*
 * Defers a static call on the stored BrazeGeofence until invoke: selector 0 calls
 * BrazeGeofenceManager.j, any other value calls b2_2.a, and that call's result is returned as an
 * Object.
 */
package app.dispatch6;

import app.coroutine.NoArgFunction;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;
import com.braze.storage.b2_2;

public final class GeofenceCall implements NoArgFunction {
    public GeofenceCall(BrazeGeofence _geofence, int _selector) { selector = _selector; geofence = _geofence; }
    public final int selector;
    public final BrazeGeofence geofence;
    @Override
    public final Object invoke() {
        switch (this.selector) {
        case 0:
            return BrazeGeofenceManager.j(geofence);
        default:
            return b2_2.a(geofence);
        }
    }
}
