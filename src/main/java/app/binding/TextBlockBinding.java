/*
 * Binds a labels layout that has no variables or observers. mapBindings fills eight slots from the
 * id map, five text views go to the superclass, and the barrier in slot 7 and the text view in
 * slot 3 are cast into locals but kept in no field. invalidateAll marks bit 0x1 and
 * executeBindings only clears it, so this class writes to no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public final class TextBlockBinding extends LabelsBinding {

    /**
     * Filled by the static block at the end of the class. Static initializers run in textual
     * order, so the map is complete before a constructor first uses it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    public TextBlockBinding(final android.view.View root, final DataBindingComponent bindingComponent) {
        // Eight slots: the root in slot 0 plus the seven ids mapped below, with no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TextBlockBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[4]
        );
        final Barrier breakpoint = (Barrier) bindings[7];
        final MaterialTextView mainLabelHeight = (MaterialTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // True from construction, through invalidateAll, until the first executeBindings
            // clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(2131364493, 1);
        sViewsWithIds.put(2131364491, 2);
        sViewsWithIds.put(2131364492, 3);
        sViewsWithIds.put(2131364494, 4);
        sViewsWithIds.put(2131364488, 5);
        sViewsWithIds.put(2131364490, 6);
        sViewsWithIds.put(2131364489, 7);
    }
}
