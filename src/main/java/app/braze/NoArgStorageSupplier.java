/*
 * Maps an integer kind to one of thirty argument-free static calls on com.braze.storage classes,
 * and makes that call only when invoke() runs. The kind is fixed at construction, so an instance
 * makes the same call on every invoke(). Kinds 0 through 28 each have their own case, and every
 * other value falls through to the default.
 */
package app.braze;

import app.coroutine.NoArgFunction;
import com.braze.storage.g0;
import com.braze.storage.h2;
import com.braze.storage.i3_2;
import com.braze.storage.l1_2;
import com.braze.storage.m1_2;
import com.braze.storage.o3_2;
import com.braze.storage.p2_2;
import com.braze.storage.p_2;
import com.braze.storage.t0_2;

public final class NoArgStorageSupplier implements NoArgFunction {
    /**
     * Read on every invoke(); because it is final, the branch an instance takes never changes.
     */
    public final int kind;

    public NoArgStorageSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Example: kind 3 returns i3_2.S(), kind 28 returns p2_2.d(), and kind 29 or -1 returns
        // t0_2.b() through the default.
        switch (this.kind) {
            case 0: {
                // Case 0 is the only branch that passes an argument: a fixed message string given
                // to g0.a.
                return g0.a("Failed to read all data from DataStore");
            }
            case 1: {
                return h2.a();
            }
            case 2: {
                return h2.b();
            }
            case 3: {
                return i3_2.S();
            }
            case 4: {
                return i3_2.c();
            }
            case 5: {
                return i3_2.R();
            }
            case 6: {
                return i3_2.T();
            }
            case 7: {
                return i3_2.x();
            }
            case 8: {
                return i3_2.h();
            }
            case 9: {
                return i3_2.O();
            }
            case 10: {
                return i3_2.P();
            }
            case 11: {
                return i3_2.Q();
            }
            case 12: {
                return i3_2.b();
            }
            case 13: {
                return l1_2.e();
            }
            case 14: {
                return l1_2.b();
            }
            case 15: {
                return l1_2.a();
            }
            case 16: {
                return l1_2.d();
            }
            case 17: {
                return m1_2.a();
            }
            case 18: {
                return m1_2.b();
            }
            case 19: {
                return o3_2.d();
            }
            case 20: {
                return o3_2.a();
            }
            case 21: {
                return o3_2.b();
            }
            case 22: {
                return p_2.b();
            }
            case 23: {
                return p_2.d();
            }
            case 24: {
                return p_2.e();
            }
            case 25: {
                return p2_2.a();
            }
            case 26: {
                return p2_2.b();
            }
            case 27: {
                return p2_2.c();
            }
            case 28: {
                return p2_2.d();
            }
            default: {
                return t0_2.b();
            }
        }
    }
}
