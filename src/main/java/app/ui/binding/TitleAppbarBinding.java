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

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Views of the title app bar (layout title_appbar): the back button and the title.
 */
public final class TitleAppbarBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final MaterialTextView appbarTitle;
   @NonNull
   public final AppCompatImageView backImageView;

   private TitleAppbarBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView appbarTitle, @NonNull AppCompatImageView backImageView) {
      this.rootView = rootView;
      this.appbarTitle = appbarTitle;
      this.backImageView = backImageView;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static TitleAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.title_appbar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Throws NullPointerException naming the first view the layout lacks.
    */
   @NonNull
   public static TitleAppbarBinding bind(@NonNull View rootView) {
      int id = R.id.appbar_title;
      MaterialTextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle != null) {
         id = R.id.back_image_view;
         AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
         if (backImageView != null) {
            return new TitleAppbarBinding((ConstraintLayout) rootView, appbarTitle, backImageView);
         }
      }
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
   }
}
