/*
 * Concrete binding for an app bar screen with a progress indicator, a title and an included
 * toolbar layout whose binding is nested in this one. The mapping constructor fills six slots from
 * the include table and the id table, registers the toolbar binding as contained, and requests a
 * full rebind. Invalidation, pending checks, execution and the lifecycle owner all forward to the
 * toolbar binding, so the two behave as one unit; this binding sets no views itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ToolbarProgressBinding extends ProgressToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    /**
     * Bit 0x1 records a change reported by the toolbar binding, and bit 0x2 a full invalidation.
     */
    public long dirtyFlags;

    public ToolbarProgressBinding(DataBindingComponent bindingComponent, View root,
            AppBarLayout appBar, CircularProgressIndicator progress,
            ToolbarBinding3 toolbar, MaterialTextView title) {
        super(bindingComponent, root, appBar, progress, toolbar, title);

    }

    /**
     * Finds the views of layout tapjoy_kr_free_coin_zone_activity by their tags and ids, then binds them.
     */
    public ToolbarProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    // bindings[1] is the app bar, [2] the included toolbar, [3] the content container (no field),
    // [4] the title text, [5] the progress indicator.
    private ToolbarProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppBarLayout) bindings[1], (CircularProgressIndicator) bindings[5],
                (ToolbarBinding3) bindings[2], (MaterialTextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        this.appBar.setTag(null);
        // Makes the toolbar binding route its rebind requests through this binding instead of
        // scheduling its own.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the nested binding as well means a full rebind also refreshes the toolbar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flag is
        // 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, because as a contained binding it
        // does not schedule its own.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding3 binding, int fieldId) {
        // Field id 0 is the library's catch-all id for a change to the whole child; returning true
        // asks the library to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout is included at binding index 2 inside view 1.
        includedLayouts.setIncludes(1, new String[] {"default_toolbar"}, new int[] {2}, new int[] {2131558577});
        viewIds = new SparseIntArray();
        viewIds.put(2131362672, 3);
        viewIds.put(2131364940, 4);
        viewIds.put(2131364806, 5);
    }
}
