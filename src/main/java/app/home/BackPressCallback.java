/*
 * Back-press handler whose behaviour is fixed by an integer kind at construction. Each kind casts
 * the stored target to one activity type or to Function0, then either starts that activity's auth
 * flow, finishes the activity, or invokes the function. The callback is enabled from the start, so
 * it intercepts back presses as soon as it is registered.
 */
package app.home;

import androidx.activity.OnBackPressedCallback;

import app.braze.tasks.BinaryActionDispatcher;

import com.lorvarix.feature.offerwall.obleria.ObleRiaKrFreeCoinZoneActivity;
import com.lorvarix.ui.main.permissions.PermissionAgreementActivity;
import com.lorvarix.ui.webview.WebBrowserActivity;
import com.lorvarix.ui.webview.WebPaymentActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    
    /**
     * Selects the branch in handleOnBackPressed. Target must be the type that branch casts to, or
     * the back press throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    
    public BackPressCallback(Object callback, int kind) {
        // Passing true makes the callback enabled immediately, without a later setEnabled call.
        super(true);
        this.kind = kind;
        this.target = callback;
    }
    
    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 1:
 WebBrowserActivity webBrowserActivity = (WebBrowserActivity) this.target;
                // Hands the activity and this callback to a BinaryActionDispatcher with code 10.
                // Case 2 does the same with code 11 for the payment screen.
                webBrowserActivity.startAuthFlow(webBrowserActivity, new BinaryActionDispatcher(10, webBrowserActivity, this));
                return;
            case 2:
 WebPaymentActivity webPaymentActivity = (WebPaymentActivity) this.target;
                webPaymentActivity.startAuthFlow(webPaymentActivity, new BinaryActionDispatcher(11, webPaymentActivity, this));
                return;
            case 5:
 PermissionAgreementActivity permissionAgreementActivity = (PermissionAgreementActivity) this.target;
                // Result code 0 is Activity.RESULT_CANCELED, so the caller receives a cancelled
                // result.
                permissionAgreementActivity.setResult(0);
                permissionAgreementActivity.finish();
                return;
            case 6:
 ((ObleRiaKrFreeCoinZoneActivity) this.target).finish();
                return;
            // Any other kind, negatives included, treats target as Function0 and invokes it.
            default:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
        }
    }
    
}
