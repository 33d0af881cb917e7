/*
 * Binds a layout whose only mapped view is its root ConstraintLayout. mapBindings is asked for one
 * slot with no id table, the root's tag is cleared, and invalidateAll starts the pending-flag
 * cycle. No variables or observed fields exist, so executeBindings only clears that flag.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public final class EmptyBindingImpl extends EmptyBindingBase
{
  public long dirtyFlags;

  public EmptyBindingImpl(
    Object        $bindingComponent,
    View          root             ,
    int           localFieldCount  )
  {
    super($bindingComponent, root, localFieldCount);
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Nothing to bind, so a pass only resets the flag.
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
    // No variables exist; the value is ignored and true is returned for any id.
    return true;
  }

    /**
     * Finds the views of layout play_billing_dialog_fragment by their tags and ids, then binds them.
     */
    public EmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no include or id tables, so only the root at slot 0 is found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots, since nothing is observed.
        this(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root tag is cleared so the root points at this binding; invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
}
