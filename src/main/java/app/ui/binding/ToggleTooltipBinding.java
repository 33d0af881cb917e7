/*
 * View binding that holds direct references to a toggle-and-tooltip layout: start, center and end
 * icons, an LdsToggle, content and bottom ConstraintLayouts, a Lottie animation view and an
 * LdsTooltip under a root ConstraintLayout. Nothing is looked up here, so callers must pass views
 * already found in the inflated hierarchy.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvarix.core.design_system_lds.components.toggle.LdsToggle;
import com.lorvarix.core.design_system_lds.components.tooltip.LdsTooltip;

public final class ToggleTooltipBinding implements ViewBinding {
   @NonNull
   public final LottieAnimationView animationView;
   @NonNull
   public final ConstraintLayout bottomLayout;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final AppCompatImageView iconCenter;
   @NonNull
   public final AppCompatImageView iconEnd;
   @NonNull
   public final AppCompatImageView iconStart;
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LdsToggle toggle;
   @NonNull
   public final LdsTooltip tooltip;

   public ToggleTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconStart, @NonNull AppCompatImageView iconCenter, @NonNull AppCompatImageView iconEnd, @NonNull LdsToggle toggle, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout bottomLayout, @NonNull LottieAnimationView animationView, @NonNull LdsTooltip tooltip) {
      // Arguments are assigned by position and several share a type, so swapping two icons or two
      // layouts would compile yet bind the wrong views.
      this.rootView = rootView;
      this.iconStart = iconStart;
      this.iconCenter = iconCenter;
      this.iconEnd = iconEnd;
      this.toggle = toggle;
      this.contentLayout = contentLayout;
      this.bottomLayout = bottomLayout;
      this.animationView = animationView;
      this.tooltip = tooltip;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
