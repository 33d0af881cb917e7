package app.signin;

import android.content.Context;
import android.content.Intent;

import com.lorvarix.ui.signin.SignInActivity;

import app.artist3.IntentUtilsKt;

public final class SignInIntents {
   public static Intent createIntent(Context context, Boolean adultVerification) {
      Intent intent = new Intent(context, SignInActivity.class);
      // A null flag adds no extra at all, so the activity sees it as absent rather than false.
      if (adultVerification != null) {
         boolean it = adultVerification;
         IntentUtilsKt.putBooleanArg(intent, SignInExtra.AdultVerification, it);
      }

      return intent;
   }
}
