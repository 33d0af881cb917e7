/*
 * Abstract binding that keeps a divider view, a title text and a ViewPager2 as final fields, with
 * no variables and no watched fields. PagerScreenBinding is its concrete form, and the static
 * inflate returns whichever subclass the library maps to the layout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public abstract class PagerTitleBinding extends ViewDataBinding {

    public PagerTitleBinding(DataBindingComponent _bindingComponent, View _root,
                             View divider, MaterialTextView titleText,
                             ViewPager2 pager) {
        // Zero local observable slots: nothing here is watched.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.pager = pager;
    }
    public final View divider;
    public final MaterialTextView titleText;
    public final ViewPager2 pager;

  /** Inflates layout home_top_banner_fragment. */
  @NonNull
  public static PagerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot only matters when root is non-null.
    return ViewDataBinding.<PagerTitleBinding>inflateInternal(inflater, 2131558692, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
