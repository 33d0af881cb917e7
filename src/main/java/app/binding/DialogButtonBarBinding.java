/*
 * Holds typed references to a dialog's button bar, two buttons and their container, and creates
 * the binding by inflating a layout through the data binding library. Both inflate overloads end
 * in inflateInternal, which builds the concrete subclass for the layout resource id passed to it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonBarBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton negativeButton;

  public DialogButtonBarBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton positiveButton, ConstraintLayout container, MaterialButton negativeButton) {
    // The trailing 0 is the count of observable local fields, so no observable slots are allocated
    // for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.positiveButton = positiveButton;
    this.container = container;
    this.negativeButton = negativeButton;
  }

  /** Inflates layout calendar_header_item. */
  @NonNull
  public static DialogButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogButtonBarBinding>inflateInternal(inflater, 2131558480, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates layout calendar_header_item without a parent. */
  @NonNull
  public static DialogButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached view whose root layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }
}
