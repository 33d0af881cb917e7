/*
 * Holds a DataStoreKey and a kind, and on invoke() passes the key to one of two
 * ServerConfigDataStoreProvider$Companion static calls.
 */
package app.braze;

import app.coroutine.NoArgFunction;
import com.braze.enums.DataStoreKey;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;

public final class DataStoreKeySupplier implements NoArgFunction
{
    public final int kind;
    public final DataStoreKey key;

    public DataStoreKeySupplier(final DataStoreKey key, final int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches g; every other value falls to the default c, so kind 1, kind 7 and
        // kind -1 all make the same call.
        switch (this.kind) {
            default: {
                return ServerConfigDataStoreProvider$Companion.c(this.key);
            }
            case 0: {
                return ServerConfigDataStoreProvider$Companion.g(this.key);
            }
        }
    }
}
