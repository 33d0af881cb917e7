/*
 * Turns a callback value into UI on the account deletion settings screen, with the branch chosen
 * by the variant passed at construction. Variant 0 takes an error and shows it to the user. Any
 * other variant takes a confirmation flag and may open a follow-up dialog. Both paths read the
 * activity only when invoked and return Unit, as a Kotlin Function1 must.
 */
package app.account.delete;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.core.error.LorvarixRemoteError;
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity;

import app.settings.account2.AccountDialogClickListener;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import snackbar.CustomSnackbar;

import app.query.ViewUtils2;

public final class AccountDeletionErrorHandler implements Function1 {
   /**
    * Selects the branch in invoke: 0 treats the value as a Throwable, and every other number
    * treats it as a Boolean.
    */
   public final int variant;
   public final AccountDeletionSettingsActivity activity;

   public AccountDeletionErrorHandler(AccountDeletionSettingsActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0: {
            Throwable error = (Throwable) value;
            int defaultValue = AccountDeletionSettingsActivity.DEFAULT_VALUE;
            // A null value, or a Throwable that is neither a remote error nor an IOException,
            // falls through with no UI shown.
            if (error != null) {
               // Remote errors carry their own text, shown in a snackbar; a remote error whose
               // message is null shows nothing.
               if (error instanceof LorvarixRemoteError) {
                  String message = error.getMessage();
                  if (message != null) {
                     ViewDataBinding binding = this.activity.binding;
                     // With no binding or no root view there is nothing to attach the snackbar to,
                     // so it is skipped.
                     if (binding != null) {
                        View root = binding.getRoot();
                        if (root != null) {
                           int snackbarStyle = CustomSnackbar.ANIM_NONE;
                           ViewUtils2.showSnackbar(root, 0, message).show();
                        }
                     }
                  }
               } else if (error instanceof IOException) {
                  // I/O failures get a dialog with fixed resource text; the positive button has a
                  // null listener, so it only dismisses the dialog.
                  new MaterialAlertDialogBuilder(this.activity)
                     .setMessage(2132017628)
                     .setPositiveButton(2132017236, null)
                     .create()
                     .show();
               }
            }
            break;
         }
         default: {
            Boolean confirmed = (Boolean) value;
            int defaultValue = AccountDeletionSettingsActivity.DEFAULT_VALUE;
            // Only an explicit true opens the dialog; false and null do nothing.
            if (confirmed != null && confirmed) {
               AccountDeletionSettingsActivity activity = this.activity;
               // Back and outside taps do not dismiss this dialog; its positive button runs
               // AccountDialogClickListener.
               new MaterialAlertDialogBuilder(activity)
                  .setMessage(activity.getString(2132018890))
                  .setPositiveButton(activity.getString(2132017236), new AccountDialogClickListener(activity, 15))
                  .setCancelable(false)
                  .show();
            }
            break;
         }
      }

      Unit instance = Unit.INSTANCE;
      return instance;
   }
}
