/*
 * Gives callers a typed handle to the single ConstraintLayout of one fragment layout, and inflates
 * that layout through the data-binding runtime so the returned object is typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull public final ConstraintLayout container;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContainerBinding2(DataBindingComponent bindingComponent, View root,
      ConstraintLayout container) {
    // The 0 is the count of observed local fields, so this base registers no listeners.
    super((Object) bindingComponent, root, 0);
    this.container = container;
  }

  /** Inflates fyber_us_free_coin_zone_fragment, the free-coin zone's fragment layout. */
  @NonNull
  public static ContainerBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The app-wide default DataBindingComponent is used. With attachToRoot false, the parent only
    // supplies layout params and the caller adds the view.
    return ViewDataBinding.<ContainerBinding2>inflateInternal(inflater, 2131558663, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
