/*
 * Abstract binding holding a ConstraintLayout and a text view; with zero observable fields and no
 * variables it only gives typed access to those views, which a concrete subclass passes in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HeaderBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final MaterialTextView textView;

  public HeaderBinding2(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, MaterialTextView textView) {
    super((Object) bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  public static final int DEFAULT_FLAGS = 0;
}
