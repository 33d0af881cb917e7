/*
 * Binds a tag-search container that holds two includes of the same selection-group layout and
 * binds no data of its own; executeBindings clears its flags and flushes both includes. The lookup
 * constructor requests 7 slots, links the includes as contained bindings and marks everything
 * dirty. Lifecycle owner, pending checks and invalidation are each passed on to both includes.
 */
package app.binding;

import android.widget.LinearLayout;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class TagSearchBinding2 extends TagSearchBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        // The LinearLayout at slot 1 holds both includes, placed at slots 2 and 3; ids fill slots
        // 4 to 6 and the root sits at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"tag_search_selection_group", "tag_search_selection_group"}, new int[] {2, 3}, new int[] {R.layout.tag_search_selection_group, R.layout.tag_search_selection_group});
        viewIndexById = new SparseIntArray();

        viewIndexById.put(R.id.tag_search_top_divider, 4);
        viewIndexById.put(R.id.subtitle_selection, 5);
        viewIndexById.put(R.id.reset_container, 6);
    }

    public TagSearchBinding2(DataBindingComponent bindingComponent, View view, ConstraintLayout layout, View topDivider,
            AbstractRecyclerBinding excludeSection, AbstractRecyclerBinding includeSection, AppCompatImageView resetButton) {
        super(bindingComponent, view, layout, topDivider, excludeSection, includeSection, resetButton);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeSection.setLifecycleOwner(lifecycleOwner);
        excludeSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are read outside the lock; a true result from any of the three checks means
        // a rebind is due.
        if (includeSection.hasPendingBindings()) {
            return true;
        }
        if (excludeSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-refresh bit; bits 1 and 2 come from onFieldChange.
            dirtyFlags = 4;
        }
        includeSection.invalidateAll();
        excludeSection.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 1 and local field 1 sets bit 2; only fieldId 0 counts, and
        // executeBindings clears all bits without checking which one was set.
        switch (localFieldId) {
            case 0 : {
                final AbstractRecyclerBinding changedGroup = (AbstractRecyclerBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                final AbstractRecyclerBinding changedGroup = (AbstractRecyclerBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeSection);
        ViewDataBinding.executeBindingsOn(excludeSection);
    }

    /**
     * Finds the views of layout tag_search_selection_container_layout by their tags and ids, then binds them.
     */
    public TagSearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, viewIndexById));
    }

    private TagSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed as topDivider, slot 3 as excludeSection, slot 2 as includeSection and
        // slot 4 as resetButton, so the include at slot 3 is the exclude group.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[5], (AbstractRecyclerBinding) bindings[3], (AbstractRecyclerBinding) bindings[2], (AppCompatImageView) bindings[4]);
        this.dirtyFlags = -1L;
        // resetContainer is not a constructor parameter, so it is set after the chained
        // constructor returns.
        this.resetContainer = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Links each include to this binding so that their rebind requests are routed through it.
        setContainedBinding((ViewDataBinding) bindings[3]);
        setContainedBinding((ViewDataBinding) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
