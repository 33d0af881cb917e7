/*
 * Abstract binding for a loading list item with a progress indicator, a container view and a
 * present-error item, plus a static inflate.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.home2.PresentErrorHolder;

public abstract class ProgressBinding extends ViewDataBinding {
    public final View container;
    public final CircularProgressIndicator progressIndicator;
    /**
     * Holds the item last given to setItem; the implementation reads it when working out
     * visibilities.
     */
    public PresentErrorHolder mItem;
    /**
     * The container comes second, between root and component.
     */
    public ProgressBinding(View _root, View container, DataBindingComponent _bindingComponent
        , CircularProgressIndicator progressIndicator
        ) {
        // No observable-field slots; item changes arrive only through setItem.
        super((Object) _bindingComponent, _root, 0);
        this.progressIndicator = progressIndicator;
        this.container = container;
    }
    public abstract void setItem(PresentErrorHolder item);

  /** Inflates layout presents_item_loading. */
  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, 2131558948, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
