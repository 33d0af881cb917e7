/*
 * Maps an integer kind to one of thirty argument-free static calls on com.braze.storage classes
 * and on BrazeFileUtils and BrazeImageUtils, and makes the call only when invoke() runs. Kinds 0
 * through 28 each have a case, and any other value lands in the default. The case labels appear in
 * no numeric order, which has no effect on which branch a kind reaches.
 */
package app.braze;

import app.coroutine.NoArgFunction;
import com.braze.storage.t2;
import com.braze.storage.u0_2;
import com.braze.storage.u3_2;
import com.braze.storage.v0;
import com.braze.storage.w2;
import com.braze.storage.w_2;
import com.braze.storage.x1;
import com.braze.storage.y0_2;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

public final class NoArgUtilsSupplier implements NoArgFunction
{
    public final int kind;

    public NoArgUtilsSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Example: kind 0 still reaches t2.c() although its case is written last, kind 20 returns
        // x1.a(), and kind 29 or any negative kind returns BrazeImageUtils.n().
        switch (this.kind) {
            default: {
                return BrazeImageUtils.n();
            }
            case 28: {
                return BrazeImageUtils.w();
            }
            case 27: {
                return BrazeFileUtils.h();
            }
            case 26: {
                return BrazeFileUtils.e();
            }
            case 25: {
                return BrazeFileUtils.g();
            }
            case 24: {
                return BrazeFileUtils.d();
            }
            case 23: {
                return y0_2.a();
            }
            case 22: {
                return x1.d();
            }
            case 21: {
                return x1.b();
            }
            case 20: {
                return x1.a();
            }
            case 17: {
                return w2.a();
            }
            case 18: {
                return w2.c();
            }
            case 19: {
                return w2.b();
            }
            case 15: {
                return w_2.a();
            }
            case 16: {
                // Kind 16 calls the one-argument form of w_2.a with a fixed message, while kind 15
                // calls its no-argument form.
                return w_2.a("Failed to clear all data in file.");
            }
            case 10: {
                return v0.f();
            }
            case 11: {
                return v0.d();
            }
            case 12: {
                return v0.h();
            }
            case 13: {
                return v0.i();
            }
            case 14: {
                return v0.j();
            }
            case 5: {
                return u3_2.k();
            }
            case 6: {
                return u3_2.i();
            }
            case 7: {
                return u3_2.d();
            }
            case 8: {
                return u3_2.e();
            }
            case 9: {
                return u3_2.f();
            }
            case 1: {
                return u0_2.b();
            }
            case 2: {
                return u0_2.c();
            }
            case 3: {
                return u0_2.d();
            }
            case 4: {
                return u0_2.a();
            }
            case 0: {
                return t2.c();
            }
        }
    }
}
