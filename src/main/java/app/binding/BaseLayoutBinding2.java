/*
 * Abstract binding base that keeps a direct reference to a layout's root ConstraintLayout and
 * observes no fields, so subclasses carry all the binding logic.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {
  public static final int ROOT_INDEX;

  public final ConstraintLayout root;

  static {
    ROOT_INDEX = 0;
  }

  public BaseLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ConstraintLayout root1) {
    // The last argument, 0, is the count of local observed fields.
    super((Object) bindingComponent, root, 0);
    this.root = root1;
  }

}
