/*
 * Defers one no-argument Braze support call until invoke runs, so the call can be passed around as
 * a NoArgFunction. The variant set at construction picks the call, and each invoke makes that call
 * again and returns its result.
 */
package app.braze2;

import app.coroutine.NoArgFunction;

import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.IntentUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.StringUtils;
import com.braze.support.ValidationUtils;

public final class BrazeUtilInvoker implements NoArgFunction {
    /**
     * Final, so an instance always makes the same call.
     */
    public final int variant;

    public BrazeUtilInvoker(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 28 each name one call; any other value, negative or above 28, falls to the
        // default ValidationUtils.l, so 29 and 500 behave alike.
        switch (this.variant) {
            case 0:
                // Cases are grouped by class in import order: image utilities 0 to 3, logger 4,
                // date and time 5 and 6, intent 7, JSON 8 to 10, permissions 11 to 18, reflection
                // 19 to 23, string 24, validation 25 onward.
                return BrazeImageUtils.u();
            case 1:
                return BrazeImageUtils.o();
            case 2:
                return BrazeImageUtils.e();
            case 3:
                return BrazeImageUtils.a();
            case 4:
                return BrazeLogger.c();
            case 5:
                return DateTimeUtils.c();
            case 6:
                return DateTimeUtils.a();
            case 7:
                return IntentUtils.a();
            case 8:
                return JsonUtils.f();
            case 9:
                return JsonUtils.b();
            case 10:
                return JsonUtils.e();
            case 11:
                return PermissionUtils.i();
            case 12:
                return PermissionUtils.j();
            case 13:
                return PermissionUtils.g();
            case 14:
                return PermissionUtils.d();
            case 15:
                return PermissionUtils.l();
            case 16:
                return PermissionUtils.a();
            case 17:
                return PermissionUtils.e();
            case 18:
                return PermissionUtils.k();
            case 19:
                return ReflectionUtils.d();
            case 20:
                return ReflectionUtils.g();
            case 21:
                return ReflectionUtils.f();
            case 22:
                return ReflectionUtils.c();
            case 23:
                return ReflectionUtils.a();
            case 24:
                return StringUtils.a();
            case 25:
                return ValidationUtils.f();
            case 26:
                return ValidationUtils.g();
            case 27:
                return ValidationUtils.d();
            case 28:
                return ValidationUtils.h();
            default:
                return ValidationUtils.l();
        }
    }
}
