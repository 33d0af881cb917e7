/*
 * Abstract binding for an information screen with five text views and a bindable LocaleSettings
 * view model, whose setter a concrete subclass implements; both static inflate overloads build
 * that subclass through the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lorvarix.common.LocaleSettings;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextStatsBinding extends ViewDataBinding {

  /**
   * Holds the value given to setViewModel, which may be null.
   */
  @Bindable
  public LocaleSettings mViewModel;
  @NonNull
  public final MaterialTextView title;
  @NonNull
  public final MaterialTextView subtitle;
  @NonNull
  public final MaterialTextView price;
  @NonNull
  public final MaterialTextView rating;
  @NonNull
  public final MaterialTextView date;

  public TextStatsBinding(DataBindingComponent bindingComponent,
      View root, MaterialTextView title, MaterialTextView subtitle,
      MaterialTextView price, MaterialTextView rating, MaterialTextView date) {
    // Zero observable field slots are reserved.
    super((Object) bindingComponent, root, 0);
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.rating = rating;
    this.date = date;
  }

  public abstract void setViewModel(@Nullable LocaleSettings viewModel);

  public static final int DEFAULT_FLAGS = 0;

  /** Inflates layout company_information_activity. */
  @NonNull
  public static TextStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return ViewDataBinding.<TextStatsBinding>inflateInternal(inflater, 2131558569, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<TextStatsBinding>inflateInternal(inflater, 2131558569, null, false, DataBindingUtil.getDefaultComponent());
  }
}
