/*
 * Gives a list screen typed access to its empty-state view, an included error layout binding, the
 * recycler view, a footer handler and a title text, plus a bindable ListViewModel. Setting the
 * model goes through the abstract setViewModel, which a concrete subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;

import ranking2.ListViewModel;

public abstract class EmptyListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull public final LdsEmpty emptyView;

  @NonNull public final LdsErrorBinding contentView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final Theme.Handler2 footerView;

  @NonNull public final MaterialTextView titleText;

  @Bindable public ListViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public EmptyListBinding(DataBindingComponent bindingComponent, View root,
      LdsEmpty emptyView, LdsErrorBinding contentView, RecyclerView recyclerView,
      Theme.Handler2 footerView, MaterialTextView titleText) {
    // The 4 sizes the table of observed local fields, so a concrete subclass can watch up to four
    // observables by id. The other bases in this package pass 0.
    super((Object) bindingComponent, root, 4);
    this.emptyView = emptyView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
