/*
 * Zero-argument callback bound to one settings activity, where kind picks the action: 0 finishes
 * the activity and returns Unit, and any other value builds and returns a new ProgressDialog on
 * that activity.
 */
package app.account2;

import android.app.Activity;

import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity;

import app.comics.filter.ProgressDialog;
import kotlin.Unit;

public final class AccountEmailAction implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final AccountEmailSettingsActivity activity;

  public AccountEmailAction(AccountEmailSettingsActivity accountEmailSettingsActivity, int i) {
    this.kind = i;
    this.activity = accountEmailSettingsActivity;
  }

  @Override
  public final Object invoke() {
    Activity accountEmailSettingsActivity = this.activity;
    // Only kind 0 is singled out, so kinds 1, 2 or -1 all take the dialog branch.
    switch (this.kind) {
      case 0:
        int i = AccountEmailSettingsActivity.DEFAULT_VALUE;
        accountEmailSettingsActivity.finish();
        return Unit.INSTANCE;
      default:
        int i2 = AccountEmailSettingsActivity.DEFAULT_VALUE;
        return new ProgressDialog(accountEmailSettingsActivity);
    }
  }
}
