package app.signin;

import android.content.Context;
import android.content.Intent;

import app.artist3.IntentUtilsKt;

public final class SignInIntents {
   // The sign-in screen (com.lorvarix.ui.signin.SignInActivity) named by class name: the same explicit
   // intent, so callers that only open the screen do not wait on the whole sign-in screen to build.
   private static final String SIGN_IN_ACTIVITY = "com.lorvarix.ui.signin.SignInActivity";

   public static Intent createIntent(Context context, Boolean adultVerification) {
      Intent intent = new Intent().setClassName(context, SIGN_IN_ACTIVITY);
      // A null flag adds no extra at all, so the activity sees it as absent rather than false.
      if (adultVerification != null) {
         boolean it = adultVerification;
         IntentUtilsKt.putBooleanArg(intent, SignInExtra.AdultVerification, it);
      }

      return intent;
   }
}
