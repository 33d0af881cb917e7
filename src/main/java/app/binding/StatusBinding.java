/*
 * Binds a section header layout that has no variables. The public constructor maps 13 slots, and
 * the private one passes four of them to the superclass. After that, one dirty flag is set by
 * invalidateAll, reported by hasPendingBindings, and cleared by executeBindings without updating
 * any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class StatusBinding extends SectionHeaderBinding {
    public long dirtyFlags = -1L;
    /**
     * Slots 1 to 12 are found by id through this table. Slot 0, the root ConstraintLayout, is
     * found by its tag.
     */
    public static final SparseIntArray viewIdsWithIndex = new SparseIntArray();

    public StatusBinding(View root, DataBindingComponent bindingComponent) {
        // 13 slots cover indexes 0 to 12, the highest index in the table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdsWithIndex));
    }

    private StatusBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slots 5, 8, 11 and 12 become fields; the other mapped views are discarded.
        super(bindingComponent, root, (View) bindings[8], (View) bindings[5], (View) bindings[12], (MaterialTextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the initial -1 to 1 and requests the first rebind, which only clears it.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and ignores the value, since this layout binds no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdsWithIndex.put(2131364536, 1);
        viewIdsWithIndex.put(2131364532, 2);
        viewIdsWithIndex.put(2131364535, 3);
        viewIdsWithIndex.put(2131364534, 4);
        viewIdsWithIndex.put(2131364533, 5);
        viewIdsWithIndex.put(2131364529, 6);
        viewIdsWithIndex.put(2131364531, 7);
        viewIdsWithIndex.put(2131364530, 8);
        viewIdsWithIndex.put(2131364537, 9);
        viewIdsWithIndex.put(2131364540, 10);
        viewIdsWithIndex.put(2131364539, 11);
        viewIdsWithIndex.put(2131364538, 12);
    }
}
