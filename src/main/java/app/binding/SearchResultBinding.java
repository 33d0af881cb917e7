/*
 * Binds a screen made of an error view, a loading container, a list, a swipe refresh layout and
 * two included layouts with their own bindings. Two variables feed it: a presenter (id 22) and a
 * refresh listener (id 28). Each setter marks its own dirty bit, and executeBindings re-reads,
 * re-registers and applies only the LiveData groups whose bits are set. LiveData changes arrive in
 * onFieldChange as field ids 0 to 6 and mark their bits, so the next pass reapplies just the
 * dependent views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livedata2.ExpandableViewModel;
import app.search5.SearchViewModel;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class SearchResultBinding extends RefreshListBinding2 {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final SelectionStateBinding headerBinding;
    /**
     * Bits 1, 2, 4, 8, 16 and 64 stand for LiveData fields 0, 1, 2, 3, 4 and 6; bit 32 is field 5,
     * 128 is the presenter, 256 the refresh listener and 512 a full invalidation. Bits from 1024
     * up are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        INCLUDES = includedLayouts;
        // Two includes sit under the root (group 0), in slots 3 and 4, each with its own layout
        // id.
        includedLayouts.setIncludes(0, new String[]{"search_result_item_header", "component_loading_indicator"}, new int[]{3, 4}, new int[]{2131559011, 2131558573});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131364294, 5);
        sparseIntArray.put(2131364293, 6);
    }

    /**
     * Inflates layout search_result_all_fragment (the "all" search result tab) and binds it
     * directly; the two includes go through the mapper's own cases.
     */
    public static SearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching, because LayoutInflater returns root rather than the new view
        // when attaching; root still supplies the layout params.
        View view = inflater.inflate(2131559006, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new SearchResultBinding(view, DataBindingUtil.getDefaultComponent());
    }

    public SearchResultBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private SearchResultBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // The parent receives the error view from slot 2, the loading container from slot 1, a
        // binding from slot 3, the RecyclerView from slot 6 and the SwipeRefreshLayout from slot
        // 5.
        super(dataBindingComponent, view, (LdsError) mapBindings[2], (FrameLayout) mapBindings[1], (CheckboxBinding) mapBindings[3], (RecyclerView) mapBindings[6], (SwipeRefreshLayout) mapBindings[5]);
        this.dirtyFlags = -1;
        this.errorView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        SelectionStateBinding selectionStateBinding = (SelectionStateBinding) mapBindings[4];
        this.headerBinding = selectionStateBinding;
        // Slot 4 holds the second include's binding; registering it as contained makes this
        // binding its container for rebind requests.
        setContainedBinding(selectionStateBinding);
        this.loadingContainer.setTag(null);
        setContainedBinding(this.listAdapter);
        setRootTag(view);
        // Replaces the -1 set above with bit 512, which all six group masks in executeBindings
        // include, so the first pass reads every source.
        invalidateAll();
    }

    @Override
    public final void setPresenter(ExpandableViewModel expandableViewModel) {
        this.presenter = expandableViewModel;
        synchronized (this) {
            // Bit 128 appears only in mask 644, so a new presenter refreshes just the
            // expanded-state registration.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setRefreshListener(SearchViewModel searchViewModel) {
        this.refreshListener = searchViewModel;
        synchronized (this) {
            // Bit 256 is in masks 769, 770, 776 and 848, so a new listener re-reads every LiveData
            // it supplies.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExpandableViewModel expandableViewModel = this.presenter;
        SearchViewModel searchViewModel = this.refreshListener;
        // 644 = 512 | 128 | 4, so this runs on a full invalidation, a new presenter or a change in
        // the expanded-state LiveData.
        if ((j & 644) != 0) {
            LiveData liveData = expandableViewModel != null ? expandableViewModel.getExpandedState() : null;
            // Registering under field id 2 replaces any earlier LiveData, so later changes call
            // onFieldChange with id 2 and set bit 4.
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
                liveData.getValue();
            }
        }
        Boolean bool;
        int i;
        Integer value;
        boolean z;
        // 859 is the union of the four refresh-listener masks below, so this block is skipped when
        // none of them is dirty.
        if ((j & 859) != 0) {
            // 769 = 512 | 256 | 1, the title-state LiveData registered as field 0; its value may
            // stay null.
            if ((j & 769) != 0) {
                LiveData liveData = searchViewModel != null ? searchViewModel.getStateTitle() : null;
                updateLiveDataRegistration(0, liveData);
                bool = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                bool = null;
            }
            if ((j & 770) != 0) {
                LiveData liveData = searchViewModel != null ? searchViewModel.getRefresh() : null;
                updateLiveDataRegistration(1, liveData);
                // A null LiveData or null value unboxes to false, which hides the loading
                // container (8, GONE); true shows it (0, VISIBLE).
                boolean safeUnbox = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((j & 770) != 0) {
                    j |= safeUnbox ? 8192L : 4096L;
                }
                i = safeUnbox ? 0 : 8;
            } else {
                i = 0;
            }
            // 776 = 512 | 256 | 8, the result LiveData at field 3, whose value is passed as it is,
            // possibly null, to setChecked.
            if ((j & 776) != 0) {
                LiveData liveData = searchViewModel != null ? searchViewModel.getResult() : null;
                updateLiveDataRegistration(3, liveData);
                value = liveData != null ? (Integer) liveData.getValue() : null;
            } else {
                value = null;
            }
            // 848 = 512 | 256 | 16 | 64, so both error sources (fields 4 and 6) share one group
            // because they drive the same view.
            if ((j & 848) != 0) {
                LiveData liveData = searchViewModel != null ? searchViewModel.getState() : null;
                updateLiveDataRegistration(4, liveData);
                z = (liveData != null ? (CoroutineState.Error) liveData.getValue() : null) != null;
                if ((j & 848) != 0) {
                    // Bit 16384 is set only when the first source holds no error, and it gates the
                    // second read below.
                    j |= z ? 32768L : 16384L;
                }
            } else {
                z = false;
            }
        } else {
            bool = null;
            value = null;
            i = 0;
            z = false;
        }
        // The second error source is only read when the first one holds no error
        boolean z2;
        if ((j & 16384) != 0) {
            LiveData liveData = searchViewModel != null ? searchViewModel.errorState() : null;
            updateLiveDataRegistration(6, liveData);
            z2 = (liveData != null ? (CoroutineState.Error) liveData.getValue() : null) != null;
        } else {
            z2 = false;
        }
        int i3;
        if ((j & 848) != 0) {
            // If either source holds an error, errorView is shown. For example, state holds an
            // Error, so z is true, z2 becomes true and the view is VISIBLE (0); with neither
            // holding one it is GONE (8).
            if (z) {
                z2 = true;
            }
            if ((j & 848) != 0) {
                j |= z2 ? 2048L : 1024L;
            }
            i3 = z2 ? 0 : 8;
        } else {
            i3 = 0;
        }
        if ((j & 848) != 0) {
            this.errorView.setVisibility(i3);
        }
        if ((j & 769) != 0) {
            this.headerBinding.setVisible(bool);
        }
        if ((j & 770) != 0) {
            this.loadingContainer.setVisibility(i);
        }
        if ((j & 644) != 0) {
            this.listAdapter.getClass();
        }
        if ((j & 776) != 0) {
            this.listAdapter.setChecked(value);
        }
        // Both included bindings run after this binding's own views are applied, on every pass.
        ViewDataBinding.executeBindingsOn(this.listAdapter);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three bindings counts, matching how invalidateAll and
        // executeBindings cover all three.
        if (this.listAdapter.hasPendingBindings() || this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        // The includes are invalidated as well, so the next pass rebinds them fully.
        this.listAdapter.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field id n sets bit 1 << n, and field 5 is a binding rather than a LiveData. Only
        // property id 0 counts; any other property id returns false without marking anything.
        switch (i) {
            case 0:
                LiveData liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                LiveData liveData2 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                LiveData liveData3 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                LiveData liveData4 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                LiveData liveData5 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                CheckboxBinding checkboxBinding = (CheckboxBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            case 6:
                LiveData liveData6 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listAdapter.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner so their LiveData observers follow this binding's
        // lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids other than 22 and 28 return false and leave both variables unchanged.
        if (22 == i) {
            setPresenter((ExpandableViewModel) obj);
            return true;
        } else if (28 != i) {
            return false;
        } else {
            setRefreshListener((SearchViewModel) obj);
            return true;
        }
    }
}
