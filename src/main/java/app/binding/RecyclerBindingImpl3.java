/*
 * Binds RecyclerBinding7's single RecyclerView and keeps a one-bit pending flag. No variables are
 * held and nothing is observed, so a binding pass only clears the flag that invalidateAll sets.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl3 extends RecyclerBinding7
{
  public long dirtyFlags;

  public static final SparseIntArray viewIds;
  static
  {
    // Places two ids in slots 1 and 2.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.region_recycler_clayout_recycler_container, 1);
    viewIds.put(R.id.region_recycler_recycler_chip_group       , 2);
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Nothing to evaluate; the flag is just reset.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
        dirtyFlags = 1L;
    }

    requestRebind();
  }

  @Override
  public boolean onFieldChange(
    int          $fieldId,
    Object       $field  ,
    int          $flags  )
  {
    return false;
  }

  @Override
  public boolean setVariable(
    int    id,
    Object value)
  {
    // The value is ignored and true is returned for any id.
    return true;
  }

  public RecyclerBindingImpl3(
    DataBindingComponent   bindingComponentComponent               ,
    View                   root                                    ,
    RecyclerView           $viewRecyclerChipGroup                  )
  {
    // Forwards the given RecyclerView as the superclass's only view.
    super(bindingComponentComponent, root
    , $viewRecyclerChipGroup
    );
  }
}
