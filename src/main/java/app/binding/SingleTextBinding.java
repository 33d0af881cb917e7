/*
 * Binds a layout whose root is a single text view and which declares no variables, so only the
 * pending-rebind flag is kept. executeBindings clears that flag without touching the view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class SingleTextBinding extends TitleBinding2 {

    /**
     * Starts at 0. invalidateAll sets it to 1 and executeBindings clears it.
     */
    public long dirtyFlags;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root, MaterialTextView textView) {
        super(bindingComponent, root, textView);
    }

    /**
     * Finds the views of layout layout_arcade_genre_item (the root is the text view), then binds
     * them.
     */
    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // With one slot and no id map, mapBindings returns the root as slot 0, which is cast to
        // the text view.
        this(bindingComponent, root, (MaterialTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the binding tag so the view's tag is free once binding is done.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }
}
