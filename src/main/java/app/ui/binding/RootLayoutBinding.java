/*
 * View binding over a ConstraintLayout root; of the three views the constructor receives, only the
 * root is stored, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   public RootLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull AppCompatImageView imageView) {
      this.rootView = rootView;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
