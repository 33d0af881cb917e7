/*
 * No-argument function that passes one FeatureFlag to one of five static calls, chosen by kind,
 * and returns that call's result.
 */
package featureflag;

import app.coroutine.NoArgFunction;

import com.braze.models.FeatureFlag;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

public final class FeatureFlagCall implements NoArgFunction {
    // Selects which call invoke() makes with the flag.
    public final int kind;
    public final FeatureFlag flag;

    public FeatureFlagCall(FeatureFlag flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each pick a FeatureFlag method. Every other value, including negatives,
        // goes to the data store provider companion.
        switch (this.kind) {
            case 0:
                return FeatureFlag.e(this.flag);
            case 1:
                return FeatureFlag.c(this.flag);
            case 2:
                return FeatureFlag.b(this.flag);
            case 3:
                return FeatureFlag.a(this.flag);
            default:
                return FeatureFlagsDataStoreProvider$Companion.b(this.flag);
        }
    }
}
