/*
 * Deferred lookup that reads one entry of a push-notification Bundle through
 * BrazeNotificationPayload.Companion. The accessor is chosen by an integer kind fixed at
 * construction. invoke does the read each time it runs, so the Bundle is consulted then and not
 * when the object is built.
 */
package notification.payload;

import android.os.Bundle;

import app.coroutine.NoArgFunction;

import com.braze.models.push.BrazeNotificationPayload;

public final class PayloadExtractor implements NoArgFunction {

    public final int kind;
    public final String key;
    public final Bundle extras;

    /**
     * The constructor takes extras before key, which is a different order from the field
     * declarations.
     */
    public PayloadExtractor(int kind, Bundle extras, String key) {
        this.kind = kind;
        this.key = key;
        this.extras = extras;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Kinds 0 to 6 each select one accessor. Any other value, including 7 and negatives, falls
        // to the default branch.
        switch (kind) {
            case 0:
                result = BrazeNotificationPayload.Companion.g(extras, key);
                break;
            case 1:
                result = BrazeNotificationPayload.Companion.j(extras, key);
                break;
            case 2:
                result = BrazeNotificationPayload.Companion.c(extras, key);
                break;
            case 3:
                result = BrazeNotificationPayload.Companion.d(extras, key);
                break;
            case 4:
                result = BrazeNotificationPayload.Companion.f(extras, key);
                break;
            case 5:
                result = BrazeNotificationPayload.Companion.i(extras, key);
                break;
            case 6:
                result = BrazeNotificationPayload.Companion.a(extras, key);
                break;
            default:
                result = BrazeNotificationPayload.Companion.b(extras, key);
                break;
        }
        return result;
    }
}
