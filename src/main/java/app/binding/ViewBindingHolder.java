package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a layout with three looked-up children, in the order the layout's binder found them.
 * kind tells which layout the holder was built for.
 */
public final class ViewBindingHolder implements ViewBinding {
   @NonNull
   public final View rootView;
   @NonNull
   public final View firstView;
   @NonNull
   public final View secondView;
   @NonNull
   public final View thirdView;
   public final int kind;

   public ViewBindingHolder(@NonNull View rootView, @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView, int kind) {
      this.rootView = rootView;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.kind = kind;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
