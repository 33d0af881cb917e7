/*
 * Binds a search result list to two view models. The expanded state of an item view model is
 * observed, and the LiveData values of a search view model drive a loading indicator include, a
 * retry container, an error view and a header include. Each setter and each observed LiveData sets
 * its own bit in dirtyFlags. executeBindings reads only the LiveData whose bits are dirty,
 * registers them under fixed local field ids 0 to 6, and writes only the affected views. Bits
 * 0x400 and above are derived within a pass and kept only in its local copy.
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

import app.livedata2.ExpandableViewModel;
import app.emit.SearchComicsViewModel;

import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

@SuppressWarnings("unchecked")
public final class SearchResultBinding3 extends ErrorListBinding {

    /**
     * Seven slots. Two layouts are included under the root: the header binding goes into slot 3
     * and the loading indicator into slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"search_result_item_header", "component_loading_indicator"}, new int[]{3, 4},
                new int[]{2131559011, 2131558573});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364302, 5);
        sViewsWithIds.put(2131364301, 6);
    }

    public final SelectionStateBinding loadingIndicator;

    /**
     * Bits 0x1 to 0x40 mark changes from local fields 0 to 6, 0x80 and 0x100 mark the two setters,
     * and 0x200 marks a full invalidation. The initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1;

    public SearchResultBinding3(final android.view.View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchResultBinding3(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (LdsError) bindings[2], (FrameLayout) bindings[1], (CheckboxBinding) bindings[3], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]
        );
        this.errorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingIndicator = (SelectionStateBinding) bindings[4];
        setContainedBinding(this.loadingIndicator);
        container.setTag(null);
        // errorView, container and progressBinding are superclass fields. Both includes are
        // registered as contained bindings, so the framework tracks them with this binding.
        setContainedBinding(this.progressBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 belongs to every source mask tested in executeBindings, so a full invalidation
            // re-reads each LiveData those masks guard and sets every view.
            dirtyFlags = 0x200L;
        }
        progressBinding.invalidateAll();
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked under the lock, then the two includes are asked
        // after it is released.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 22 and 28 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (22 == variableId) {
            setItemViewModel((ExpandableViewModel) variable);
        } else if (28 == variableId) {
            setGenreViewModel((SearchComicsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItemViewModel(ExpandableViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // 0x80 reaches only the 0x284 block, so a new item view model re-registers its
            // expanded state without touching the search views.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setGenreViewModel(SearchComicsViewModel GenreViewModel) {
        this.mGenreViewModel = GenreViewModel;
        synchronized (this) {
            // 0x100 is part of each search mask, so a new search view model re-reads and
            // re-registers all of its LiveData.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field id to its handler. Ids 0 to 4 and 6 are the LiveData
        // registered under those ids in executeBindings, and 5 is the header include.
        switch (localFieldId) {
            case 0: {
                return onChangeGenreViewModelSearchLoadingFlag((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeGenreViewModelSearchRetry((LiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeItemViewModelExpandedState((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeGenreViewModelSearchState((LiveData<Integer>) object, fieldId);
            }
            case 4: {
                return onChangeGenreViewModelSearchLoading((LiveData<CoroutineState>) object, fieldId);
            }
            case 5: {
                return onChangeProgressBinding((CheckboxBinding) object, fieldId);
            }
            case 6: {
                return onChangeGenreViewModelSearchEmpty((LiveData<CoroutineState>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeGenreViewModelSearchLoadingFlag(LiveData<Boolean> GenreViewModelSearchLoadingFlag, int fieldId) {
        // fieldId 0 is the whole-value notification. Each handler sets its own bit and returns
        // true to request a rebind, and any other fieldId returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGenreViewModelSearchRetry(LiveData<Boolean> GenreViewModelSearchRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelExpandedState(LiveData<Boolean> ItemViewModelExpandedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGenreViewModelSearchState(LiveData<Integer> GenreViewModelSearchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGenreViewModelSearchLoading(LiveData<CoroutineState> GenreViewModelSearchLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressBinding(CheckboxBinding progressBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGenreViewModelSearchEmpty(LiveData<CoroutineState> GenreViewModelSearchEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner on lets the includes observe their own LiveData under the same
        // lifecycle.
        progressBinding.setLifecycleOwner(owner);
        loadingIndicator.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy-and-clear under the lock, so changes marked during this pass are kept for the
            // next one.
            this.dirtyFlags = 0;
        }
        ExpandableViewModel itemViewModel = this.mItemViewModel;
        SearchComicsViewModel genreViewModel = this.mGenreViewModel;
        Boolean genreViewModelSearchLoadingFlagGetValue = null;
        Integer genreViewModelSearchStateGetValue = null;
        int containerVisibility = 0;
        boolean hasSearchLoadingError = false;
        boolean hasSearchEmptyError = false;
        int errorViewVisibility = 0;

        // 0x284 is 0x200 (full invalidation), 0x80 (new item view model) or 0x4 (expanded state
        // changed).
        if ((dirtyFlags & 0x284L) != 0) {
            LiveData<Boolean> itemViewModelExpandedState = null;
            if (itemViewModel != null) {
                itemViewModelExpandedState = itemViewModel.getExpandedState();
            }
            // The new registration replaces the previous source for id 2, so a replaced item view
            // model's LiveData stops triggering this binding.
            updateLiveDataRegistration(2, itemViewModelExpandedState);
            // the expanded state is observed, its value is not bound to a view
            if (itemViewModelExpandedState != null) {
                itemViewModelExpandedState.getValue();
            }
        }
        // 0x35b is the union of the four search masks below: 0x301, 0x302, 0x308 and 0x350.
        if ((dirtyFlags & 0x35bL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> genreViewModelSearchLoadingFlag = null;
                if (genreViewModel != null) {
                    genreViewModelSearchLoadingFlag = genreViewModel.getSearchLoadingFlag();
                }
                updateLiveDataRegistration(0, genreViewModelSearchLoadingFlag);
                if (genreViewModelSearchLoadingFlag != null) {
                    genreViewModelSearchLoadingFlagGetValue = genreViewModelSearchLoadingFlag.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> genreViewModelSearchRetry = null;
                if (genreViewModel != null) {
                    genreViewModelSearchRetry = genreViewModel.getSearchRetry();
                }
                updateLiveDataRegistration(1, genreViewModelSearchRetry);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false.
                boolean searchRetry = ViewDataBinding.safeUnbox(genreViewModelSearchRetry != null ? genreViewModelSearchRetry.getValue() : null);
                if ((dirtyFlags & 0x302L) != 0) {
                    if (searchRetry) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Example: retry holds true, so the container is View.VISIBLE. False or unset
                // gives View.GONE.
                containerVisibility = searchRetry ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Integer> genreViewModelSearchState = null;
                if (genreViewModel != null) {
                    // getSearchState is viewed as LiveData<Integer> through an unchecked cast,
                    // which the class-level SuppressWarnings covers.
                    genreViewModelSearchState = (LiveData<Integer>) (LiveData<?>) genreViewModel.getSearchState();
                }
                updateLiveDataRegistration(3, genreViewModelSearchState);
                if (genreViewModelSearchState != null) {
                    genreViewModelSearchStateGetValue = genreViewModelSearchState.getValue();
                }
            }
            // 0x350 includes 0x40, so a change in the empty LiveData also re-reads the loading
            // LiveData, because showError needs both values.
            if ((dirtyFlags & 0x350L) != 0) {
                LiveData<CoroutineState> genreViewModelSearchLoading = null;
                if (genreViewModel != null) {
                    genreViewModelSearchLoading = genreViewModel.getSearchLoading();
                }
                updateLiveDataRegistration(4, genreViewModelSearchLoading);
                // The error counts as present when the LiveData holds an Error state (the view
                // model also posts Start and Success there).
                hasSearchLoadingError = (genreViewModelSearchLoading != null ? genreViewModelSearchLoading.getValue() : null) instanceof CoroutineState.Error;
                if ((dirtyFlags & 0x350L) != 0) {
                    if (hasSearchLoadingError) {
                        // 0x8000 and 0x4000 change only the local copy. They choose whether the
                        // empty LiveData is read in the next block.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // the empty state is only read when there is no loading error
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<CoroutineState> genreViewModelSearchEmpty = null;
            if (genreViewModel != null) {
                genreViewModelSearchEmpty = genreViewModel.getSearchEmpty();
            }
            // When a loading error is present, this block is skipped and hasSearchEmptyError stays
            // false.
            updateLiveDataRegistration(6, genreViewModelSearchEmpty);
            hasSearchEmptyError = (genreViewModelSearchEmpty != null ? genreViewModelSearchEmpty.getValue() : null) instanceof CoroutineState.Error;
        }
        if ((dirtyFlags & 0x350L) != 0) {
            // Example: loading holds Error, so showError is true without reading the empty
            // LiveData. Loading holds Success and empty holds Error gives true. Neither holding
            // Error gives false, and the error view becomes GONE.
            boolean showError = hasSearchLoadingError || hasSearchEmptyError;
            if ((dirtyFlags & 0x350L) != 0) {
                if (showError) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            errorViewVisibility = showError ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x350L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The Boolean is passed on unchanged, so it is null when the view model, the LiveData
            // or its value is missing.
            this.loadingIndicator.setVisible(genreViewModelSearchLoadingFlagGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The Integer is passed on as read and can be null for the same reasons.
            this.progressBinding.setChecked(genreViewModelSearchStateGetValue);
        }
        // The includes are rebound after their values are set, so the new values apply in this
        // pass.
        executeBindingsOn(progressBinding);
        executeBindingsOn(loadingIndicator);
    }
}
