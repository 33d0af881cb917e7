/*
 * Abstract binding base for a group item holding a header view, a RecyclerView, a content view, an
 * empty view and a text view. It observes no fields and inflates its layout with the default
 * DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    public static final int NONE;
    public final View contentHeaderView;
    public final RecyclerView contentListView;
    public final View contentView;
    public final View emptyView;
    public final MaterialTextView sepAvatarHelper;

    static {
        NONE = 0;
    }

    /**
     * The three View-typed arguments are assigned by position: header first, then content, then
     * empty. Passing two plain Views in the wrong order compiles but swaps them.
     */
    public RecyclerBinding3(DataBindingComponent bindingComponent0, View view, View view1, RecyclerView recyclerView0, View view2, View view3, MaterialTextView materialTextView0) {
        super((Object) bindingComponent0, view, 0);
        this.contentHeaderView = view1;
        this.contentListView = recyclerView0;
        this.contentView = view2;
        this.emptyView = view3;
        this.sepAvatarHelper = materialTextView0;
    }

  /** Inflates layout tag_search_include_group_item. */
  @NonNull
  public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RecyclerBinding3>inflateInternal(inflater, 2131559078, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
