/*
 * Binds a layout whose only tracked view is a single FrameLayout passed as the root layout, with
 * no bound expressions. Building from a root view scans it into one slot, clears the frame's tag,
 * tags the root and calls invalidateAll. invalidateAll sets dirtyFlags to 0x1 and requests a
 * rebind; executeBindings only clears the flag.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameBinding12 extends FrameContainerBinding11 {

  public FrameBinding12(DataBindingComponent bindingComponent, View root, FrameLayout rootLayout) {
    super(bindingComponent, root, rootLayout);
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
     * Finds the views of layout billing_activity by their tags and ids, then binds them.
     */
    public FrameBinding12(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty once the views are wired, so the first rebind pass runs and
        // clears the flag.
        invalidateAll();
    }
}
