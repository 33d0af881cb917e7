/*
 * Gives typed access to a list header row (divider, icon, container, title and subtitle text
 * views) and inflates it through the data binding library. inflateInternal instantiates the
 * concrete subclass for the layout resource id it is given. The fields are final, filled once by
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemHeaderBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView subtitleView;

  public ItemHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      View divider, AppCompatImageView icon, ConstraintLayout container, MaterialTextView titleView,
      MaterialTextView subtitleView) {
    // Zero observable local fields, so this binding registers no observables of its own.
    super((Object) _bindingComponent, _root, 0);
    this.divider = divider;
    this.icon = icon;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /** Inflates layout main_navigation_user_template_dialog_item_template. */
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is returned detached;
    // the default component from DataBindingUtil is attached to the new binding.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, 2131558752, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
