/*
 * Deferred call over one captured List in which kind picks either a helper or a direct read, so
 * one class serves several call sites that need a no-argument function.
 */
package app.deferred;

import app.coroutine.NoArgFunction;
import app.util7.CommentHelpersKt;
import app.values.ValueEntry;

import com.braze.managers.h0_2;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;

import java.util.List;

public final class SwitchedListSupplier implements NoArgFunction {
    public final int kind;
    public final List list;

    public SwitchedListSupplier(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        List list = this.list;
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.f.b(list);
            case 1:
                return com.braze.triggers.managers.f.c(list);
            // Kinds 2 and 3 do the same thing: they return value() of the first element, which
            // must be a ValueEntry; an empty list throws IndexOutOfBoundsException.
            case 2:
                return ((ValueEntry) list.get(0)).value();
            case 3:
                return ((ValueEntry) list.get(0)).value();
            case 4:
                return h0_2.a(list);
            case 5:
                return CommentHelpersKt.formatWithSeparators(list.size());
            case 6:
                return com.braze.models.outgoing.e.a(list);
            case 7:
                // A new iterator is returned on each invoke.
                return list.iterator();
            default:
                return SdkMetadataDataStoreProvider$Companion.e(list);
        }
    }
}
