/*
 * Deferred call that passes the captured Map to h.b for kind 0 or, for any other kind, to
 * BrazeFirebaseMessagingService.Companion.i, and returns the helper's result.
 */
package app.deferred;

import app.coroutine.NoArgFunction;

import com.braze.push.BrazeFirebaseMessagingService;

import java.util.Map;

public final class SwitchedNotificationSupplier implements NoArgFunction {
    public final int kind;
    public final Map map;

    /**
     * Map first, kind second.
     */
    public SwitchedNotificationSupplier(Map map, int i) {
        this.kind = i;
        this.map = map;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        Map map = this.map;
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.h.b(map);
            default:
                return BrazeFirebaseMessagingService.Companion.i(map);
        }
    }
}
