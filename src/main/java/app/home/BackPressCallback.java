package app.home;

import androidx.activity.OnBackPressedCallback;

import app.braze.tasks.BinaryActionDispatcher;
import app.common.ScreenDestination;

import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity;
import com.lorvarix.comics.view.settings.coin.charge.CoinChargeInfoSettingsActivity;
import com.lorvarix.comics.view.settings.membership.MembershipSettingsActivity;
import com.lorvarix.feature.offerwall.obleria.ObleRiaKrFreeCoinZoneActivity;
import com.lorvarix.ui.main.permissions.PermissionAgreementActivity;
import com.lorvarix.ui.webview.WebBrowserActivity;
import com.lorvarix.ui.webview.WebPaymentActivity;

/**
 * kind picks the back action, and target must be the type that kind casts to.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    
    public final int kind;
    public final Object target;
    
    public BackPressCallback(Object callback, int kind) {
        // Enabled from construction, so it handles back presses immediately.
        super(true);
        this.kind = kind;
        this.target = callback;
    }
    
    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
 SettingsAccountActivity settingsAccountActivity = (SettingsAccountActivity) this.target;
                // Settings screens pass the dispatcher (this, activity); the web screens below
                // pass (activity, this).
                BinaryActionDispatcher callback = new BinaryActionDispatcher(8, this, settingsAccountActivity);
                ScreenDestination.direct(settingsAccountActivity, null, callback);
                return;
            case 1:
 WebBrowserActivity webBrowserActivity = (WebBrowserActivity) this.target;
                // Back goes through startAuthFlow on the activity instead of closing it directly.
                webBrowserActivity.startAuthFlow(webBrowserActivity, new BinaryActionDispatcher(10, webBrowserActivity, this));
                return;
            case 2:
 WebPaymentActivity webPaymentActivity = (WebPaymentActivity) this.target;
                webPaymentActivity.startAuthFlow(webPaymentActivity, new BinaryActionDispatcher(11, webPaymentActivity, this));
                return;
            case 3:
 CoinChargeInfoSettingsActivity coinChargeInfoSettingsActivity = (CoinChargeInfoSettingsActivity) this.target;
                BinaryActionDispatcher coinCallback = new BinaryActionDispatcher(15, this, coinChargeInfoSettingsActivity);
                ScreenDestination.direct(coinChargeInfoSettingsActivity, null, coinCallback);
                return;
            case 4:
 MembershipSettingsActivity membershipSettingsActivity = (MembershipSettingsActivity) this.target;
                BinaryActionDispatcher membershipCallback = new BinaryActionDispatcher(28, this, membershipSettingsActivity);
                ScreenDestination.direct(membershipSettingsActivity, null, membershipCallback);
                return;
            case 5:
 PermissionAgreementActivity permissionAgreementActivity = (PermissionAgreementActivity) this.target;
                // Result 0 is RESULT_CANCELED; it is set before finish so the caller receives it.
                permissionAgreementActivity.setResult(0);
                permissionAgreementActivity.finish();
                return;
            case 6:
 ((ObleRiaKrFreeCoinZoneActivity) this.target).finish();
                return;
            // Any other kind, negatives included, treats target as Af.a_2 and invokes it.
            default:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
        }
    }
    
}
