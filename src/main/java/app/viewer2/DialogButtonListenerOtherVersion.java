package app.viewer2;

import android.content.DialogInterface;

import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity;
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;
import com.lorvarix.ui.signin.SignInActivity;
import com.eltetec.offerwall.ui.base.EltetecBaseListView;
import com.tapjoy.TJSplitWebView;

// Kinds of DialogButtonListener split out verbatim: 5 and 6 are copies of the offerwall's and Tapjoy's
// own dialog handlers (no caller of the app constructs them), 7, 9 and 10 read constants of the other
// version's screens (com.lorvarix.ui.*, left out) and do nothing else. Left out of the build.
public final class DialogButtonListenerOtherVersion implements DialogInterface.OnClickListener {
    public final int action;

    public DialogButtonListenerOtherVersion(int action) {
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 5:
                EltetecBaseListView.g(dialogInterface, which);
                return;
            case 6:
                TJSplitWebView.a(dialogInterface, which);
                return;
            case 7:
                int deletionValue = AccountDeletionSettingsActivity.DEFAULT_VALUE;
                return;
            case 9:
                int verificationCode = AccountEmailVerificationSettingsActivity.DEFAULT_CODE;
                return;
            case 10:
                int signInFlag = SignInActivity.defaultFlag;
                return;
            default:
                return;
        }
    }
}
