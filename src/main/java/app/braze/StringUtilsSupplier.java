/*
 * Passes one stored String to one of thirty static calls chosen by a fixed integer kind, and makes
 * the call only when invoke() runs. Kinds 0 to 9 reach short-named com.braze.storage classes.
 * Kinds 10 to 26 reach BrazeFileUtils, BrazeImageUtils, BrazeLogger, DateTimeUtils, JsonUtils,
 * PermissionUtils, ReflectionUtils, ValidationUtils and WebContentUtils. Kind 27 and kind 28 reach
 * the support classes c_2 and d_2, and so does the default.
 */
package app.braze;

import app.coroutine.NoArgFunction;
import com.braze.storage.s_2;
import com.braze.storage.t2;
import com.braze.storage.u3_2;
import com.braze.storage.u_2;
import com.braze.storage.w1;
import com.braze.storage.w2;
import com.braze.storage.x1;
import com.braze.storage.z2;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;

public final class StringUtilsSupplier implements NoArgFunction
{
    public final int kind;
    /**
     * The only argument in every branch, forwarded unchanged.
     */
    public final String text;

    public StringUtilsSupplier(final String text, final int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Example: kind 5 returns w2.a(text), kind 13 returns BrazeLogger.d(text), and kind 29 or
        // any negative kind returns d_2.a(text) from the default.
        switch (this.kind) {
            default: {
                // The default and kind 28 both target com.braze.support.d_2, through a and b
                // respectively, so an unlisted kind reaches the same class as kind 28 but a
                // different method.
                return com.braze.support.d_2.a(this.text);
            }
            case 0: {
                return s_2.a(this.text);
            }
            case 1: {
                return t2.b(this.text);
            }
            case 2: {
                return u_2.a(this.text);
            }
            case 3: {
                return u3_2.a(this.text);
            }
            case 4: {
                return w1.a(this.text);
            }
            case 5: {
                return w2.a(this.text);
            }
            // Kinds 5 to 7 call three different w2 methods (a, b, c) on the same text.
            case 6: {
                return w2.b(this.text);
            }
            case 7: {
                return w2.c(this.text);
            }
            case 8: {
                return x1.a(this.text);
            }
            case 9: {
                return z2.a(this.text);
            }
            case 10: {
                return BrazeFileUtils.a(this.text);
            }
            case 11: {
                return BrazeFileUtils.b(this.text);
            }
            case 12: {
                return BrazeImageUtils.p(this.text);
            }
            case 13: {
                return BrazeLogger.d(this.text);
            }
            case 14: {
                return BrazeLogger.b(this.text);
            }
            case 15: {
                return DateTimeUtils.b(this.text);
            }
            case 16: {
                return JsonUtils.a(this.text);
            }
            case 17: {
                return JsonUtils.d(this.text);
            }
            case 18: {
                return PermissionUtils.c(this.text);
            }
            case 19: {
                return PermissionUtils.h(this.text);
            }
            case 20: {
                return ReflectionUtils.b(this.text);
            }
            case 21: {
                return ValidationUtils.a(this.text);
            }
            case 22: {
                return ValidationUtils.k(this.text);
            }
            case 23: {
                return ValidationUtils.i(this.text);
            }
            case 24: {
                return WebContentUtils.l(this.text);
            }
            case 25: {
                return WebContentUtils.h(this.text);
            }
            case 26: {
                return WebContentUtils.g(this.text);
            }
            case 27: {
                return com.braze.support.c_2.a(this.text);
            }
            case 28: {
                return com.braze.support.d_2.b(this.text);
            }
        }
    }
}
