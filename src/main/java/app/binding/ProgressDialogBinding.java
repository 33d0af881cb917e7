/*
 * Declares the typed views of a loading layout (a circular progress indicator and a container
 * view) plus a bindable CoinChargeActionViewHolder, and inflates that layout through the
 * data-binding runtime. The model is set through the abstract setViewModel, which a concrete
 * subclass implements.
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

import app.coin.charge.CoinChargeActionViewHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressDialogBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull public final CircularProgressIndicator progressIndicator;

  @NonNull public final View container;

  @Bindable public CoinChargeActionViewHolder viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProgressDialogBinding(View root, View container, DataBindingComponent bindingComponent,
      CircularProgressIndicator progressIndicator) {
    // This base observes zero local fields. Note the parameter order: root, container, component,
    // indicator.
    super((Object) bindingComponent, root, 0);
    this.progressIndicator = progressIndicator;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable CoinChargeActionViewHolder viewModel);

  /** Inflates layout coin_charge_info_settings_loading. */
  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Always uses the app-wide default DataBindingComponent. attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, 2131558491, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
