/*
 * Binds a layout whose root is a single text view with no binding expressions. The two-argument
 * constructor maps one slot without an id table. The private constructor passes slot 0 up as the
 * text view, clears its tag, stores the binding on the root and calls invalidateAll.
 * executeBindings only clears that flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class TextBinding5 extends TextBinding4 {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * Maps layout tag_search_selection_item: slot 0 is the root, which is the text view.
     */
    public TextBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TextBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root and the text view are the same object, so slot 0 fills both roles.
        this(bindingComponent, root, (MaterialTextView) bindings[0]);
        // Replaced by invalidateAll below, which sets 1.
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TextBinding5(DataBindingComponent bindingComponent, View root, MaterialTextView text) {
        super(bindingComponent, root, text);
    }
}
