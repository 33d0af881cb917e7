/*
 * Dialog button handler for the sign-in screen: whichever button is pressed, it calls
 * observeAuthState on the activity.
 */
package app.signin;

import android.content.DialogInterface;

import com.lorvarix.ui.signin.SignInActivity;

public final class SignInDialogClickListener implements DialogInterface.OnClickListener {
   public final int index;
   public final SignInActivity activity;

   public SignInDialogClickListener(SignInActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      int index = this.index;
      SignInActivity activity = this.activity;
      // index only picks a switch branch; all three branches, default included, make the same
      // call, and the button number i is ignored.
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
