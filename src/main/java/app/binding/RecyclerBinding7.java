/*
 * Holds a single RecyclerView in a final field set by the constructor, with no variables and no
 * observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding7 extends ViewDataBinding
{
  public static final int NUM_INCLUDES;

  public final RecyclerView  recyclerView;

  static
  {
    NUM_INCLUDES = 0;
  }

  public RecyclerBinding7(
    DataBindingComponent bindingComponentComponent,
    View                 root                     ,
    RecyclerView         $viewRecyclerView        )
  {
    // No observable-field slots are needed.
    super((Object) bindingComponentComponent, root, 0);

    recyclerView  = $viewRecyclerView;
  }
}
