/*
 * Captures a String and a boxed Long, and on invoke() passes the pair to
 * PushDeliveryDataStoreProvider$Companion.b for kind 0, PushMaxDataStoreProvider$Companion.a for
 * kind 1, or p2_2.a for any other kind.
 */
package app.braze;

import app.coroutine.NoArgFunction;
import com.braze.storage.PushDeliveryDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.storage.p2_2;

public final class StringLongSupplier implements NoArgFunction
{
    public final String text;
    /**
     * Boxed rather than primitive, so the field can hold null, and that null is forwarded
     * unchanged.
     */
    public final Long value;
    public final int kind;

    public StringLongSupplier(final String str, final Long value, final int kind) {
        this.kind = kind;

        this.text = str;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return p2_2.a(this.text, this.value);
            }
            case 0: {
                return PushDeliveryDataStoreProvider$Companion.b(this.text, this.value);
            }
            case 1: {
                return PushMaxDataStoreProvider$Companion.a(this.text, this.value);
            }
        }
    }
}
