/*
 * Drives a search result screen from two variables, a view model and a listener, by observing the
 * LiveData they expose. Those values toggle the error view, loading indicator, result container
 * and footer checkbox. Each setter or LiveData change sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings snapshots and clears the bits, re-reads only the flagged sources and
 * updates only the affected views. The included footer and loadingIndicator bindings get this
 * binding's invalidation and lifecycle owner and run their own bindings after it. Bits: 0x1
 * refreshing, 0x2 page, 0x4 expanded state, 0x8 result, 0x10 loading, 0x20 footer, 0x40
 * completion, 0x80 view model, 0x100 listener, 0x200 full rebind.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.collector.SearchArtistViewModel;
import app.livedata2.ExpandableViewModel;

import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class SearchResultBinding2 extends ListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * Included binding from slot 4 of the mapped array; its visibility follows the listener's
     * refreshing LiveData.
     */
    public final SelectionStateBinding loadingIndicator;

    public SearchResultBinding2(
            View root,
            DataBindingComponent bindingComponent
    ) {

        // Seven slots: 0 root, 1 container, 2 error, 3 footer include, 4 loading indicator
        // include, 5 swipe, 6 recycler.
        this(root,
             bindingComponent,
             ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    private SearchResultBinding2(
            View root,
            DataBindingComponent bindingComponent,
            Object[] bindings
    ) {

        super(bindingComponent,
              root,
              (LdsError) bindings[2],
              (FrameLayout) bindings[1],
              (CheckboxBinding) bindings[3],
              (RecyclerView) bindings[6],
              (SwipeRefreshLayout) bindings[5]
        );

        // All bits are set until invalidateAll below narrows them to 0x200.
        mDirtyFlags = -1L;
        error.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        loadingIndicator = (SelectionStateBinding) bindings[4];
        // Both includes are registered so that their rebinds run through this binding.
        setContainedBinding(loadingIndicator);
        container.setTag(null);
        setContainedBinding(footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ExpandableViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 appears only in the expanded-state mask 0x284, so a new view model re-reads
            // just that LiveData.
            this.mDirtyFlags |= 0x80L;
        }

        // Property id 22 is the id setVariable uses for the view model.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setListener(SearchArtistViewModel listener) {

        this.mListener = listener;
        synchronized (this) {
            // 0x100 is in each listener mask (0x301, 0x302, 0x308, 0x350), so a new listener
            // re-reads all four of its LiveData sources.
            this.mDirtyFlags |= 0x100L;
        }

        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        ExpandableViewModel viewModel;
        SearchArtistViewModel listener;
        LiveData<Boolean> loadingMapped;
        Boolean loadingMappedValue = null;
        LiveData<Boolean> page;
        boolean pageValue;
        LiveData<Integer> result;
        Integer resultValue = null;
        LiveData<CoroutineState> loading;
        CoroutineState loadingValue;
        boolean loadingValueNull = false;
        LiveData<CoroutineState> completion;
        CoroutineState completionValue;
        boolean completionValueNull = false;
        LiveData<Boolean> expandedState;
        Boolean expandedStateValue;
        int containerVISIBLE = 0;
        int errorVISIBLE1 = 0;

        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        viewModel = this.mViewModel;
        listener = this.mListener;

        // 0x284 means a full rebind, a view model change or an expanded-state change; registering
        // slot 2 makes later changes of that LiveData arrive as onFieldChange case 2.
        if ((dirtyFlags & 0x284L) != 0) {

            expandedState = viewModel != null ? viewModel.getExpandedState() : null;
            updateLiveDataRegistration(2, expandedState);

            if (expandedState != null) {
                expandedStateValue = expandedState.getValue();
            }
        }

        // 0x35b combines every bit that the listener blocks below test, so the nested checks are
        // skipped when none of them is set.
        if ((dirtyFlags & 0x35bL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                loadingMapped = listener != null ? listener.getRefreshing() : null;
                updateLiveDataRegistration(0, loadingMapped);

                if (loadingMapped != null) {
                    loadingMappedValue = loadingMapped.getValue();
                }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                page = listener != null ? (LiveData<Boolean>) (LiveData<?>) listener.getPage() : null;
                updateLiveDataRegistration(1, page);
                // safeUnbox turns a missing value into false, so a null LiveData or null value
                // hides the container.
                pageValue = ViewDataBinding.safeUnbox(page != null ? page.getValue() : null);

                if ((dirtyFlags & 0x302L) != 0) {

                    dirtyFlags |= pageValue ? 0x2000L : 0x1000L;
                }

                containerVISIBLE = pageValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x308L) != 0) {

                result = listener != null ? (LiveData<Integer>) (LiveData<?>) listener.getResult() : null;
                updateLiveDataRegistration(3, result);

                if (result != null) {
                    resultValue = result.getValue();
                }
            }

            if ((dirtyFlags & 0x350L) != 0) {

                loading = listener != null ? listener.getLoading() : null;
                updateLiveDataRegistration(4, loading);
                loadingValue = loading != null ? loading.getValue() : null;
                // True only for a CoroutineState.Error value; null or any other state gives false.
                loadingValueNull = loadingValue instanceof CoroutineState.Error;

                // 0x4000 marks that the completion error still has to be checked
                if ((dirtyFlags & 0x350L) != 0) {

                    // Example: after invalidateAll the flags are 0x200. If loading holds a
                    // non-error state, 0x4000 is added, so completion is observed and decides the
                    // error view. If it holds an error, 0x8000 is added instead and completion is
                    // neither read nor registered.
                    dirtyFlags |= loadingValueNull ? 0x8000L : 0x4000L;
                }
            }
        }

        if ((dirtyFlags & 0x4000L) != 0) {

            completion = listener != null ? listener.getCompletion() : null;
            updateLiveDataRegistration(6, completion);
            completionValue = completion != null ? completion.getValue() : null;
            completionValueNull = completionValue instanceof CoroutineState.Error;
        }

        if ((dirtyFlags & 0x350L) != 0) {
            // The error view shows when loading is an error, or else when completion is an error;
            // when neither is, including null values, it is hidden.
            errorVISIBLE1 = loadingValueNull ? View.VISIBLE : completionValueNull ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x350L) != 0) {
            this.error.setVisibility(errorVISIBLE1);
        }

        if ((dirtyFlags & 0x301L) != 0) {
            // The possibly null Boolean goes straight into the included binding.
            this.loadingIndicator.setVisible(loadingMappedValue);
        }

        if ((dirtyFlags & 0x302L) != 0) {
            this.container.setVisibility(containerVISIBLE);
        }

        if ((dirtyFlags & 0x308L) != 0) {

            // The possibly null Integer result becomes the footer binding's checked value.
            this.footer.setChecked(resultValue);
        }

        // The included bindings run after this binding has set their values, so they apply the new
        // ones.
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.loadingIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included binding counts as pending here.
        if (footer.hasPendingBindings()) return true;
        if (loadingIndicator.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // 0x200 is in every mask of executeBindings except the derived 0x4000 check, so the
            // next pass re-reads and re-applies everything.
            mDirtyFlags = 0x200L;
        }

        footer.invalidateAll();
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {

        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n. A LiveData change arrives with field id 0, and returning true requests a rebind.
        switch (localFieldId) {
            case 0:

                LiveData<Boolean> loadingMapped = (LiveData<Boolean>) object;

                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }

                return true;

            case 1:

                LiveData<Boolean> page = (LiveData<Boolean>) object;

                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }

                return true;

            case 2:

                LiveData<Boolean> expandedState = (LiveData<Boolean>) object;

                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }

                return true;

            case 3:

                LiveData<Integer> result = (LiveData<Integer>) object;

                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }

                return true;

            case 4:

                LiveData<CoroutineState.Error> loading = (LiveData<CoroutineState.Error>) object;

                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }

                return true;

            case 5:

                CheckboxBinding footer = (CheckboxBinding) object;

                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }

                return true;

            case 6:

                LiveData<CoroutineState.Error> completion = (LiveData<CoroutineState.Error>) object;

                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }

                return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their LiveData observers follow the same lifecycle.
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean result = true;

        // 22 and 28 match the ids the two setters send through notifyPropertyChanged; any other id
        // returns false.
        if (22 == variableId) {

            setViewModel((ExpandableViewModel) variable);
        } else if (28 == variableId) {

            setListener((SearchArtistViewModel) variable);
        } else {

            result = false;
        }

        return result;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0 holds the two includes, whose bindings fill slots 3 and 4.
        sIncludes.setIncludes(0,
                new String[]{"search_result_item_header", "component_loading_indicator"},
                new int[]{3, 4},
                new int[]{R.layout.search_result_item_header, R.layout.component_loading_indicator}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
}
