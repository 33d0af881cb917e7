/*
 * Holds one String and an integer kind, and on invoke() passes the string to one of thirty static
 * storage calls chosen by the kind. Kinds 0 to 2 go to the session storage and trigger provider
 * companions, and kinds 3 to 28 go to short-named com.braze.storage classes. Every other value
 * goes to r_2.a through the default. The kind is final, so an instance repeats the same call on
 * each invoke().
 */
package app.braze;

import app.coroutine.NoArgFunction;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.storage.a0_2;
import com.braze.storage.b2_2;
import com.braze.storage.c1_2;
import com.braze.storage.f0;
import com.braze.storage.i3_2;
import com.braze.storage.m1_2;
import com.braze.storage.n0;
import com.braze.storage.p_2;
import com.braze.storage.r_2;

public final class StringArgSupplier implements NoArgFunction {
    public final int kind;
    /**
     * The argument used by every branch, forwarded unchanged; kind 13 adds a second, fixed
     * argument.
     */
    public final String text;
    public StringArgSupplier(final String str, final int kind) {
        this.kind = kind;
        this.text = str;
    }
    @Override
    public final Object invoke() {
        // Example: kind 4 returns b2_2.f(text), kind 17 returns p_2.e(text), and kind 29 or -1
        // returns r_2.a(text).
        switch (this.kind) {
            default: {
                return r_2.a(this.text);
            }
            case 0: {
                return SessionStorageDataStoreProvider$Companion.a(this.text);
            }
            case 1: {
                return TriggerDataStoreProvider$Companion.b(this.text);
            }
            case 2: {
                return TriggerDataStoreProvider$Companion.f(this.text);
            }
            case 3: {
                return a0_2.a(this.text);
            }
            // Kinds 4 to 9 call six different b2_2 methods (f, d, e, a, b, c) on the same text.
            case 4: {
                return b2_2.f(this.text);
            }
            case 5: {
                return b2_2.d(this.text);
            }
            case 6: {
                return b2_2.e(this.text);
            }
            case 7: {
                return b2_2.a(this.text);
            }
            case 8: {
                return b2_2.b(this.text);
            }
            case 9: {
                return b2_2.c(this.text);
            }
            case 10: {
                return c1_2.a(this.text);
            }
            case 11: {
                return c1_2.b(this.text);
            }
            case 12: {
                return f0.a(this.text);
            }
            case 13: {
                // Kind 13 is the only branch with two arguments: the stored text plus the literal
                // "41.1.1".
                return i3_2.a(this.text, "41.1.1");
            }
            case 14: {
                return com.braze.storage.j.a(this.text);
            }
            case 15: {
                return m1_2.a(this.text);
            }
            case 16: {
                return n0.a(this.text);
            }
            // Kinds 17 through 28, twelve in all, each map to a different p_2 method that takes
            // the text.
            case 17: {
                return p_2.e(this.text);
            }
            case 18: {
                return p_2.g(this.text);
            }
            case 19: {
                return p_2.h(this.text);
            }
            case 20: {
                return p_2.k(this.text);
            }
            case 21: {
                return p_2.l(this.text);
            }
            case 22: {
                return p_2.m(this.text);
            }
            case 23: {
                return p_2.c(this.text);
            }
            case 24: {
                return p_2.j(this.text);
            }
            case 25: {
                return p_2.d(this.text);
            }
            case 26: {
                return p_2.o(this.text);
            }
            case 27: {
                return p_2.p(this.text);
            }
            case 28: {
                return p_2.n(this.text);
            }
        }
    }
}
