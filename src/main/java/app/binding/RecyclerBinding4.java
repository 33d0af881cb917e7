/*
 * Abstract binding for the recent_books_banner_fragment layout. It exposes a single RecyclerView,
 * list, and observes no local fields. Its single inflate overload builds it from the layout
 * resource with the default binding component, so callers always pass a parent and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final RecyclerView list;
    public RecyclerBinding4(DataBindingComponent bindingComponent, @NonNull View root, RecyclerView list) {
        super((Object) bindingComponent, root, defaultFlags);
        this.list = list;
    }

  /** Inflates layout recent_books_banner_fragment. */
  @NonNull
  public static RecyclerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass null and false to inflate without a parent.
    return ViewDataBinding.<RecyclerBinding4>inflateInternal(inflater, 2131558964, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
