/*
 * Binds a screen whose error view, empty view, footer frame and nested loading indicator follow
 * StateFlows read from a GenreViewModel, and embeds toolbar and loading layouts as child bindings.
 * Flow emissions (through onFieldChange), setViewState and invalidateAll each set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, re-reads and
 * re-registers only the flows whose bits are set, applies visibilities, then runs the children.
 * Bits 0x1 to 0x10 track the five local fields, 0x20 the view state and 0x40 a full invalidation.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;
import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlinx.coroutines.flow.StateFlow;
import app.genre.GenreViewModel;
import app.util7.MiscUtilsKt;

public final class MainScreenBinding3 extends MainContentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all; the views at slots 2 and 4 each host one included layout, whose
        // child bindings land in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"default_toolbar"},
            new int[] {7},
            new int[] {2131558577});
        sIncludes.setIncludes(4, 
            new String[] {"component_loading_indicator"},
            new int[] {8},
            new int[] {2131558573});
        // Slots 9 and 10 are found by view id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362881, 9);
        sViewsWithIds.put(2131362047, 10);
    }

    /**
     * Replaced by 0x40 when the constructor calls invalidateAll; bits above 0x40 are only ever set
     * on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final SelectionStateBinding loadingBinding;

    public MainScreenBinding3(View root2, DataBindingComponent bindingComponent) {
        this(bindingComponent, root2, mapBindings(bindingComponent, root2, 11, sIncludes, sViewsWithIds));
    }
    private MainScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (LdsError) bindings[5]
            , (LdsError) bindings[6]
            , (GenresView) bindings[9]
            , (ToolbarBinding3) bindings[7]
            );
        this.appBar.setTag(null);
        this.footerFrame.setTag(null);
        this.coordinator.setTag(null);
        this.errorView.setTag(null);
        this.emptyView.setTag(null);
        ((CollapsingToolbarLayout) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        // Assigned here because the base constructor takes no loading binding; setContainedBinding
        // makes this binding the container of both children, so their rebind requests are
        // forwarded here.
        this.loadingBinding = (SelectionStateBinding) bindings[8];
        setContainedBinding(this.loadingBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Last step, after both children are attached, because invalidateAll also invalidates
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since a full invalidation covers every narrower bit.
                mDirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children count too, so a clear parent still reports work while either child is dirty.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id for the view state, the same id setViewState passes to
        // notifyPropertyChanged; any other id is rejected with false.
        if (23 == variableId) {
            setViewState((GenreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewState(GenreViewModel viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // 0x20 alone matches every mask in executeBindings, so all four flows are re-read from
            // the new view state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration indices used in executeBindings: 0 error, 2 loading, 3
        // empty error, 4 footer; id 1 is the toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeError((StateFlow) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
            case 2 :
                return onChangeLoading((StateFlow) object, fieldId);
            case 3 :
                return onChangeEmptyError((StateFlow) object, fieldId);
            case 4 :
                return onChangeFooterVisible((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(StateFlow error, int fieldId) {
        // Field id 0 means the whole observed object changed; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding3 toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(StateFlow loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyError(StateFlow emptyError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooterVisible(StateFlow footerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenreViewModel viewState = mViewState;
        Boolean loadingVisible = null;
        int errorViewVisibility;
        int emptyViewVisibility;
        int footerFrameVisibility;

        // 0x7d covers every bit except the toolbar's 0x2, so a toolbar-only change skips all flow
        // work and just runs the children.
        if ((dirtyFlags & 0x7dL) != 0) {
            long errorDirtyFlags = dirtyFlags & 0x61L;
            if (errorDirtyFlags != 0) {
                StateFlow errorState = viewState != null ? viewState.getError() : null;
                // Re-registering at id 0 swaps the observed flow when the view state changed and
                // keeps emissions routed to onChangeError; a null flow drops the registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, errorState);
                // Example: a null current value gives GONE and branch bit 0x80; a non-null error
                // gives VISIBLE and 0x100.
                boolean hasError = (errorState != null ? (CoroutineState.Error) errorState.getValue() : null) != null;
                if (errorDirtyFlags != 0) {
                    dirtyFlags |= hasError ? 0x100L : 0x80L;
                }
                errorViewVisibility = hasError ? View.VISIBLE : View.GONE;
            } else {
                errorViewVisibility = 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                StateFlow loadingState = viewState != null ? viewState.getLoading() : null;
                // Index 2 routes loading emissions to onChangeLoading.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loadingState);
                if (loadingState != null) {
                    // Stays null when the view state or flow is missing, and that null is passed
                    // to setVisible as is.
                    loadingVisible = (Boolean) loadingState.getValue();
                }
            }
            long emptyDirtyFlags = dirtyFlags & 0x68L;
            if (emptyDirtyFlags != 0) {
                StateFlow emptyErrorState = viewState != null ? viewState.getEmptyError() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, emptyErrorState);
                boolean hasEmptyError = (emptyErrorState != null ? (CoroutineState.Error) emptyErrorState.getValue() : null) != null;
                if (emptyDirtyFlags != 0) {
                    dirtyFlags |= hasEmptyError ? 0x400L : 0x200L;
                }
                emptyViewVisibility = hasEmptyError ? View.VISIBLE : View.GONE;
            } else {
                emptyViewVisibility = 0;
            }
            long footerDirtyFlags = dirtyFlags & 0x70L;
            if (footerDirtyFlags != 0) {
                StateFlow footerState = viewState != null ? viewState.getFooterVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, footerState);
                Boolean footerVisible = footerState != null ? (Boolean) footerState.getValue() : null;
                // safeUnbox turns null into false, so a missing footer flow or a null value hides
                // the footer.
                boolean showFooter = safeUnbox(footerVisible);
                if (footerDirtyFlags != 0) {
                    dirtyFlags |= showFooter ? 0x1000L : 0x800L;
                }
                footerFrameVisibility = showFooter ? View.VISIBLE : View.GONE;
            } else {
                footerFrameVisibility = 0;
            }
        } else {
            // Placeholders only; each view is updated below under the same mask that computed its
            // value.
            footerFrameVisibility = 0;
            errorViewVisibility = 0;
            emptyViewVisibility = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full invalidation, not when just the view state changes. It switches
            // the app bar's extra view off and marks the loading indicator selected.
            MiscUtilsKt.setAppBarExtraView(this.appBar, false);
            this.loadingBinding.setSelected(Boolean.TRUE);
        }
        // Example: a footer emission sets 0x10; 0x10 & 0x70 is nonzero, so the footer is updated,
        // while 0x10 & 0x61 is zero, so the error view keeps its state.
        if ((dirtyFlags & 0x70L) != 0) {
            this.footerFrame.setVisibility(footerFrameVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.loadingBinding.setVisible(loadingVisible);
        }
        // Children run last, so values set on the loading binding above are bound in this same
        // pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(loadingBinding);
    }
}
