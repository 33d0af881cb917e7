/*
 * Flow collector run for each account update response: it opens the email verification screen with
 * the entered email and password, then schedules a background account update. The two steps are
 * independent, so the work is enqueued even when no host is attached, and the screen opens even
 * without a context.
 */
package app.account2;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.lorvarix.library.data.remote.response.BaseResponse;
import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity;
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;
import com.lorvarix.worker.account.UpdateAccountWorker;

import app.account.settings.EmailLoginField;
import app.artist3.IntentUtilsKt;
import app.base.WeakReferenceHolder;
import kotlin.Unit;

public final class AccountUpdateCollector implements kotlinx.coroutines.flow.FlowCollector {
  public final AccountEmailController owner;
  public final String email;
  public final String password;
  public final Context context;

  public AccountUpdateCollector(AccountEmailController accountEmailController, String str, String str2, Context context) {
    this.owner = accountEmailController;
    this.email = str;
    this.password = str2;
    this.context = context;
  }

  @Override
  public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
    BaseResponse response = (BaseResponse) obj;

    // currentUser may be null once the host is gone; the cast to AccountEmailSettingsActivity
    // assumes that is the only host type.
    AccountEmailHost host = (AccountEmailHost) (WeakReferenceHolder) this.owner.currentUser;
    if (host != null) {
      ComponentActivity activity = (AccountEmailSettingsActivity) host;
      String email = this.email;
      String password = this.password;

      Intent intent = new Intent(activity, AccountEmailVerificationSettingsActivity.class);
      IntentUtilsKt.putQueryString(intent, EmailLoginField.Email, email);
      IntentUtilsKt.putQueryString(intent, EmailLoginField.Password, password);
      // The result comes back to the host's onActivityResult with request code 4097.
      activity.startActivityForResult(intent, 4097);
    }

    Context context = this.context;
    if (context != null) {
      // REPLACE under this fixed unique name means a pending or running update is cancelled and
      // this new request takes its place.
      WorkManager.Companion.getInstance(context)
          .beginUniqueWork("unique_work_update_account", ExistingWorkPolicy.REPLACE,
          OneTimeWorkRequest.Companion.from(UpdateAccountWorker.class)).enqueue();
    }

    return Unit.INSTANCE;
  }
}
