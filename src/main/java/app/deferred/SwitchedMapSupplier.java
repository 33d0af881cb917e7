/*
 * Deferred call over a captured LinkedHashMap: kind chooses one of seven helpers, from Braze
 * trigger managers to data-store providers, and invoke returns whatever that helper returns.
 * Because the map is a LinkedHashMap, any helper iterating it sees entries in insertion order.
 */
package app.deferred;

import app.coroutine.NoArgFunction;

import com.braze.storage.PushDeliveryDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.storage.m1_2;
import com.braze.storage.p2_2;

import java.util.LinkedHashMap;

public final class SwitchedMapSupplier implements NoArgFunction {
    public final int kind;
    public final LinkedHashMap map;

    public SwitchedMapSupplier(LinkedHashMap linkedHashMap, int i) {
        this.kind = i;
        this.map = linkedHashMap;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        // The map reference is passed, so the helper sees its contents as of invoke, not as of
        // construction.
        LinkedHashMap linkedHashMap = this.map;
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.f.a(linkedHashMap);
            case 1:
                return com.braze.triggers.managers.h.a(linkedHashMap);
            case 2:
                return PushDeliveryDataStoreProvider$Companion.d(linkedHashMap);
            case 3:
                return PushMaxDataStoreProvider$Companion.c(linkedHashMap);
            case 4:
                return SessionStorageDataStoreProvider$Companion.c(linkedHashMap);
            case 5:
                return m1_2.a(linkedHashMap);
            // Kind 6 and any value outside 0 to 5.
            default:
                return p2_2.a(linkedHashMap);
        }
    }
}
