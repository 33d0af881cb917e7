/*
 * Holds a RecyclerView and two text views of a banner fragment layout, so code can fill them
 * without lookups. It observes nothing (zero slots). A subclass finds the views, and the static
 * inflate builds that subclass through the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerTextBinding3 extends ViewDataBinding {

    public final RecyclerView listFragmentList;
    public final MaterialTextView text1;
    public final MaterialTextView text2;

    public static final int layoutVersion = 0;

    public RecyclerTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                    androidx.recyclerview.widget.RecyclerView list,
                                    com.google.android.material.textview.MaterialTextView text,
                                    com.google.android.material.textview.MaterialTextView text3) {
        super((Object) bindingComponent, root, 0);
        this.listFragmentList = list;
        // The parameter names do not follow the fields: text goes to text1 and text3 goes to
        // text2.
        this.text1 = text;
        this.text2 = text3;
    }

  /** Inflates layout books_home_publisher_banner_fragment. */
  @NonNull
  public static RecyclerTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RecyclerTextBinding3>inflateInternal(inflater, 2131558466, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
