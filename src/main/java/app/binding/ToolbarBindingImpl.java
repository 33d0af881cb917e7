/*
 * Binds a toolbar layout: the root MaterialToolbar and two plain views, a title spacer and a
 * divider, are passed to ToolbarBinding. The public constructor maps eight slots, with viewIdMap
 * placing seven views by id in slots 1 to 7. The private constructor picks slots 0, 5 and 3,
 * clears the toolbar's binding tag, registers this binding on the root and schedules a first pass.
 * Nothing is bound, so a pass only clears the dirty flag.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.appbar.MaterialToolbar;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

public final class ToolbarBindingImpl extends ToolbarBinding  {


    public ToolbarBindingImpl(
            androidx.databinding.
                    DataBindingComponent bindingComponent, View root, com.google.android.material.appbar.MaterialToolbar toolbar, android.view.View titleSpacer, android.view.View toolbarDivider) {
        super(bindingComponent, root, toolbar, titleSpacer, toolbarDivider);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L) ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public long dirtyFlags;

    public static final  SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The platform home id is mapped like any app id, so a child view with that id fills slot
        // 1.
        viewIdMap.put(android.R.id.home, 1);
        viewIdMap.put(2131363429, 2);
        viewIdMap.put(2131363428, 3);
        viewIdMap.put(2131363424, 4);
        viewIdMap.put(2131363426, 5);
        viewIdMap.put(2131363425, 6);
        viewIdMap.put(2131363427, 7);
    }

    // Reports every variable as handled.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout main_toolbar by their tags and ids, then binds them.
     */
    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialToolbar) bindings[0], (View) bindings[5], (View) bindings[3]);
        this.dirtyFlags = -1L;
        ((MaterialToolbar) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
