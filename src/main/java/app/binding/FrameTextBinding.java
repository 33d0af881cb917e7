/*
 * Binds a FrameLayout root that holds one MaterialTextView. The constructor maps two slots, passes
 * the text view to the parent binding and keeps the frame itself. There are no variables or
 * observed fields, so each pass only clears the dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class FrameTextBinding extends TextViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The text view in slot 1 is found by id; the frame in slot 0 is found by its binding tag.
        sViewsWithIds.put(2131365044, 1);
    }

    public final FrameLayout frame;

    public FrameTextBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialTextView) bindings[1]
            );
        this.frame = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used, before setRootTag records this
        // binding on the root.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, storing nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so the pass just resets mDirtyFlags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }
    public long mDirtyFlags = -1L;
}
