/*
 * Abstract binding whose only field is a nested ToolbarBinding3. Two static inflate overloads
 * create the concrete subclass with the default DataBindingComponent, one of them with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHostBinding extends ViewDataBinding {

    public ToolbarHostBinding(DataBindingComponent _bindingComponent, View _root,
                              ToolbarBinding3 toolbarBinding) {
        // One local observable slot, id 0, for a subclass to register a watched value.
        super(_bindingComponent, _root, 1);
        this.toolbarBinding = toolbarBinding;
    }
    public final ToolbarBinding3 toolbarBinding;

  /** Inflates layout settings_information_licenses_activity. */
  @NonNull
  public static ToolbarHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ToolbarHostBinding>inflateInternal(inflater, 2131559044, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarHostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<ToolbarHostBinding>inflateInternal(inflater, 2131559044, null, false, DataBindingUtil.getDefaultComponent());
  }
}
