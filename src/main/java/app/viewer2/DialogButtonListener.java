package app.viewer2;

import android.content.DialogInterface;

import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity;
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;
import com.lorvarix.ui.signin.SignInActivity;
import com.eltetec.offerwall.ui.base.EltetecBaseListView;
import com.tapjoy.TJSplitWebView;

/**
 * One click listener shared by several dialogs, selected by action code. Some codes dismiss, 5 and
 * 6 pass the click to library handlers, and others leave the dialog open.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogButtonListener(int action) {
        this.action = action;
    }

    private final void handleClick(DialogInterface dialog, int which) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Codes 0, 7, 9 and 10 leave the dialog open. 7, 9 and 10 only read a static value.
        switch (this.action) {
            case 0:
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                // Code 2 leaves the switch for the null-checked dismiss below; no other code
                // checks the dialog for null.
                break;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                // Codes 5 and 6 pass the dialog and the clicked button index unchanged to library
                // handlers.
                EltetecBaseListView.g(dialogInterface, which);
                return;
            case 6:
                TJSplitWebView.a(dialogInterface, which);
                return;
            case 7:
                int deletionValue = AccountDeletionSettingsActivity.DEFAULT_VALUE;
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            case 9:
                int verificationCode = AccountEmailVerificationSettingsActivity.DEFAULT_CODE;
                return;
            case 10:
                int signInFlag = SignInActivity.defaultFlag;
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
