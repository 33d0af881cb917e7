package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Views of the page indicator (layout lds_indicator): the current page and the page count.
 */
public final class IndicatorBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final MaterialTextView tvIndicatorCurrent;
   @NonNull
   public final MaterialTextView tvIndicatorTotal;

   private IndicatorBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvIndicatorCurrent, @NonNull MaterialTextView tvIndicatorTotal) {
      this.rootView = rootView;
      this.tvIndicatorCurrent = tvIndicatorCurrent;
      this.tvIndicatorTotal = tvIndicatorTotal;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static IndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.lds_indicator, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Throws NullPointerException naming the first view the layout lacks.
    */
   @NonNull
   public static IndicatorBinding bind(@NonNull View rootView) {
      int id = R.id.tv_indicator_current;
      MaterialTextView tvIndicatorCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorCurrent != null) {
         id = R.id.tv_indicator_total;
         MaterialTextView tvIndicatorTotal = ViewBindings.findChildViewById(rootView, id);
         if (tvIndicatorTotal != null) {
            return new IndicatorBinding((LinearLayout) rootView, tvIndicatorCurrent, tvIndicatorTotal);
         }
      }
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
   }
}
