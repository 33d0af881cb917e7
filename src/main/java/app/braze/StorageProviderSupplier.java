/*
 * Captures a String and a Boolean, and on invoke() passes both to
 * BannersDataStoreProvider$Companion.b for kind 0 or to FeatureFlagsDataStoreProvider$Companion.g
 * for any other kind.
 */
package app.braze;

import app.coroutine.NoArgFunction;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

public final class StorageProviderSupplier implements NoArgFunction {
    public final int kind;
    public final String id;

    public final Boolean flag;
    /**
     * The parameter order (str, kind, bool) differs from the field order. Both values are stored
     * and later forwarded as given, with no checks.
     */
    public StorageProviderSupplier(final String str, final int kind, final Boolean bool) {
        this.kind = kind;

        this.flag = bool;
        this.id = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return BannersDataStoreProvider$Companion.b(this.id, this.flag);
            }
            default: {
                return FeatureFlagsDataStoreProvider$Companion.g(this.id, this.flag);
            }
        }
    }
}
