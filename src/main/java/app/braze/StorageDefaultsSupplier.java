/*
 * Selects one of thirty argument-free static calls by an integer kind fixed at construction, and
 * makes that call only when invoke() runs. The kinds are grouped by target: 0 to 1 feature flags,
 * 2 to 3 push delivery, 4 to 5 push max, 6 to 8 SDK metadata, 9 to 12 server config, 13 to 14
 * session storage and 15 to 21 trigger provider companions. Kinds 22 to 28 call short-named
 * com.braze.storage classes. Any kind outside 0 to 28 falls to the default.
 */
package app.braze;

import app.coroutine.NoArgFunction;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.storage.PushDeliveryDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.storage.b2_2;
import com.braze.storage.c1_2;
import com.braze.storage.g0;

public final class StorageDefaultsSupplier implements NoArgFunction {
    /**
     * Final selector, so one instance always makes the same call.
     */
    public final int kind;

    public StorageDefaultsSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Example: kind 10 returns ServerConfigDataStoreProvider$Companion.a(), kind 21 returns
        // TriggerDataStoreProvider$Companion.j(), and kind 29 returns g0.a() through the default.
        switch (this.kind) {
            // Kinds 0 and 1 make two FeatureFlagsDataStoreProvider$Companion calls;
            // StorageProviderSupplier makes a third one, g(id, flag), on the same companion.
            case 0: {
                return FeatureFlagsDataStoreProvider$Companion.j();
            }
            case 1: {
                return FeatureFlagsDataStoreProvider$Companion.c();
            }
            case 2: {
                return PushDeliveryDataStoreProvider$Companion.a();
            }
            case 3: {
                return PushDeliveryDataStoreProvider$Companion.c();
            }
            case 4: {
                return PushMaxDataStoreProvider$Companion.b();
            }
            case 5: {
                return PushMaxDataStoreProvider$Companion.d();
            }
            case 6: {
                return SdkMetadataDataStoreProvider$Companion.d();
            }
            case 7: {
                return SdkMetadataDataStoreProvider$Companion.a();
            }
            case 8: {
                return SdkMetadataDataStoreProvider$Companion.c();
            }
            case 9: {
                return ServerConfigDataStoreProvider$Companion.b();
            }
            case 10: {
                return ServerConfigDataStoreProvider$Companion.a();
            }
            case 11: {
                return ServerConfigDataStoreProvider$Companion.d();
            }
            case 12: {
                return ServerConfigDataStoreProvider$Companion.e();
            }
            case 13: {
                return SessionStorageDataStoreProvider$Companion.d();
            }
            case 14: {
                return SessionStorageDataStoreProvider$Companion.b();
            }
            case 15: {
                return TriggerDataStoreProvider$Companion.e();
            }
            case 16: {
                return TriggerDataStoreProvider$Companion.i();
            }
            case 17: {
                return TriggerDataStoreProvider$Companion.h();
            }
            case 18: {
                return TriggerDataStoreProvider$Companion.g();
            }
            case 19: {
                return TriggerDataStoreProvider$Companion.d();
            }
            case 20: {
                return TriggerDataStoreProvider$Companion.c();
            }
            case 21: {
                return TriggerDataStoreProvider$Companion.j();
            }
            case 22: {
                // Kind 22 calls the no-argument b on com.braze.storage.b, which is a different
                // overload from the b(storage) call that BrazeStorageSupplier makes.
                return com.braze.storage.b.b();
            }
            case 23: {
                return b2_2.a();
            }
            case 24: {
                return b2_2.b();
            }
            case 25: {
                return b2_2.c();
            }
            case 26: {
                return c1_2.b();
            }
            case 27: {
                return c1_2.c();
            }
            case 28: {
                return c1_2.a();
            }
            default: {
                // The default calls g0.a with no arguments, unlike kind 0 of NoArgStorageSupplier,
                // which passes a message string to g0.a.
                return g0.a();
            }
        }
    }
}
