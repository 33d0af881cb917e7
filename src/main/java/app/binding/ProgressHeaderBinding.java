/*
 * Binds a screen header: an app bar that holds an included toolbar binding, a progress indicator
 * and a name text. There are no variables; the only observed item is the included toolbar, whose
 * change marks bit 0x1 and requests a rebind. Lifecycle owner, invalidation and pending checks are
 * forwarded to the toolbar. executeBindings clears this binding's bits and then runs the toolbar's
 * own bindings.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressHeaderBinding extends AppBarProgressBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the AppBarLayout, includes default_toolbar, and its binding goes into slot 2.
        INCLUDES.setIncludes(1, new String[] {"default_toolbar"}, new int[] {2}, new int[] {R.layout.default_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.login_progress, 3);
        VIEW_IDS.put(R.id.toolbar_name, 4);
        VIEW_IDS.put(R.id.toolbar_progress, 5);
    }

    public ProgressHeaderBinding(final DataBindingComponent bindingComponent, final View root, final AppBarLayout appBar, final CircularProgressIndicator progress, final ToolbarBinding3 toolbar, final MaterialTextView name) {
        super(bindingComponent, root, appBar, progress, toolbar, name);
    }

    /**
     * 0x1 means the toolbar changed and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the -1 it starts from.
     */
    public long dirtyFlags;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the toolbar layout follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // The toolbar is invalidated first so that both rebind on the scheduled pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the contained toolbar binding.
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(final ToolbarBinding3 Toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The toolbar's bindings run even when no bit of this binding was set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Finds the views of layout tapjoy_us_free_coin_zone_activity by their tags and ids, then binds them.
     */
    public ProgressHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the app bar, 2 the included toolbar, and 3 to 5 come from
        // VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private ProgressHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come from slots 1, 3, 2 and 4 in that order, and each cast must match the
        // inflated view's type.
        this(bindingComponent, root, (AppBarLayout) bindings[1], (CircularProgressIndicator) bindings[3], (ToolbarBinding3) bindings[2], (MaterialTextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Slots 0 and 1 are not in VIEW_IDS, so their tags, which mapBindings matched on, are
        // cleared here.
        this.appBar.setTag(null);
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }
}
