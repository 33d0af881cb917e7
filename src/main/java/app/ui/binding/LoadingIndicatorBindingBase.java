/*
 * Abstract data binding base for item_loading that holds its icon, progress indicator and
 * container views; inflate builds the concrete binding through ViewDataBinding with the default
 * binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LoadingIndicatorBindingBase extends ViewDataBinding {
   public final static int CONTENT_VIEW_ID = 0;

   @NonNull
   public final View container;
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final CircularProgressIndicator progressIndicator;

   public LoadingIndicatorBindingBase(DataBindingComponent dataBindingComponent, View view, AppCompatImageView icon, CircularProgressIndicator progressIndicator, View container) {
      // The final 0 tells ViewDataBinding that no observable fields are tracked.
      super((Object)dataBindingComponent, view, 0);
      this.icon = icon;
      this.progressIndicator = progressIndicator;
      this.container = container;
   }

   /** Inflates layout item_loading. */
   @NonNull
   public static LoadingIndicatorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is true, the inflated view is also added to root.
      return ViewDataBinding.<LoadingIndicatorBindingBase>inflateInternal(inflater, com.lorvarix.comics.R.layout.item_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
