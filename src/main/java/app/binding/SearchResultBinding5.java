/*
 * Binds a search result screen made of a refreshable list, an error view, a container, and two
 * included layouts: a header checkbox binding and a loading indicator binding. Two variables, a
 * view model and a UI state, supply six LiveData sources. Each source change or setter ORs its bit
 * into dirtyFlags and requests a rebind. executeBindings snapshots and clears those bits, re-reads
 * only the LiveData whose masks intersect them, updates the matching views, then runs both
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to
 * the included bindings.
 */
package app.binding;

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

import app.calendar.sync.SearchPublisherViewModel;
import app.livedata2.ExpandableViewModel;

import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class SearchResultBinding5 extends RefreshListBinding4 {
    /**
     * Describes the included layouts for mapBindings. The static block places the header include
     * at slot 3 and the loading indicator at slot 4, out of 7 slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Bit layout: 1 to 32 mark LiveData changes for local fields 0 to 5, 64 the header binding,
     * 128 the view model, 256 the UI state and 512 a full invalidation. Bits 1024 to 32768 are
     * scratch bits added only to the local copy in executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Included loading indicator binding, made a child of this binding in the constructor.
     */
    public final SelectionStateBinding loadingIndicator;
    public static final SparseIntArray viewIdsWithIndex = new SparseIntArray();

    public SearchResultBinding5(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, viewIdsWithIndex));
    }

    private SearchResultBinding5(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LdsError) bindings[2], (FrameLayout) bindings[1], (CheckboxBinding) bindings[3], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]);
        // Makes the header include a child of this binding, so its rebind requests are handled
        // through this one.
        setContainedBinding(this.headerView);
        // Slot 4 holds the loading indicator include, as set in INCLUDES.
        SelectionStateBinding loadingIndicatorBinding = (SelectionStateBinding) bindings[4];
        setContainedBinding(loadingIndicatorBinding);
        this.loadingIndicator = loadingIndicatorBinding;
        // Clears the tags on views that mapBindings found by tag; setRootTag then stores this
        // binding on the root.
        this.errorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 512 and invalidates both includes, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override // app.binding.RefreshListBinding4
    public void setViewModel(ExpandableViewModel viewModel) {
        // Stores the value before setting bit 128 under the lock. A rebind already past its
        // snapshot leaves the bit for the next pass, so the new model is not missed.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 128 appears only in mask 644, so a new view model re-reads just the
            // expanded-state LiveData.
            this.dirtyFlags |= 128;
        }
        // 22 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override // app.binding.RefreshListBinding4
    public void setUiState(SearchPublisherViewModel mUiState) {
        this.uiState = mUiState;
        synchronized (this) {
            // Bit 256 is in masks 769, 770, 776 and 816. A new UI state therefore re-reads the
            // loading, refresh, result and first-load sources, plus the reload source when there
            // is no query error.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 512 is in every mask executeBindings uses, so the other
            // pending bits add nothing.
            this.dirtyFlags = 512;
        }
        this.headerView.invalidateAll();
        this.loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first, then asks each include, so pending work anywhere in the
            // tree counts.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner viewLifecycleOwner) {
        // Passes the same owner down so the includes use the same lifecycle owner as this binding.
        super.setLifecycleOwner(viewLifecycleOwner);
        this.headerView.setLifecycleOwner(viewLifecycleOwner);
        this.loadingIndicator.setLifecycleOwner(viewLifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Id 22 sets the view model and 28 the UI state. Any other id returns false because this
        // layout has no such variable.
        if (22 == variableId) {
            setViewModel((ExpandableViewModel) variable);
            return true;
        } else if (28 != variableId) {
            return false;
        } else {
            setUiState((SearchPublisherViewModel) variable);
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id matches the slot that executeBindings passes to
        // updateLiveDataRegistration: 0 loading, 1 refresh, 2 expanded state, 3 result, 4 first
        // load, 5 reload. Slot 6 is the header binding. Each handler sets dirty bit 1 << id, for
        // example slot 3 sets 8.
        switch (localFieldId) {
            case 0:
                return onChangeUiStateQueryTitles((LiveData) object, fieldId);
            case 1:
                return onChangeUiStateRefreshTriggerView((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelExpandedState((LiveData) object, fieldId);
            case 3:
                return onChangeUiStateResultStateView((LiveData) object, fieldId);
            case 4:
                return onChangeUiStateQueryStateView((LiveData) object, fieldId);
            case 5:
                return onChangeUiStatePublisherStateView((LiveData) object, fieldId);
            case 6:
                return onChangeHeaderView((CheckboxBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUiStateQueryTitles(LiveData<Boolean> liveData, int fieldId) {
        // Only field id 0, a change of the LiveData value itself, dirties the binding. Any other
        // id returns false and the change is ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeUiStateRefreshTriggerView(LiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelExpandedState(LiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeUiStateResultStateView(LiveData<Integer> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 16 shares mask 816 with the reload bit 32, so a change to either source recomputes the
     * error view's visibility.
     */
    private boolean onChangeUiStateQueryStateView(LiveData<CoroutineState> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeUiStatePublisherStateView(LiveData<CoroutineState> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 64 is in no mask in executeBindings, so a header change only reaches executeBindingsOn
     * for the header itself.
     */
    private boolean onChangeHeaderView(CheckboxBinding checkboxBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int i;
        boolean flag = true;
        long j2 = 0;
        long j;
        synchronized (this) {
            // Snapshots and clears under the lock, so changes arriving while views are updated set
            // fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExpandableViewModel viewModel2 = this.viewModel;
        SearchPublisherViewModel uiState2 = this.uiState;
        // 644 = 512 | 128 | 4: a full invalidation, a new view model, or an expanded-state change.
        long j3 = j & 644;
        if (j3 != 0) {
            // Registering slot 2 with the current LiveData, or null, moves the observer off any
            // earlier source.
            LiveData<Boolean> layoutState = viewModel2 != null ? viewModel2.getExpandedState() : null;
            updateLiveDataRegistration(2, layoutState);
            if (layoutState != null) {
                Boolean isExpanded = layoutState.getValue();
            }
        }
        Boolean queryTitlesValue = null;
        // 769 = 512 | 256 | 1: a full invalidation, a new UI state, or a loading-flag change.
        long j4 = j & 769;
        if (j4 != 0) {
            LiveData<Boolean> queryTitles = null;
            if (uiState2 != null) {
                queryTitles = uiState2.isFirstLoading();
            }
            updateLiveDataRegistration(0, queryTitles);
            if (queryTitles != null) {
                queryTitlesValue = queryTitles.getValue();
            }
        }
        // 770 = 512 | 256 | 2. For example, a refresh-only change gives j = 2, so only this block
        // and the container visibility update run.
        long j5 = j & 770;
        if (j5 != 0) {
            LiveData<Boolean> refreshTriggerView = null;
            if (uiState2 != null) {
                refreshTriggerView = uiState2.getRefresh();
            }
            updateLiveDataRegistration(1, refreshTriggerView);
            Boolean shouldRefresh = refreshTriggerView != null ? refreshTriggerView.getValue() : null;
            // safeUnbox turns a null Boolean into false, so a missing UI state or empty LiveData
            // hides the container.
            boolean shouldRefresh2 = ViewDataBinding.safeUnbox(shouldRefresh);
            if (j5 != 0) {
                if (shouldRefresh2) {
                    j = j | 8192;
                } else {
                    j = j | 4096;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            i = shouldRefresh2 ? 0 : 8;
        } else {
            i = 0;
        }
        Integer headerStateValue = null;
        // 776 = 512 | 256 | 8: a full invalidation, a new UI state, or a result change.
        long j6 = j & 776;
        if (j6 != 0) {
            LiveData<Integer> headerState = null;
            if (uiState2 != null) {
                // The cast through LiveData<?> changes only the static type; no value is
                // converted.
                headerState = (LiveData<Integer>) (LiveData<?>) uiState2.getResult();
            }
            updateLiveDataRegistration(3, headerState);
            if (headerState != null) {
                headerStateValue = headerState.getValue();
            }
        }
        // 816 = 512 | 256 | 32 | 16, so a reload change also re-enters here and repeats the
        // first-load check.
        long j7 = j & 816;
        if (j7 != 0) {
            LiveData<CoroutineState> liveData = null;
            if (uiState2 != null) {
                liveData = uiState2.getFirstLoad();
            }
            updateLiveDataRegistration(4, liveData);
            CoroutineState queryState = liveData != null ? liveData.getValue() : null;
            // flag keeps its initial true when a query error is present. Bit 16384 marks the case
            // where there is no query error (the first-load state also carries Start and Success).
            if (!(queryState instanceof CoroutineState.Error)) {
                flag = false;
            }
            if (j7 != 0) {
                if (flag) {
                    j2 = 32768;
                } else {
                    j2 = 16384;
                }
                j |= j2;
            }
        }
        int i2 = 0;
        // the publisher error is only looked at when there is no query error
        if ((j & 16384) != 0) {
            LiveData<CoroutineState> liveData2 = null;
            if (uiState2 != null) {
                liveData2 = uiState2.getReload();
            }
            // Slot 5 is re-registered only on this path, so while a query error is present the
            // reload source keeps its previous registration.
            updateLiveDataRegistration(5, liveData2);
            CoroutineState publisherState = liveData2 != null ? liveData2.getValue() : null;
            // Overwrites flag: with no query error, showing the error view depends only on whether
            // the reload state is an Error.
            flag = publisherState instanceof CoroutineState.Error;
        }
        long j8 = j & 816;
        boolean shouldShowError = false;
        // Example: a first-load Error leaves flag true, so i2 is 0 and the error view shows. A
        // first-load Success with a reload Error turns flag false, then true, and the view also
        // shows. If neither is an Error, i2 is 8 and the view is hidden.
        if (j8 != 0) {
            if (flag) {
                shouldShowError = true;
            }
            if (j8 != 0) {
                if (shouldShowError) {
                    j |= 2048;
                } else {
                    j |= 1024;
                }
            }
            i2 = shouldShowError ? 0 : 8;
        }
        // Views are written only after every value is computed, each under the same mask that
        // produced its value.
        if ((j & 816) != 0) {
            this.errorView.setVisibility(i2);
        }
        if ((j & 769) != 0) {
            this.loadingIndicator.setVisible(queryTitlesValue);
        }
        if ((j & 770) != 0) {
            this.container.setVisibility(i);
        }
        if ((j & 644) != 0) {
            this.headerView.getClass();
        }
        if ((j & 776) != 0) {
            this.headerView.setChecked(headerStateValue);
        }
        // Runs the includes last so they apply the values just pushed into them in this pass.
        ViewDataBinding.executeBindingsOn(this.headerView);
        ViewDataBinding.executeBindingsOn(this.loadingIndicator);
    }

    static {
        // The include at slot 3 uses the first layout and the one at slot 4 the second; both sit
        // under slot 0, the root.
        INCLUDES.setIncludes(0, new String[]{"search_result_item_header", "component_loading_indicator"}, new int[]{3, 4},
                new int[]{2131559011, 2131558573});
        // Slots 5 and 6 are found by id and become the SwipeRefreshLayout and the RecyclerView.
        viewIdsWithIndex.put(2131364324, 5);
        viewIdsWithIndex.put(2131364323, 6);
    }
}
