/*
 * Deferred cleanup action chosen by index. Index 1 unregisters a network callback, taking the
 * NetworkMonitor as first and the callback as second; any other index does nothing and returns
 * Unit.
 */
package app.flow6;

import app.availability.NetworkMonitor;
import app.availability.NetworkStatusCallback;
import app.coroutine.NoArgFunction;
import kotlin.Unit;

public final class ActionThunk implements NoArgFunction {
    public final int index;
    public final Object first;
    public final Object second;

    public ActionThunk(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // first and second must be a NetworkMonitor and a NetworkStatusCallback here, or the
            // casts throw.
            case 1:
                ((NetworkMonitor) this.first).connectivityManager.unregisterNetworkCallback((NetworkStatusCallback) this.second);
                return Unit.INSTANCE;
        }
        // The other kinds went to ActionThunkOtherVersion and ActionThunkLibraryRepeats: no caller builds them.
        return Unit.INSTANCE;
    }
}
