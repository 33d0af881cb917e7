/*
 * Drives a page with a swipe-to-refresh list, two empty views, two error views and an included
 * loading indicator from LiveData values on a view model. Setting the view model, or a change in
 * any observed LiveData, sets a dirty bit and requests a rebind. executeBindings then snapshots
 * and clears the bits, re-reads only the LiveData whose bits are set, re-registers observers for
 * them and writes the resulting visibilities. Derived bits above 0x200 carry earlier results into
 * later steps, and the included indicator binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.feed.ComicRentalViewModel;

public final class PageListBinding extends BaseLoadingPageBinding {

    /**
     * The root view at slot 0 contains one included layout, whose binding fills slot 7 of a
     * 20-slot bindings array.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(20);
    public static final SparseIntArray viewIds;

    static {
        includedLayouts.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{7}, new int[]{2131558573});
        // viewIds maps view ids to slots 8 to 19 of the bindings array. mapBindings uses it to
        // fill those slots with views found by id rather than by binding tag.
        viewIds = new SparseIntArray();
        viewIds.put(2131364133, 8);
        viewIds.put(2131364170, 9);
        viewIds.put(2131364171, 10);
        viewIds.put(2131364131, 11);
        viewIds.put(2131364134, 12);
        viewIds.put(2131364137, 13);
        viewIds.put(2131364135, 14);
        viewIds.put(2131364139, 15);
        viewIds.put(2131364140, 16);
        viewIds.put(2131364138, 17);
        viewIds.put(2131364136, 18);
        viewIds.put(2131364132, 19);
    }

    /**
     * Bits 0x1 to 0x80 mark the LiveData observed under local field ids 0 to 7, 0x100 marks a new
     * view model and 0x200 marks full invalidation. executeBindings adds higher bits only to its
     * local copy. Starting at -1 keeps every bit set until the constructor's invalidateAll
     * replaces it with 0x200.
     */
    public long dirtyFlags = -1L;
    public ComicRentalViewModel viewModel;
    public final SelectionStateBinding loadingIndicatorBinding;

    public PageListBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root and returns 20 slots: tagged views at 0 to 6, the included
        // binding at 7 and views matched by id at 8 to 19.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIds));
    }

    private PageListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root,
                ((ConstraintLayout) bindings[8]),
                ((ConstraintLayout) bindings[13]),
                bindingComponent,
                ((RecyclerView) bindings[2]),
                ((SwipeRefreshLayout) bindings[1]),
                ((MaterialButton) bindings[11]),
                ((MaterialButton) bindings[12]),
                ((MaterialButton) bindings[14]),
                ((MaterialButton) bindings[18]),
                ((MaterialButton) bindings[17]),
                ((MaterialButton) bindings[15]),
                ((MaterialButton) bindings[16]),
                ((TextInputEditText) bindings[10]),
                ((TextInputLayout) bindings[9]),
                ((LdsEmpty) bindings[3]),
                ((LdsEmpty) bindings[4]),
                ((LdsError) bindings[5]),
                ((LdsError) bindings[6]));
        // Only the views found by binding tag have their tags cleared. Views found only by id keep
        // their tags.
        this.empty.setTag(null);
        this.ldsEmpty4.setTag(null);
        this.error.setTag(null);
        this.headerError.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingIndicatorBinding = ((SelectionStateBinding) bindings[7]);
        // setContainedBinding makes this binding the parent of the included one, so the included
        // binding's rebind requests go through this binding.
        setContainedBinding(this.loadingIndicatorBinding);
        this.list.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than ORed. 0x200 alone is enough because every mask
            // executeBindings applies to the stored bits includes it, so the next pass evaluates
            // all of them.
            dirtyFlags = 0x200L;
        }
        loadingIndicatorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding has dirty bits or if the included indicator binding
        // does. The included one is checked outside this lock.
        if (loadingIndicatorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is accepted, which is the id setViewModel notifies. Any other id
        // returns false, and a value under 23 that is not a ComicRentalViewModel throws
        // ClassCastException.
        if (23 == variableId) {
            setViewModel((ComicRentalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ComicRentalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every mask that reads the model directly, so the next pass re-reads six
            // LiveData from the new model. The started and empty values are read again only if
            // loading is true or the filter error is null. A null model makes each value count as
            // null.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding needs the same owner for its own LiveData observation and for
        // scheduling its rebinds.
        loadingIndicatorBinding.setLifecycleOwner(owner);
    }

    // Each observed LiveData owns one dirty bit, indexed by its local field id.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is what LiveData observers report for a value change, and returning true makes
        // the base class request a rebind. Any other fieldId, or a local field id above 7, leaves
        // the flags untouched.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A change that arrives during evaluation
        // therefore sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ComicRentalViewModel viewModel = this.viewModel;
        // Starts as INVISIBLE. The list is shown only if both the loading check and the started
        // check below pass.
        int contentVisibility = View.INVISIBLE;
        boolean filterErrorIsNull;
        LiveData<CoroutineState.Error> orderLiveData;
        CoroutineState.Error orderError;
        int secondErrorVisibility;
        boolean loading;
        int refreshVisibility;
        int secondEmptyVisibility;
        int emptyVisibility;
        Boolean refreshing;
        // 0x3ff covers the eight field bits, the model bit and the invalidate bit. When none of
        // them is set, the defaults in the final else branch are used.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Runs when field 1, 2 or 4 changed, or when the model changed or everything was
            // invalidated. updateLiveDataRegistration observes the current LiveData under id 1 and
            // drops the previous observer when the LiveData changed or is null. 0x2000 records a
            // null filter error and gates reading the empty LiveData below; 0x1000 records an
            // error that is present.
            long filterFlags = dirtyFlags & 0x316L;
            if (filterFlags != 0L) {
                LiveData<CoroutineState.Error> filterLiveData;
                if (viewModel != null) {
                    filterLiveData = viewModel.getRefreshStateLiveData();
                } else {
                    filterLiveData = null;
                }
                updateLiveDataRegistration(1, filterLiveData);
                filterErrorIsNull = (filterLiveData != null ? filterLiveData.getValue() : null) == null;
                if (filterFlags != 0L) {
                    if (filterErrorIsNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                filterErrorIsNull = false;
            }
            // The header error is VISIBLE while the order LiveData holds an error, and GONE when
            // it holds null or the model is null. The value is also kept in orderError for the
            // error-view step.
            long orderFlags = dirtyFlags & 0x304L;
            if (orderFlags != 0L) {
                if (viewModel != null) {
                    orderLiveData = viewModel.getOrderLiveData();
                } else {
                    orderLiveData = null;
                }
                updateLiveDataRegistration(2, orderLiveData);
                if (orderLiveData != null) {
                    orderError = orderLiveData.getValue();
                } else {
                    orderError = null;
                }
                boolean orderErrorIsNull = orderError == null;
                if (orderFlags != 0L) {
                    dirtyFlags |= orderErrorIsNull ? 0x40000L : 0x80000L;
                }
                secondErrorVisibility = orderErrorIsNull ? View.GONE : View.VISIBLE;
            } else {
                secondErrorVisibility = View.VISIBLE;
                orderLiveData = null;
                orderError = null;
            }
            // Uses field id 3, where a null or false value unboxes to false. 0x200000 records that
            // loading is true and causes the started value to be read below. The swipe refresh
            // view is recomputed only for bit 0x8, a model change or invalidation. Example:
            // loading true gives VISIBLE, and loading false gives INVISIBLE.
            long loadingFlags = dirtyFlags & 0x309L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getFilterLiveData();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(3, loadingLiveData);
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                if (loadingFlags != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x308L) != 0L) {
                    dirtyFlags |= loading ? 0x2000000L : 0x1000000L;
                }
                refreshVisibility = (dirtyFlags & 0x308L) != 0L && !loading ? View.INVISIBLE : View.VISIBLE;
            } else {
                loading = false;
                refreshVisibility = View.VISIBLE;
            }
            // The second empty view follows the enabled state: VISIBLE when it is true, GONE when
            // it is false or null.
            long enabledFlags = dirtyFlags & 0x320L;
            if (enabledFlags != 0L) {
                LiveData<Boolean> enabledState;
                if (viewModel != null) {
                    enabledState = viewModel.getEnabledState();
                } else {
                    enabledState = null;
                }
                updateLiveDataRegistration(5, enabledState);
                boolean enabled = ViewDataBinding.safeUnbox(enabledState != null ? enabledState.getValue() : null);
                if (enabledFlags != 0L) {
                    dirtyFlags |= enabled ? 0x20000L : 0x10000L;
                }
                if (!enabled) {
                    secondEmptyVisibility = View.GONE;
                } else {
                    secondEmptyVisibility = View.VISIBLE;
                }
            } else {
                secondEmptyVisibility = View.VISIBLE;
            }
            // The first empty view is VISIBLE only when the Boolean under field 6 is true; false
            // or null gives GONE.
            long noResultFlags = dirtyFlags & 0x340L;
            if (noResultFlags != 0L) {
                LiveData<Boolean> noResultLiveData;
                if (viewModel != null) {
                    noResultLiveData = viewModel.getRefreshLiveData();
                } else {
                    noResultLiveData = null;
                }
                updateLiveDataRegistration(6, noResultLiveData);
                boolean noResult = ViewDataBinding.safeUnbox(noResultLiveData != null ? noResultLiveData.getValue() : null);
                if (noResultFlags != 0L) {
                    dirtyFlags |= noResult ? 0x800000L : 0x400000L;
                }
                if (!noResult) {
                    emptyVisibility = View.GONE;
                } else {
                    emptyVisibility = View.VISIBLE;
                }
            } else {
                emptyVisibility = View.VISIBLE;
            }
            // The raw Boolean is handed to the indicator's setVisible, so a null value or a null
            // model passes null rather than false.
            if ((dirtyFlags & 0x380L) != 0L) {
                LiveData<Boolean> refreshLiveData;
                if (viewModel != null) {
                    refreshLiveData = viewModel.getRefreshLiveData();
                } else {
                    refreshLiveData = null;
                }
                updateLiveDataRegistration(7, refreshLiveData);
                if (refreshLiveData != null) {
                    refreshing = refreshLiveData.getValue();
                } else {
                    refreshing = null;
                }
            } else {
                refreshing = null;
            }
        } else {
            // No stored bit is set. These defaults never reach the views, because each view write
            // below is guarded by a mask on stored bits.
            secondErrorVisibility = View.VISIBLE;
            filterErrorIsNull = false;
            loading = false;
            refreshVisibility = View.VISIBLE;
            secondEmptyVisibility = View.VISIBLE;
            emptyVisibility = View.VISIBLE;
            orderLiveData = null;
            refreshing = null;
            orderError = null;
        }
        boolean started;
        // The started value, under field id 0, is read and registered only when 0x200000 recorded
        // that loading is true. A null value counts as false.
        if ((dirtyFlags & 0x200000L) != 0L) {
            LiveData<Boolean> startLiveData;
            if (viewModel != null) {
                startLiveData = viewModel.getRefreshResultLiveData();
            } else {
                startLiveData = null;
            }
            updateLiveDataRegistration(0, startLiveData);
            started = ViewDataBinding.safeUnbox(startLiveData != null ? startLiveData.getValue() : null);
        } else {
            started = false;
        }
        // true only while neither the filter nor the empty LiveData holds an error
        boolean noErrors;
        if ((dirtyFlags & 0x2000L) != 0L) {
            LiveData<CoroutineState.Error> emptyLiveData;
            if (viewModel != null) {
                emptyLiveData = viewModel.getEmptyLiveData();
            } else {
                emptyLiveData = null;
            }
            updateLiveDataRegistration(4, emptyLiveData);
            noErrors = (emptyLiveData != null ? emptyLiveData.getValue() : null) == null;
        } else {
            noErrors = false;
        }
        // Example: a filter error is present, so 0x1000 was set, the empty LiveData is skipped and
        // noErrors is false. This sets 0x400, which makes the order value be checked next.
        long errorFlags = dirtyFlags & 0x316L;
        if (errorFlags != 0L) {
            if (!filterErrorIsNull) {
                noErrors = false;
            }
            if (errorFlags != 0L) {
                if (noErrors) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            noErrors = false;
        }
        // The list is shown only when loading and started are both true. For example, loading true
        // with started false, or loading false with any started value, leaves contentVisibility as
        // INVISIBLE.
        long loadingFlags = dirtyFlags & 0x309L;
        if (loadingFlags != 0L) {
            if (!loading) {
                started = false;
            }
            if (loadingFlags != 0L) {
                dirtyFlags |= started ? 0x8000L : 0x4000L;
            }
            if (started) {
                contentVisibility = View.VISIBLE;
            }
        } else {
            contentVisibility = View.VISIBLE;
        }
        boolean hideErrorView;
        // Reached only when an error exists (0x400). The order LiveData is fetched again because
        // the order step may not have run in this pass.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (viewModel != null) {
                orderLiveData = viewModel.getOrderLiveData();
            }
            updateLiveDataRegistration(2, orderLiveData);
            hideErrorView = (orderLiveData != null ? orderLiveData.getValue() : orderError) != null;
        } else {
            hideErrorView = false;
        }
        long errorViewFlags = dirtyFlags & 0x316L;
        int errorVisibility;
        // hideErrorView is true when there are no errors or when an order error is present. The
        // error view is therefore VISIBLE only when the filter or empty value holds an error and
        // the order value is null. Example: a filter error with a null order value gives VISIBLE,
        // and no errors at all gives GONE.
        if (errorViewFlags != 0L) {
            if (noErrors) {
                hideErrorView = true;
            }
            if (errorViewFlags != 0L) {
                dirtyFlags |= !hideErrorView ? 0x8000000L : 0x4000000L;
            }
            errorVisibility = !hideErrorView ? View.VISIBLE : View.GONE;
        } else {
            errorVisibility = View.VISIBLE;
        }
        // Each view is written only when a bit its value depends on is set, so views whose inputs
        // did not change are left alone.
        if ((dirtyFlags & 0x340L) != 0L) {
            this.empty.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.ldsEmpty4.setVisibility(secondEmptyVisibility);
        }
        if ((dirtyFlags & 0x316L) != 0L) {
            this.error.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.headerError.setVisibility(secondErrorVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            loadingIndicatorBinding.setVisible(refreshing);
        }
        // setSelected(FALSE) is applied only on full invalidation, because no LiveData or model
        // value feeds it.
        if ((dirtyFlags & 0x200L) != 0L) {
            loadingIndicatorBinding.setSelected(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x309L) != 0L) {
            this.list.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.swipeRefresh.setVisibility(refreshVisibility);
        }
        // Runs the included indicator binding's pending bindings after this binding's own writes.
        ViewDataBinding.executeBindingsOn(loadingIndicatorBinding);
    }
}
