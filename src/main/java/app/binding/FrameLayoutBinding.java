/*
 * Binds a layout with one FrameLayout and no variables or observed data, and offers static inflate
 * helpers that use the data binding library's default component. Inflation goes through
 * ViewDataBinding.inflateInternal, which builds the view and this binding together. The private
 * constructor then clears the frame's tag, stores the binding on the root and calls invalidateAll,
 * so the next frame runs executeBindings, which only resets the dirty bit.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameLayoutBinding extends ContainerBinding {

    public long dirtyFlags;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root, FrameLayout frame) {
        super(bindingComponent, root, frame);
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
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing in this layout depends on data. Running the bindings therefore only clears
            // the flag that hasPendingBindings checks.
            this.dirtyFlags = 0L;
            return;
        }
    }

    /**
     * Finds the views of layout books_activity by their tags and ids, then binds them.
     */
    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // The -1 marks every bit until invalidateAll, called below, replaces it with 0x1.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  /** Inflates layout books_activity. */
  @NonNull
  public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FrameLayoutBinding>inflateInternal(inflater, 2131558458, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the returned root
    // is not added to any view group.
    return ViewDataBinding.<FrameLayoutBinding>inflateInternal(inflater, 2131558458, null, false, DataBindingUtil.getDefaultComponent());
  }
}
