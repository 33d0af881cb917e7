/*
 * Zero-argument factory for the sign-in activity: each invoke builds a new helper object bound to
 * the activity, chosen by index.
 */
package app.signin;

import com.lorvarix.ui.signin.SignInActivity;

import app.comics.filter.ProgressDialog;

public final class SignInProviderFactory implements kotlin.jvm.functions.Function0 {
   public final int index;
   public final SignInActivity activity;

   public SignInProviderFactory(SignInActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      int index = this.index;
      SignInActivity activity = this.activity;
      // 0 gives a ProgressDialog, 1 a NaverOAuthCallback, 2 a SignInCallback with index 0 and 3 a
      // SignInTextWatcher; 4 and any other value give a SignInPasswordWatcher.
      switch(index) {
      case 0: {
         return new ProgressDialog(activity);
      }
      case 1: {
         return new NaverOAuthCallback(activity);
      }
      case 2: {
         return new SignInCallback(activity, 0);
      }
      case 3: {
         return new SignInTextWatcher(activity);
      }
      default: {
         return new SignInPasswordWatcher(activity);
      }
      }
   }
}
