/*
 * Abstract binding for a list screen with a RecyclerView, an empty-state text view and an included
 * loading binding. It also keeps a final mViewModel reference set once in the constructor, and a
 * static inflate builds the concrete binding through the default component.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;



import com.google.android.material.textview.MaterialTextView;

public abstract class ListBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Binding of an included layout rather than a plain view.
   */
  @NonNull
  public final SelectionStateBinding loadingBinding;
  @NonNull
  public final MaterialTextView emptyText;
  public final HomeSectionMoreBinding mViewModel;

  public ListBinding2(HomeSectionMoreBinding viewModel,
      View root, DataBindingComponent bindingComponent, RecyclerView recyclerView,
      MaterialTextView emptyText, SelectionStateBinding loadingBinding) {
    // One observable field slot is reserved for the subclass.
    super((Object) bindingComponent, root, 1);
    this.recyclerView = recyclerView;
    this.loadingBinding = loadingBinding;
    this.emptyText = emptyText;
    this.mViewModel = viewModel;
  }

  public static final int DEFAULT_FLAGS = 0;

    public static ListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListBinding2>inflateInternal(inflater, 2131558685, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
