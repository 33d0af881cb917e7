/*
 * Binds a layout whose only tracked view is one FrameLayout, with no bound expressions. The
 * two-argument constructor scans the root into a one-slot array. The private constructor then
 * takes the FrameLayout from slot 0, clears its tag, tags the root and calls invalidateAll. After
 * that, dirtyFlags holds 0x1 until executeBindings clears it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class EmptyFrameBinding3 extends FrameHolderBinding2 {

  public EmptyFrameBinding3(DataBindingComponent bindingComponent, View root, FrameLayout contentView) {
    super(bindingComponent, root, contentView);
  }

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

    /**
     * Finds the views of layout calendar_detail_activity by their tags and ids, then binds them.
     */
    public EmptyFrameBinding3(DataBindingComponent bindingComponent, View root) {
        // Asks for one slot with no includes and no id table, so only the tagged frame is
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyFrameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
