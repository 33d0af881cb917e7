/*
 * Binds a list screen made of a RecyclerView, an empty state, an included retry/error section and
 * an included loading indicator, driven by three StateFlows on ListViewModel: loading, error and
 * listVisible. setViewModel stores the model and marks bit 16. executeBindings reads the flows and
 * registers each as an observed local field, so later emissions set bits 1, 2 or 4 through
 * onFieldChange, then pushes the results into the views and the two included bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to those included bindings
 * as well.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.views.ImageFrag2;
import ranking2.ListViewModel;

public final class ListStateBinding extends EmptyListBinding {

    /**
     * Slot 0, the root, includes error_retry_section at slot 3 and component_loading_indicator at
     * slot 4 of the seven-entry binding array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to array slots; slot 1, the RecyclerView, is located by its tag rather than an
     * id, which is why its tag is cleared later.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * Bits: 1 loading, 2 error, 4 listVisible, 8 retry binding changed, 16 new view model, 32 full
     * invalidation.
     */
    public long dirtyFlags = -1L;
    public final SelectionStateBinding bLoadingView;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"error_retry_section", "component_loading_indicator"}, new int[]{3, 4}, new int[]{R.layout.error_retry_section, R.layout.component_loading_indicator});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.empty_comic_frame, 2);
        viewIndexMap.put(R.id.empty_description, 5);
        viewIndexMap.put(R.id.empty_list, 6);
    }

    public ListStateBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 7, includes, viewIndexMap));
    }

    private ListStateBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Slot 2 is wrapped by ImageFrag2.bind only when that view exists; otherwise null is
        // passed.
        super(dataBindingComponent, view, (LdsEmpty) mapBindings[6], (LdsErrorBinding) mapBindings[3], (RecyclerView) mapBindings[1], (mapBindings[2]) != null ? ImageFrag2.bind((View) (mapBindings[2])) : null, (MaterialTextView) mapBindings[5]);
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.bRetryView);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        SelectionStateBinding selectionStateBinding = (SelectionStateBinding) mapBindings[4];
        this.bLoadingView = selectionStateBinding;
        setContainedBinding(selectionStateBinding);
        this.bComicListView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.binding.EmptyListBinding
    public final void setViewModel(ListViewModel listViewModel) {
        this.viewModel = listViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        Boolean bool;
        int i;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListViewModel listViewModel = this.viewModel;
        boolean isViewModelErrorNonNull = false;
        // 55 is 32|16|4|2|1, so nothing is read unless a full refresh, a new model or one of the
        // three flows changed.
        if ((j & 55) != 0) {
            Boolean bool2 = null;
            // 49, 50 and 52 each combine 32 and 16 with one flow bit, so a new view model or a
            // full refresh re-reads all three flows.
            if ((j & 49) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow loading = listViewModel != null ? listViewModel.getLoading() : null;
                // Registers the flow as local field 0, so an emission calls onFieldChange(0, ...)
                // and sets bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                bool = loading != null ? (Boolean) loading.getValue() : null;
            } else {
                bool = null;
            }
            if ((j & 50) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow error = listViewModel != null ? listViewModel.getError() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, error);
                // Only presence matters: any non-null CoroutineState.Error shows the error
                // section.
                if ((error != null ? (CoroutineState.Error) error.getValue() : null) != null) {
                    isViewModelErrorNonNull = true;
                }
            }
            if ((j & 52) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow listVisible = listViewModel != null ? listViewModel.getListVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, listVisible);
                if (listVisible != null) {
                    bool2 = (Boolean) listVisible.getValue();
                }
                // safeUnbox turns a null flag into false. Example: listVisible true gives 0
                // (View.VISIBLE); false, or no model, gives 4 (View.INVISIBLE).
                boolean safeUnbox = safeUnbox(bool2);
                if ((j & 52) != 0) {
                    j |= safeUnbox ? 128L : 64L;
                }
                if (safeUnbox) {
                    i = 0;
                } else {
                    i = 4;
                }
            } else {
                i = 0;
            }
        } else {
            bool = null;
            i = 0;
        }
        if ((j & 50) != 0) {
            this.bRetryView.setErrorVisible(isViewModelErrorNonNull);
        }
        // Bit 32 is set only by invalidateAll, so these constant values are applied once per full
        // refresh, not on every flow change.
        if ((32 & j) != 0) {
            this.bRetryView.setLoadingVisible(true);
            this.bLoadingView.setSelected(true);
        }
        if ((j & 49) != 0) {
            // Receives null when no view model is bound.
            this.bLoadingView.setVisible(bool);
        }
        if ((j & 52) != 0) {
            this.bComicListView.setVisibility(i);
        }
        ViewDataBinding.executeBindingsOn(this.bRetryView);
        ViewDataBinding.executeBindingsOn(this.bLoadingView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first under the lock, then each included binding, stopping at the
        // first one that is pending.
        if (this.bRetryView.hasPendingBindings()) {
            return true;
        }
        if (this.bLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.bRetryView.invalidateAll();
        this.bLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids match the registration indexes used in executeBindings: 0 loading, 1 error, 2
        // listVisible; 3 is the retry binding.
        if (i == 0) {
            return onChangeViewModelLoading((kotlinx.coroutines.flow.MutableStateFlow) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelError((kotlinx.coroutines.flow.MutableStateFlow) obj, i2);
        }
        if (i == 2) {
            return onChangeViewModelListVisible((kotlinx.coroutines.flow.MutableStateFlow) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeBRetryView((LdsErrorBinding) obj, i2);
    }

    private boolean onChangeViewModelLoading(kotlinx.coroutines.flow.MutableStateFlow stateFlow, int i) {
        // Only change id 0 marks the binding dirty; any other id returns false, so no rebind is
        // requested for it.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelError(kotlinx.coroutines.flow.MutableStateFlow stateFlow, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelListVisible(kotlinx.coroutines.flow.MutableStateFlow stateFlow, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeBRetryView(LdsErrorBinding ldsErrorBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included bindings observe with the same lifecycle owner as this
        // one.
        this.bRetryView.setLifecycleOwner(lifecycleOwner);
        this.bLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 23, the view model, is accepted; setViewModel notifies observers with
        // that same id.
        if (23 != i) {
            return false;
        }
        setViewModel((ListViewModel) obj);
        return true;
    }
}
