/*
 * Abstract data-binding base that keeps a constraint layout and a content view as final fields,
 * both set once by its constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class BaseBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;
  public final View contentView;
  public static final int DEFAULT_TAG;

  static {
    DEFAULT_TAG = 0;
  }

  public BaseBinding(DataBindingComponent bindingComponent, View root
      , ConstraintLayout constraintLayout
      , View contentView
      ) {
    // The trailing 0 is the local field count, so this base registers no observable slots of its
    // own.
    super((Object) bindingComponent, root, 0);
    this.constraintLayout = constraintLayout;
    this.contentView = contentView;
  }
}
