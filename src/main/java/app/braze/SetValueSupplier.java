/*
 * Stores a Set and a kind, and on invoke() hands the set to
 * SdkMetadataDataStoreProvider$Companion.b for kind 0 or to w2.a for any other kind.
 */
package app.braze;

import app.coroutine.NoArgFunction;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.braze.storage.w2;

import java.util.Set;

public final class SetValueSupplier implements NoArgFunction
{
    public final int kind;
    public final Set values;

    public SetValueSupplier(final Set set, final int kind) {
        this.kind = kind;
        // Both branches assign the same reference. The cast for kind 1 only changes the static
        // type, and a final field must still be assigned on every path.
        switch (kind) {
            default: {
                this.values = set;
                break;
            }
            case 1: {
                this.values = (Set<?>)set;
                break;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return w2.a(this.values);
            }
            case 0: {
                return SdkMetadataDataStoreProvider$Companion.b(this.values);
            }
        }
    }
}
