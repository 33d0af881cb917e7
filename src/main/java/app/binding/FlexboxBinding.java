/*
 * Binds a section made of a title text view, a flexbox container, a row that is bound only when
 * present, and an included layout. The constructor maps five slots, binds the includes, registers
 * tagChip as a contained binding and triggers a first rebind. The section binds no data of its
 * own: executeBindings clears its flags and then runs tagChip. Invalidation, pending checks and
 * the lifecycle owner are also passed down to tagChip, so both bindings stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FlexboxBinding extends FlexTagsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a change reported for field id 0, and bit 2 marks a full invalidation.
     */
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        INCLUDES = includedLayouts;
        // Declares one include under the root (group 0), filled into slot 2 with the given layout
        // id.
        includedLayouts.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{2}, new int[]{2131558573});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131363038, 1);
        sparseIntArray.put(2131363039, 3);
        sparseIntArray.put(2131362912, 4);
    }

    /**
     * Maps layout home_order_recommended_tags_fragment: slot 1 the "more" row (a plain include, bound through
     * HomeSectionMoreBinding), slot 2 the loading include, slot 3 the title, slot 4 the tag container.
     */
    public FlexboxBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private FlexboxBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // When mapBindings left slot 1 empty, null is passed instead of calling bind on it.
        this(dataBindingComponent, view, (FlexboxLayout) bindings[4], (SelectionStateBinding) bindings[2],
                bindings[1] != null ? HomeSectionMoreBinding.bind((View) bindings[1]) : null, (MaterialTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.tagChip);
        setRootTag(view);
        invalidateAll();
    }

    public FlexboxBinding(DataBindingComponent dataBindingComponent, View view, FlexboxLayout flexboxLayout, SelectionStateBinding selectionStateBinding, HomeSectionMoreBinding handler2, MaterialTextView materialTextView) {
        super(dataBindingComponent, view, flexboxLayout, selectionStateBinding, handler2, materialTextView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.tagChip);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding itself is clean, so pending work in tagChip still makes
        // the whole binding report pending.
        return this.tagChip.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.tagChip.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field id 0 is watched; for it, only property id 0 marks bit 1, and returning true
        // asks for a rebind.
        if (i != 0) {
            return false;
        }
        SelectionStateBinding selectionStateBinding = (SelectionStateBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Called after super so the contained binding's LiveData observers follow the same
        // lifecycle owner as this one.
        this.tagChip.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
