package app.binding;

import android.view.View;

/**
 * Concrete binding with no views beyond the root. It only tracks the pending flag.
 */
public final class EmptyBindingImpl extends EmptyBindingBase
{
  public long dirtyFlags;

  /**
   * localFieldCount is passed unchanged to ViewDataBinding. Nothing here registers a field, so
   * zero slots would be enough.
   */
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
    // Reports every id as handled, even though nothing is stored.
    return true;
  }
}
