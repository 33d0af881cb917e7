/*
 * Binds a page with a toolbar, a tab layout, a ViewPager2, an error view and an included progress
 * header. It applies no expressions of its own: executeBindings clears the dirty bits and runs the
 * included header binding. Invalidation, the pending check and the lifecycle owner are all
 * forwarded to that header. Views are mapped from the root into nine slots, with the header's
 * binding taken from an included layout and the other views found by tag or id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public final class ViewPagerBinding2 extends MainBinding {

    public static final IncludedLayouts includedLayouts = new IncludedLayouts(9);
    public static final SparseIntArray viewIds;

    static {
        // The view at slot 2 includes the progress layout, whose binding fills slot 4. viewIds
        // places five views found by id into slots 3 and 5 to 8.
        includedLayouts.setIncludes(2, new String[]{"progress"}, new int[]{4}, new int[]{2131558949});
        viewIds = new SparseIntArray();
        viewIds.put(2131364799, 3);
        viewIds.put(2131364871, 5);
        viewIds.put(2131364759, 6);
        viewIds.put(2131365079, 7);
        viewIds.put(2131362787, 8);
    }

    public long dirtyFlags;

    public ViewPagerBinding2(DataBindingComponent bindingComponent, View root, ConstraintBinding headerBinding,
                             LdsError error, ConstraintLayout layout, TabLayout tabs,
                             ConstraintLayout pageContainer, MaterialToolbar toolbar, ViewPager2 pager) {
        super(bindingComponent, root, headerBinding, error, layout, tabs, pageContainer, toolbar, pager);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears every bit, including 0x1 from onFieldChange and 0x2 from invalidateAll, since no
        // view here depends on them. The header's own state decides what work it does.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    /**
     * Finds the views of layout tag_search_container_fragment by their tags and ids, then binds them.
     */
    public ViewPagerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private ViewPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 2 is passed as the layout and slot 1 as the page container.
        this(bindingComponent, root, (ConstraintBinding) bindings[4], (LdsError) bindings[8], (ConstraintLayout) bindings[2]
            , (TabLayout) bindings[6], (ConstraintLayout) bindings[1], (MaterialToolbar) bindings[5], (ViewPager2) bindings[7]);
        // The -1 marks every bit until invalidateAll below replaces it with 0x2.
        this.dirtyFlags = -1L;
        setContainedBinding(this.headerBinding);
        // The root and the two layouts found by binding tag have their tags cleared, and
        // setRootTag then stores this binding on the root.
        root.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
