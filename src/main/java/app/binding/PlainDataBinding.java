/*
 * Abstract binding with no view fields, used only to inflate its layout through the data binding
 * library with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainDataBinding extends ViewDataBinding {

    public PlainDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  /** Inflates layout sign_up_activity. */
  @NonNull
  public static PlainDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PlainDataBinding>inflateInternal(inflater, 2131559051, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlainDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false, so the caller must
    // attach the root view itself.
    return ViewDataBinding.<PlainDataBinding>inflateInternal(inflater, 2131559051, null, false, DataBindingUtil.getDefaultComponent());
  }
}
