/*
 * Binds a search result screen to two variables, an ExpandableViewModel item model and a
 * SearchTagSectionsViewModel filter model. It observes their LiveData to drive an included header
 * binding, an included loading indicator, a content frame and an error view. Setters and LiveData
 * callbacks OR bits into mDirtyFlags. executeBindings takes and clears those bits, re-reads only
 * the LiveData whose mask matches, and adds its own branch bits to decide whether the empty state
 * must be read. It then sets the views and runs both included bindings.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flow2.SearchTagSectionsViewModel;
import app.livedata2.ExpandableViewModel;

import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class SearchResultBinding6 extends ItemListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots: root slot 0 includes one layout into slot 3 and the
        // loading-indicator layout into slot 4, and the ids fill slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"search_result_item_header", "component_loading_indicator"}, new int[]{3, 4}, new int[]{R.layout.search_result_item_header, R.layout.component_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    // views
    public final SelectionStateBinding loadingIndicator;

    // dirty flag
    public long mDirtyFlags = -1L;

    public SearchResultBinding6(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private SearchResultBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds an included layout's binding, so it is cast to CheckboxBinding rather than
        // to a view.
        super(bindingComponent, root, (LdsError) bindings[2], (FrameLayout) bindings[1],
                (CheckboxBinding) bindings[3], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]);
        this.errorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingIndicator = (SelectionStateBinding) bindings[4];
        this.setContainedBinding(this.loadingIndicator);
        this.contentFrame.setTag(null);
        // Both includes become contained bindings, so their rebind requests go through this
        // binding.
        this.setContainedBinding(this.contentHolder);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Both includes count as pending as well, because their passes run at the end of this
        // binding's executeBindings.
        if (this.contentHolder.hasPendingBindings()) return true;
        if (this.loadingIndicator.hasPendingBindings()) return true;
        return false;
    }

    @Override
    @SuppressWarnings("all")
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every read mask, so the first pass reads and registers every LiveData.
            mDirtyFlags = 0x200;
        }
        this.contentHolder.invalidateAll();
        this.loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("all")
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 22 sets the item model and id 28 the filter model; other ids return false.
        if (22 == variableId) {
            setItemModel((ExpandableViewModel) variable);
        } else if (28 == variableId) {
            setFilterModel((SearchTagSectionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItemModel(@Nullable final ExpandableViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // 0x80 appears only in mask 0x288, so a new item model re-reads just its expanded
            // state.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setFilterModel(@Nullable SearchTagSectionsViewModel filterModel) {
        this.filterModel = filterModel;
        synchronized (this) {
            // 0x100 is in every filter-model mask (0x301, 0x304, 0x310, 0x360), so a new filter
            // model re-reads all of its LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentHolder.setLifecycleOwner(lifecycleOwner);
        // LiveData observation in data binding needs a lifecycle owner, so both includes get the
        // same one as this binding.
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("all")
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids are the slots passed to the registration calls in executeBindings; each
        // case casts to the type stored there and sets the matching bit.
        switch (localFieldId) {
            case 0:
                return onChangeFilterModelQueryMapped((LiveData<Boolean>) object, fieldId);
            case 1:
                // Slot 1 is cast to a CheckboxBinding, not to a LiveData.
                return onChangeFilterModelSearch((CheckboxBinding) object, fieldId);
            case 2:
                return onChangeFilterModelSelection((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeItemModelExpandedState((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeFilterModelLoadingState((LiveData<Integer>) object, fieldId);
            case 5:
                return onChangeFilterModelQuery((LiveData<? extends CoroutineState.Error>) object, fieldId);
            case 6:
                return onChangeFilterModelEmpty((LiveData<? extends CoroutineState.Error>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterModelQueryMapped(final LiveData<Boolean> FilterModelQueryMapped, final int fieldId) {
        // Only fieldId 0, a change of the observed value itself, marks the binding dirty; each
        // handler below follows the same pattern with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeFilterModelSearch(final CheckboxBinding searchBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeFilterModelSelection(final LiveData<Boolean> FilterModelSelection, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeItemModelExpandedState(final LiveData<Boolean> ItemModelExpandedState, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeFilterModelLoadingState(final LiveData<Integer> FilterModelLoadingState, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeFilterModelQuery(final LiveData<? extends CoroutineState.Error> FilterModelQuery, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeFilterModelEmpty(final LiveData<? extends CoroutineState.Error> FilterModelEmpty, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpandableViewModel itemModel = this.itemModel;
        SearchTagSectionsViewModel filterModel = this.filterModel;
        LiveData<Boolean> itemModelExpandedState = null;
        Boolean safeUnboxItemModelExpandedState = null;
        LiveData<Boolean> filterModelQueryMapped = null;
        Boolean filterModelQueryMappedGetValue = null;
        boolean filterModelSelectionGetValueSafeUnbox = false;
        LiveData<Boolean> filterModelSelection = null;
        Boolean filterModelSelectionGetValue = null;
        LiveData<Integer> filterModelLoadingState = null;
        Integer filterModelLoadingStateGetValue = null;
        boolean filterModelQueryGetValueNotNull = false;
        boolean filterModelQueryFilterModelEmptyViewVISIBLEViewGONE = false;
        int filterModelQueryFilterModelEmptyViewVISIBLEViewGONEVISIBLEGONE = 0;
        int filterModelSelectionViewVISIBLEViewGONE = 0;
        LiveData<? extends CoroutineState> filterModelQuery = null;
        CoroutineState filterModelQueryGetValue = null;
        LiveData<? extends CoroutineState> filterModelEmpty = null;
        CoroutineState filterModelEmptyGetValue = null;
        boolean filterModelEmptyGetValueNotNull = false;

        // 0x288 combines full invalidation, a new item model and an expanded-state change.
        if ((dirtyFlags & 0x288L) != 0) {



                if (itemModel != null) {
                    // read itemModel.expandedState
                    itemModelExpandedState = itemModel.getExpandedState();
                }
                // Keeps expandedState registered in slot 3 so its changes set 0x8; a null item
                // model drops the earlier registration.
                updateLiveDataRegistration(3, itemModelExpandedState);


                if (itemModelExpandedState != null) {
                    // read itemModel.expandedState.getValue()
                    safeUnboxItemModelExpandedState = itemModelExpandedState.getValue();
                }
        }
        // 0x375 is the union of the four filter-model masks below, so the whole group is skipped
        // when none of them applies.
        if ((dirtyFlags & 0x375L) != 0) {
            // For example, after setFilterModel the flags hold 0x100, and 0x100 & 0x301 is
            // nonzero, so this block runs, as do the selection, loading and query blocks.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (filterModel != null) {
                        // read filterModel.queryMapped
                        filterModelQueryMapped = (LiveData<Boolean>) (LiveData<?>) filterModel.getQueryMapped();
                    }
                    // Registers queryMapped in slot 0; its value later drives the loading
                    // indicator.
                    updateLiveDataRegistration(0, filterModelQueryMapped);


                    if (filterModelQueryMapped != null) {
                        // read filterModel.queryMapped.getValue()
                        filterModelQueryMappedGetValue = filterModelQueryMapped.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (filterModel != null) {
                        // read filterModel.selection
                        filterModelSelection = (LiveData<Boolean>) (LiveData<?>) filterModel.getSelection();
                    }
                    updateLiveDataRegistration(2, filterModelSelection);


                    if (filterModelSelection != null) {
                        // read filterModel.selection.getValue()
                        filterModelSelectionGetValue = filterModelSelection.getValue();
                    }


                // read androidxDatabindingViewDataBindingSafeUnboxFilterModelSelectionGetValue
                filterModelSelectionGetValueSafeUnbox = ViewDataBinding.safeUnbox(filterModelSelectionGetValue);
                // safeUnbox above turns a null selection into false, so a missing value hides the
                // content frame with GONE.
                if((dirtyFlags & 0x304L) != 0) {
                    if(filterModelSelectionGetValueSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read androidxDatabindingViewDataBindingSafeUnboxFilterModelSelectionGetValue ? View.VISIBLE : View.GONE
                filterModelSelectionViewVISIBLEViewGONE = ((filterModelSelectionGetValueSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (filterModel != null) {
                        // read filterModel.loadingState
                        filterModelLoadingState = (LiveData<Integer>) (LiveData<?>) filterModel.getLoadingState();
                    }
                    // The Integer read here is later handed to contentHolder.setChecked unchanged,
                    // null included.
                    updateLiveDataRegistration(4, filterModelLoadingState);


                    if (filterModelLoadingState != null) {
                        // read filterModel.loadingState.getValue()
                        filterModelLoadingStateGetValue = filterModelLoadingState.getValue();
                    }
            }
            if ((dirtyFlags & 0x360L) != 0) {

                    if (filterModel != null) {
                        // read filterModel.query
                        filterModelQuery = filterModel.getQuery();
                    }
                    // Slot 5 holds the query LiveData, whose emissions set 0x20 and bring this
                    // block back.
                    updateLiveDataRegistration(5, filterModelQuery);


                    if (filterModelQuery != null) {
                        // read filterModel.query.getValue()
                        filterModelQueryGetValue = filterModelQuery.getValue();
                    }


                // read filterModel.query.getValue() instanceof Error (Start and Success are posted there too)
                filterModelQueryGetValueNotNull = filterModelQueryGetValue instanceof CoroutineState.Error;
                if((dirtyFlags & 0x360L) != 0) {
                    // Only a query without an Error sets 0x4000. This must happen before the empty block
                    // below, which runs only on 0x4000.
                    if(filterModelQueryGetValueNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // This runs only when the query branch found no Error, so while the query holds an Error
        // the empty LiveData is neither read nor re-registered, and its flag stays false.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (filterModel != null) {
                    // read filterModel.empty
                    filterModelEmpty = filterModel.getEmpty();
                }
                updateLiveDataRegistration(6, filterModelEmpty);


                if (filterModelEmpty != null) {
                    // read filterModel.empty.getValue()
                    filterModelEmptyGetValue = filterModelEmpty.getValue();
                }


            // read filterModel.empty.getValue() instanceof Error
            filterModelEmptyGetValueNotNull = filterModelEmptyGetValue instanceof CoroutineState.Error;
        }
        // For example, when the query holds an Error, 0x8000 was set and the empty block skipped,
        // yet the ternary takes its true branch. When the query holds no Error but the empty state
        // does, 0x4000 ran the empty block and its true result is used.
        if ((dirtyFlags & 0x360L) != 0) {

            // read query is Error ? true : empty is Error
            filterModelQueryFilterModelEmptyViewVISIBLEViewGONE = ((filterModelQueryGetValueNotNull) ? (true) : (filterModelEmptyGetValueNotNull));
            if((dirtyFlags & 0x360L) != 0) {
                if(filterModelQueryFilterModelEmptyViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // the error view shows when either the query or the empty state holds an error
            filterModelQueryFilterModelEmptyViewVISIBLEViewGONEVISIBLEGONE = ((filterModelQueryFilterModelEmptyViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x360L) != 0) {
            // api target 1

            this.errorView.setVisibility(filterModelQueryFilterModelEmptyViewVISIBLEViewGONEVISIBLEGONE);
        }
        // Bit 0x1 comes from queryMapped; its Boolean, possibly null, is passed to the loading
        // indicator's visible variable.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            this.loadingIndicator.setVisible(filterModelQueryMappedGetValue);
        }
        // The content frame follows the selection, so this runs on bit 0x4, a new filter model or
        // full invalidation.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            this.contentFrame.setVisibility(filterModelSelectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            this.contentHolder.setChecked(filterModelLoadingStateGetValue);
        }
        // Both includes run after their variables were set above, so they apply those values in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.contentHolder);
        ViewDataBinding.executeBindingsOn(this.loadingIndicator);
    }
}
