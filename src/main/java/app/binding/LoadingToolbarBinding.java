/*
 * Binds a screen with an app bar, an error view, an included toolbar and an included loading
 * indicator to a ProductViewModel whose loading and error values are StateFlows. setState and flow
 * changes set bits in dirtyFlags and request a rebind. executeBindings snapshots the bits, reads
 * only the affected flows again, then sets the error view's visibility and the loading indicator's
 * visible flag. The two included bindings are invalidated, given the lifecycle owner, checked for
 * pending work and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.booklist.ProductViewModel;
import app.util7.MiscUtilsKt;

public final class LoadingToolbarBinding extends ErrorBinding {

    /**
     * Seven slots, matching the mapBindings count; the static block fills in the toolbar and
     * loading includes.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIdsMap;
    /**
     * Bits 0x1 and 0x2 mark changes in the loading and error flows, 0x4 a toolbar change, 0x8 a
     * new state and 0x10 a full rebind. 0x20 and 0x40 record whether an error was found.
     */
    public long dirtyFlags = -1L;
    public final SelectionStateBinding loadingBinding;

    public LoadingToolbarBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewIdsMap));
    }

    private LoadingToolbarBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
            component,
            root,
            (AppBarLayout) bindings[1],
            (FrameLayout) bindings[6],
            (LdsError) bindings[3],
            (ToolbarBinding3) bindings[4]
        );
        this.appBar.setTag(null);
        this.errorView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        SelectionStateBinding bindingLoadingBinding = (SelectionStateBinding) bindings[5];
        this.loadingBinding = bindingLoadingBinding;
        setContainedBinding(this.loadingBinding);
        // The toolbar binding is made a child as well, so its rebind requests also go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setState(ProductViewModel state) {
        this.state = state;
        synchronized (this) {
            // 0x8 is in both the loading mask 0x19 and the error mask 0x1a, so a new state reads
            // and registers both flows again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductViewModel model = this.state;
        Boolean visible = null;
        int errorVisibility = 0;
        // 0x1b covers both flows plus the state and full-rebind bits. The toolbar bit 0x4 on its
        // own skips all reads.
        if ((dirtyFlags & 0x1bL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow visibleFlow = null;
                if (model != null) {
                    visibleFlow = model.getLoadingVisible();
                }
                // Registers the flow under local field 0, so its emissions come back through
                // onFieldChange; passing null drops any earlier registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, visibleFlow);
                if (visibleFlow != null) {
                    // visible stays null when the state or the flow is missing, and that null is
                    // passed on unchanged to setVisible.
                    visible = (Boolean) visibleFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow errorFlow = null;
                if (model != null) {
                    errorFlow = model.getError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, errorFlow);
                CoroutineState.Error error = null;
                if (errorFlow != null) {
                    error = (CoroutineState.Error) errorFlow.getValue();
                }
                boolean hasError = error != null;
                dirtyFlags |= hasError ? 64L : 32L;
                // The error view is shown only while an error is present
                errorVisibility = hasError ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            MiscUtilsKt.setAppBarExtraView(this.appBar, false);
            // Setup that runs only on a full rebind: it turns the app bar extra view off and marks
            // the loading indicator selected.
            this.loadingBinding.setSelected(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.errorView.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.loadingBinding.setVisible(visible);
        }
        // The child bindings run after this one has pushed its values into the loading binding.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.loadingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return toolbar.hasPendingBindings() || loadingBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which is in every mask, so the next pass reads both flows again and
            // repeats the one-time setup.
            dirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 come from the flow registrations in executeBindings; 2 is the
        // toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeStateVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1:
                return onChangeStateError((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2:
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateVisible(kotlinx.coroutines.flow.MutableStateFlow stateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateError(kotlinx.coroutines.flow.MutableStateFlow stateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding3 toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // No mask in executeBindings reads this bit on its own, but it keeps
                // hasPendingBindings true until the next pass.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (23 == variableId) {
            setState((ProductViewModel) obj);
            return true;
        }
        return false;
    }

    static {
        // Slot 1, the app bar, holds the toolbar include at index 4; slot 2 holds the loading
        // include at index 5.
        includes.setIncludes(1, new String[]{"default_toolbar"}, new int[]{4}, new int[]{2131558577});
        includes.setIncludes(2, new String[]{"component_loading_indicator"}, new int[]{5}, new int[]{2131558573});
        viewIdsMap = new SparseIntArray();
        // Maps one view id to slot 6, the frame layout passed to the base class.
        viewIdsMap.put(2131362654, 6);
    }
}
