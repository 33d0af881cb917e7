package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the sign-up password step's layout (2131559056) that SignUpPasswordFragment looks up:
 * the caption, the password field, the next-step button and the show-password switch. kind tells
 * which layout the holder was built for (6 for this one), as in ViewBindingHolder.
 */
public final class RequestConfig implements ViewBinding {
   @NonNull
   public final View rootView;
   @NonNull
   public final View captionView;
   @NonNull
   public final View passwordInput;
   @NonNull
   public final View button;
   @NonNull
   public final View switchView;
   public final int kind;

   public RequestConfig(@NonNull View rootView, @NonNull View captionView, @NonNull View passwordInput, @NonNull View button, @NonNull View switchView, int kind) {
      this.rootView = rootView;
      this.captionView = captionView;
      this.passwordInput = passwordInput;
      this.button = button;
      this.switchView = switchView;
      this.kind = kind;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
