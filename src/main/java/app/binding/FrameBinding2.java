/*
 * Abstract binding that exposes one FrameLayout and declares no observable fields or variables; a
 * concrete subclass supplies the view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {

  @NonNull
  public final FrameLayout frame;

  public FrameBinding2(DataBindingComponent bindingComponent, View root,
      FrameLayout frame) {
    super((Object) bindingComponent, root, 0);
    this.frame = frame;
  }

  public static final int DEFAULT_FLAGS = 0;
}
