package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.toggle.LdsToggle;
import com.lorvarix.core.design_system_lds.components.tooltip.LdsTooltip;

/**
 * Views of the toggle app bar (layout toggle_appbar): back, the adult toggle on its background
 * with a tooltip, the alarm animation with its new badge, and settings.
 */
public final class ToggleAppbarBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final AppCompatImageView background;
   @NonNull
   public final AppCompatImageView backImageView;
   @NonNull
   public final AppCompatImageView toggleTooltipSettingImageView;
   @NonNull
   public final LottieAnimationView alarmLottieView;
   @NonNull
   public final AppCompatImageView ivMenuAppbarNewBadge;
   @NonNull
   public final ConstraintLayout toggleLayout;
   @NonNull
   public final LdsToggle toggle;
   @NonNull
   public final LdsTooltip tooltip;

   private ToggleAppbarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView background, @NonNull AppCompatImageView backImageView, @NonNull AppCompatImageView toggleTooltipSettingImageView, @NonNull LottieAnimationView alarmLottieView, @NonNull AppCompatImageView ivMenuAppbarNewBadge, @NonNull ConstraintLayout toggleLayout, @NonNull LdsToggle toggle, @NonNull LdsTooltip tooltip) {
      this.rootView = rootView;
      this.background = background;
      this.backImageView = backImageView;
      this.toggleTooltipSettingImageView = toggleTooltipSettingImageView;
      this.alarmLottieView = alarmLottieView;
      this.ivMenuAppbarNewBadge = ivMenuAppbarNewBadge;
      this.toggleLayout = toggleLayout;
      this.toggle = toggle;
      this.tooltip = tooltip;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ToggleAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.toggle_appbar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Throws NullPointerException naming the first view the layout lacks.
    */
   @NonNull
   public static ToggleAppbarBinding bind(@NonNull View rootView) {
      int id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background != null) {
         id = R.id.back_image_view;
         AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
         if (backImageView != null) {
            id = R.id.toggle_tooltip_setting_image_view;
            AppCompatImageView toggleTooltipSettingImageView = ViewBindings.findChildViewById(rootView, id);
            if (toggleTooltipSettingImageView != null) {
               id = R.id.alarm_lottie_view;
               LottieAnimationView alarmLottieView = ViewBindings.findChildViewById(rootView, id);
               if (alarmLottieView != null) {
                  id = R.id.iv_menu_appbar_new_badge;
                  AppCompatImageView ivMenuAppbarNewBadge = ViewBindings.findChildViewById(rootView, id);
                  if (ivMenuAppbarNewBadge != null) {
                     id = R.id.toggle_layout;
                     ConstraintLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
                     if (toggleLayout != null) {
                        id = R.id.toggle;
                        LdsToggle toggle = ViewBindings.findChildViewById(rootView, id);
                        if (toggle != null) {
                           id = R.id.tooltip;
                           LdsTooltip tooltip = ViewBindings.findChildViewById(rootView, id);
                           if (tooltip != null) {
                              return new ToggleAppbarBinding((ConstraintLayout) rootView, background, backImageView, toggleTooltipSettingImageView, alarmLottieView, ivMenuAppbarNewBadge, toggleLayout, toggle, tooltip);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
