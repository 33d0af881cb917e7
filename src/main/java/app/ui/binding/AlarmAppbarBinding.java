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

/**
 * Views of the alarm app bar (layout alarm_appbar): settings, the alarm animation with its new
 * badge, and the free coin button in its own layout.
 */
public final class AlarmAppbarBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final AppCompatImageView alarmAppbarSettingImageView;
   @NonNull
   public final LottieAnimationView alarmLottieView;
   @NonNull
   public final AppCompatImageView ivAlarmAppbarNewBadge;
   @NonNull
   public final ConstraintLayout alarmAppbarFreeCoinLayout;
   @NonNull
   public final AppCompatImageView alarmAppbarFreeCoinImageView;

   private AlarmAppbarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView alarmAppbarSettingImageView, @NonNull LottieAnimationView alarmLottieView, @NonNull AppCompatImageView ivAlarmAppbarNewBadge, @NonNull ConstraintLayout alarmAppbarFreeCoinLayout, @NonNull AppCompatImageView alarmAppbarFreeCoinImageView) {
      this.rootView = rootView;
      this.alarmAppbarSettingImageView = alarmAppbarSettingImageView;
      this.alarmLottieView = alarmLottieView;
      this.ivAlarmAppbarNewBadge = ivAlarmAppbarNewBadge;
      this.alarmAppbarFreeCoinLayout = alarmAppbarFreeCoinLayout;
      this.alarmAppbarFreeCoinImageView = alarmAppbarFreeCoinImageView;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static AlarmAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.alarm_appbar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Throws NullPointerException naming the first view the layout lacks.
    */
   @NonNull
   public static AlarmAppbarBinding bind(@NonNull View rootView) {
      int id = R.id.alarm_appbar_setting_image_view;
      AppCompatImageView alarmAppbarSettingImageView = ViewBindings.findChildViewById(rootView, id);
      if (alarmAppbarSettingImageView != null) {
         id = R.id.alarm_lottie_view;
         LottieAnimationView alarmLottieView = ViewBindings.findChildViewById(rootView, id);
         if (alarmLottieView != null) {
            id = R.id.iv_alarm_appbar_new_badge;
            AppCompatImageView ivAlarmAppbarNewBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarmAppbarNewBadge != null) {
               id = R.id.alarm_appbar_free_coin_layout;
               ConstraintLayout alarmAppbarFreeCoinLayout = ViewBindings.findChildViewById(rootView, id);
               if (alarmAppbarFreeCoinLayout != null) {
                  id = R.id.alarm_appbar_free_coin_image_view;
                  AppCompatImageView alarmAppbarFreeCoinImageView = ViewBindings.findChildViewById(rootView, id);
                  if (alarmAppbarFreeCoinImageView != null) {
                     return new AlarmAppbarBinding((ConstraintLayout) rootView, alarmAppbarSettingImageView, alarmLottieView, ivAlarmAppbarNewBadge, alarmAppbarFreeCoinLayout, alarmAppbarFreeCoinImageView);
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
   }
}
