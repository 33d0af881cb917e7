/*
 * Deferred call over one captured ArrayList: on invoke, kind picks which helper receives the list,
 * mostly Braze trigger, communication, manager or data-store-provider routines, and that helper's
 * return value becomes the result. The list reference itself is passed, so changes made to it
 * before invoke are seen by the helper.
 */
package app.deferred;

import app.coroutine.NoArgFunction;
import app.values.ValueEntry;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.k0;
import com.braze.managers.v0;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.TriggerDataStoreProvider$Companion;

import java.util.ArrayList;
import java.util.List;

public final class SwitchedArrayListSupplier implements NoArgFunction {
    public final int kind;
    public final ArrayList list;

    public SwitchedArrayListSupplier(ArrayList arrayList, int i) {
        this.kind = i;
        this.list = arrayList;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        ArrayList arrayList = this.list;
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.f.d(arrayList);
            case 1:
                return com.braze.communication.f.a(arrayList);
            case 2:
                // Reads only the first element, which must be a ValueEntry; an empty list throws
                // IndexOutOfBoundsException.
                return ((ValueEntry) arrayList.get(0)).value();
            case 3:
                return BrazeGeofenceManager.c(arrayList);
            case 4:
                return com.braze.managers.j.a(arrayList);
            case 5:
                return com.braze.managers.j.c(arrayList);
            case 6:
                return k0.a(arrayList);
            case 7:
                return v0.a((List) arrayList);
            case 8:
                return BannersDataStoreProvider$Companion.d(arrayList);
            case 9:
                return ContentCardsDataStoreProvider$Companion.h(arrayList);
            // Kind 10 and any value outside 0 to 9.
            default:
                return TriggerDataStoreProvider$Companion.a(arrayList);
        }
    }
}
