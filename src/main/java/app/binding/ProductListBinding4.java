/*
 * Binds a product list screen to a GenreViewModel. It observes the view model's loading and error
 * StateFlows, shows the error view only while an error is present, and forwards the loading value
 * to an included loading-indicator binding. setViewModel, the StateFlow callbacks and
 * invalidateAll each OR a bit into mDirtyFlags. executeBindings takes and clears those bits,
 * re-reads only the flows whose bits are set, updates the views, and finally runs the included
 * binding's own pass. The include shares this binding's lifecycle owner and invalidation.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.genre.GenreViewModel;

import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ProductListBinding4 extends ProductListBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout has nine slots in all; root slot 0 includes the loading-indicator layout,
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{4}, new int[]{R.layout.component_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customText, 3);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.moreContentText, 6);
        sViewsWithIds.put(R.id.rightContentText, 7);
        sViewsWithIds.put(R.id.buyButton, 8);
    }

    // views
    public final SelectionStateBinding loadingIndicator;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ProductListBinding4(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private ProductListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped with BooksHomeHeaderBinding.bind only when that view exists, so a
        // missing view yields null instead of a failed bind.
        super(bindingComponent, root,
                ((bindings[3] != null) ? BooksHomeHeaderBinding.bind((View) bindings[3]) : null),
                (ConstraintLayout) bindings[1], (LdsError) bindings[2], (FrameLayout) bindings[5],
                (LdsEmpty) bindings[8], (AllProductView) bindings[7]);
        this.productContainer.setTag(null);
        this.errorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingIndicator = (SelectionStateBinding) bindings[4];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.loadingIndicator);
        setRootTag(root);

        // invalidateAll sets only 0x8, which both read masks in executeBindings (0xd and 0xe)
        // contain, so the first pass reads both flows.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The included indicator also counts as pending, because its pass runs inside this
        // binding's executeBindings.
        if (this.loadingIndicator.hasPendingBindings()) return true;
        return false;
    }

    @Override
    @SuppressWarnings("all")
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8;
        }
        // Invalidating the include as well makes its next pass refresh all of its own views.
        this.loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("all")
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 23 is the only variable accepted; any other id returns false, so the caller can tell
        // it was not handled.
        if (23 == variableId) {
            setViewModel((GenreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable final GenreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both read masks, so a new view model causes both flows to be re-read
            // and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle as this
        // one.
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("all")
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids match the registration slots used in executeBindings: 0 for the loading
        // flow and 1 for the error flow.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1:
                return onChangeViewModelErrorState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(final kotlinx.coroutines.flow.MutableStateFlow ViewModelLoadingState, final int fieldId) {
        // Only fieldId 0, a change of the observed value itself, marks the binding dirty; any
        // other fieldId reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelErrorState(final kotlinx.coroutines.flow.MutableStateFlow ViewModelErrorState, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenreViewModel viewModel = this.mViewModel;
        kotlinx.coroutines.flow.StateFlow viewModelLoadingState = null;
        Boolean viewModelLoadingStateGetValue = null;
        kotlinx.coroutines.flow.StateFlow viewModelErrorState = null;
        boolean viewModelErrorStateGetValueNotNull = false;
        int viewModelErrorStateGetValueNotNullVISIBLEGONE = 0;
        CoroutineState.Error viewModelErrorStateGetValue = null;

        // 0xf covers every bit this binding sets, so the read section runs whenever anything is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, when only the loading flow emits, the flags are 0x1. Since 0x1 & 0xd is
            // nonzero, this block runs, while 0x1 & 0xe is zero, so the error block and the error
            // view are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getBooksLoading();
                    }
                // Registration runs even when the flow is null, which drops any earlier
                // registration in slot 0, so a null view model stops the old flow from triggering
                // rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadingState);

                    // With no view model or flow, the value stays null and is passed to the
                    // indicator as null.
                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = (Boolean) viewModelLoadingState.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorState
                        viewModelErrorState = viewModel.getError();
                    }
                // Slot 1 follows the same rule for the error flow; only a value of type
                // CoroutineState.Error or null can be read from it here.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelErrorState);

                    if (viewModelErrorState != null) {
                        // read viewModel.errorState.getValue()
                        viewModelErrorStateGetValue = (CoroutineState.Error) viewModelErrorState.getValue();
                    }


                // read (viewModel.errorState.getValue()) != (null)
                viewModelErrorStateGetValueNotNull = (viewModelErrorStateGetValue) != (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelErrorStateGetValueNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (viewModel.errorState.getValue()) != (null) ? View.VISIBLE : View.GONE
                viewModelErrorStateGetValueNotNullVISIBLEGONE = ((viewModelErrorStateGetValueNotNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.errorView.setVisibility(viewModelErrorStateGetValueNotNullVISIBLEGONE);
        }
        // This is reached when the loading flow emits, the view model changes or the binding is
        // fully invalidated, matching the read block above.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.loadingIndicator.setVisible(viewModelLoadingStateGetValue);
        }
        // Only a full invalidation, including the one in the constructor, sets the indicator's
        // selected value to TRUE; later view-model or flow changes leave it as it is.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.loadingIndicator.setSelected(Boolean.TRUE);
        }
        // Runs the include's pending pass now, after its variables were set above, so both
        // bindings update in the same frame.
        ViewDataBinding.executeBindingsOn(this.loadingIndicator);
    }
}
