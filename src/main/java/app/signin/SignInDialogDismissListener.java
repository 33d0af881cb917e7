/*
 * Dialog dismiss handler for the sign-in screen: each time the dialog is dismissed, it calls
 * observeAuthState on the activity.
 */
package app.signin;

import android.content.DialogInterface;

import com.lorvarix.ui.signin.SignInActivity;

public final class SignInDialogDismissListener implements DialogInterface.OnDismissListener {
   public final int index;
   public final SignInActivity activity;

   public SignInDialogDismissListener(SignInActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      int index = this.index;
      SignInActivity activity = this.activity;
      // Every index, including the default case, leads to the same single call, so index has no
      // effect on the outcome.
      switch(index) {
      case 0: {
         activity.observeAuthState();
         break;
      }
      case 1: {
         activity.observeAuthState();
         break;
      }
      default: {
         activity.observeAuthState();
      }
      }

   }
}
