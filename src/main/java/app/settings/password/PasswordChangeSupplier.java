/*
 * No-argument callback for the password-change settings activity: id 0 finishes the activity and
 * returns Unit, and any other id returns a new ProgressDialog bound to the activity.
 */
package app.settings.password;

import app.comics.filter.ProgressDialog;
import app.coroutine.NoArgFunction;
import kotlin.Unit;

import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity;

public final class PasswordChangeSupplier implements NoArgFunction {
    public final int id;
    public final AccountPasswordChangeSettingsActivity activity;

    public PasswordChangeSupplier(AccountPasswordChangeSettingsActivity accountPasswordChangeSettingsActivity, int i) {
        this.id = i;
        this.activity = accountPasswordChangeSettingsActivity;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        int i = this.id;
        AccountPasswordChangeSettingsActivity accountPasswordChangeSettingsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AccountPasswordChangeSettingsActivity.DEFAULT_CODE;
                // Only closes the screen; nothing else runs first.
                accountPasswordChangeSettingsActivity.finish();
                return unitValue;
            default:
                int i3 = AccountPasswordChangeSettingsActivity.DEFAULT_CODE;
                // Each call builds a fresh dialog, so a caller that wants one shared instance must
                // keep the result itself.
                return new ProgressDialog(accountPasswordChangeSettingsActivity);
        }
    }
}
