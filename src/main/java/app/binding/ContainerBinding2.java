package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding only a ConstraintLayout container, with no variables and no observed
 * fields.
 */
public abstract class ContainerBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull public final ConstraintLayout container;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContainerBinding2(DataBindingComponent bindingComponent, View root,
      ConstraintLayout container) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
  }
}
