/*
 * Abstract binding that exposes one MaterialTextView and inflates it from a fixed layout resource
 * with the default binding component.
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

import com.google.android.material.textview.MaterialTextView;

public abstract class TextBinding extends ViewDataBinding  {

    public static final int NONE;
    public final MaterialTextView textView;

    static {
        NONE = 0;
    }

    public TextBinding(DataBindingComponent bindingComponent, View root, MaterialTextView textView) {
        // With zero local fields, no observed object is tracked.
        super((Object) bindingComponent, root, 0);
        this.textView = textView;
    }

  /** Inflates layout billing_insufficient_coin_sum_item. */
  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root. false only uses root for layout params, and a null
    // root provides neither.
    return ViewDataBinding.<TextBinding>inflateInternal(inflater, 2131558455, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
