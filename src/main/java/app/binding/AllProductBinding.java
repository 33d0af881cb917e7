/*
 * Drives the visibility of a product list screen's scroll view, error view and product view from
 * five LiveData values exposed by FreeViewModel. Each LiveData is subscribed through a numbered
 * slot. When one changes, onFieldChange sets its bit in mDirtyFlags and a rebind follows.
 * setViewModel and invalidateAll set bits that cover every view. executeBindings takes and clears
 * the flags under the lock, reads only the LiveData the set bits call for, and chains the results
 * so the product view shows only when no error, order, genre, free-items or banner value blocks
 * it. The two-argument constructor maps the inflated views and schedules the first full pass.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.browse.viewmodel.FreeViewModel;

import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class AllProductBinding extends ProductListBinding {

    /**
     * Maps one view id to binding slot 4, the SwipeRefreshLayout passed on as refreshLayout, so
     * mapBindings finds that view by id instead of by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364125, 4);
    }

    /**
     * Hands the located views to the parent binding; the private array constructor calls it after
     * mapBindings has filled the slots.
     */
    public AllProductBinding(DataBindingComponent bindingComponent, View root, NestedScrollView scrollView,
            LdsError errorView, SwipeRefreshLayout refreshLayout, AllProductView productView) {
        super(bindingComponent, root, scrollView, errorView, refreshLayout, productView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending LiveData bits are dropped. Bit 0x40 is
                // in every mask executeBindings tests (0x7f, 0x6a, 0x64), so a full pass still
                // recomputes all three views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x40 set at construction, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows this binding did
        // not take it.
        if (23 == variableId) {
            setViewModel((FreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(FreeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of all three masks in executeBindings, so a new view model makes
            // every LiveData be read again and each slot be registered against the new model's
            // instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        // Schedules executeBindings rather than running it inline, so several changes before the
        // next pass are merged into one.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // genre, 1 free items, 2 error state, 3 banner state, 4 order state. Unknown slots return
        // false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGenreLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFreeItems((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelErrorState((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelBannerState((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelOrderState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGenreLiveData(LiveData viewModelGenreLiveData, int fieldId) {
        // Only fieldId 0 marks bit 0x1, and returning true asks for a rebind; the four handlers
        // below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreeItems(LiveData viewModelFreeItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorState(LiveData viewModelErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerState(LiveData viewModelBannerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderState(LiveData viewModelOrderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a LiveData change that arrives during
            // this pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FreeViewModel viewModel = this.viewModel;
        int noBannerState = 1;
        int gone = 8;
        Boolean noValue = null;
        int productVisibility = 0;
        LiveData freeItems;
        CoroutineState.Error freeItemsValue;
        int hasFreeItemsValue;
        boolean notErrorState;
        int scrollVisibility;
        // Bits 0x1 to 0x40 are the input bits; if none is set nothing is read. Bits from 0x80
        // upward are set only inside this method, to record which branch each intermediate value
        // took.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Mask 0x6a covers full rebind, view model, banner state and free items, the inputs of
            // the error view.
            long freeItemsFlags = dirtyFlags & 0x6aL;
            if (freeItemsFlags != 0L) {
                if (viewModel != null) {
                    freeItems = viewModel.getFreeItems();
                } else {
                    freeItems = null;
                }
                // Subscribes slot 1 to this LiveData, or clears it when null, so later changes
                // reach onChangeViewModelFreeItems.
                updateLiveDataRegistration(1, freeItems);
                if (freeItems != null) {
                    freeItemsValue = (CoroutineState.Error) freeItems.getValue();
                } else {
                    freeItemsValue = null;
                }
                if (freeItemsValue != null) {
                    hasFreeItemsValue = 1;
                } else {
                    hasFreeItemsValue = 0;
                }
                if (freeItemsFlags != 0L) {
                    if (hasFreeItemsValue != 0) {
                        // A value in free items sets 0x40000; otherwise 0x20000 is set, and that
                        // bit is what lets the banner block below read bannerState. The banner is
                        // therefore consulted only when free items has no value.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                hasFreeItemsValue = 0;
                freeItems = null;
                freeItemsValue = null;
            }
            LiveData errorState;
            if (viewModel != null) {
                errorState = viewModel.getErrorState();
            } else {
                errorState = null;
            }
            updateLiveDataRegistration(2, errorState);
            // safeUnbox turns a null LiveData or a null value into false, so a missing error state
            // counts as no error.
            boolean errorStateValue = ViewDataBinding.safeUnbox(errorState != null ? (Boolean) errorState.getValue() : null);
            if ((dirtyFlags & 0x64L) != 0L) {
                dirtyFlags |= errorStateValue ? 16384L : 8192L;
            }
            notErrorState = !errorStateValue;
            if ((dirtyFlags & 0x7fL) != 0L) {
                if (!errorStateValue) {
                    // No error sets 0x100, the bit that lets the order state be read below. With
                    // an error the order state is skipped and idleState stays false.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Example: with error state false the scroll view gets 8 (View.GONE); with error state
            // true it gets 0 (View.VISIBLE).
            scrollVisibility = (dirtyFlags & 0x64L) != 0L && !errorStateValue ? 8 : 0;
        } else {
            scrollVisibility = 0;
            notErrorState = false;
            hasFreeItemsValue = 0;
            freeItems = null;
            freeItemsValue = null;
        }
        LiveData bannerState;
        CoroutineState.Error bannerStateValue;
        int hasErrorValue;
        // Reached only through bit 0x20000, that is when free items has no value; hasErrorValue
        // then tells whether bannerState holds a value.
        if ((0x20000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                bannerState = viewModel.getBannerState();
            } else {
                bannerState = null;
            }
            updateLiveDataRegistration(3, bannerState);
            if (bannerState != null) {
                bannerStateValue = (CoroutineState.Error) bannerState.getValue();
            } else {
                bannerStateValue = null;
            }
            if (bannerStateValue != null) {
                hasErrorValue = 1;
            } else {
                hasErrorValue = 0;
            }
        } else {
            hasErrorValue = 0;
            bannerState = null;
            bannerStateValue = null;
        }
        boolean idleState;
        if ((0x100L & dirtyFlags) != 0L) {
            LiveData orderState;
            if (viewModel != null) {
                orderState = viewModel.getOrderState();
            } else {
                orderState = null;
            }
            updateLiveDataRegistration(4, orderState);
            // A null or false order state gives idleState true.
            idleState = !ViewDataBinding.safeUnbox(orderState != null ? (Boolean) orderState.getValue() : null);
        } else {
            idleState = false;
        }
        long idleFlags = dirtyFlags & 0x7fL;
        if (idleFlags != 0L) {
            // idleState is forced false while the error state is true. The result picks bit 0x1000
            // (idle) or 0x800, and only 0x1000 lets the genre LiveData be read.
            if (!notErrorState) {
                idleState = false;
            }
            if (idleFlags != 0L) {
                if (idleState) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            idleState = false;
        }
        long errorFlags = dirtyFlags & 0x6aL;
        int errorVisibility;
        if (errorFlags != 0L) {
            // hasErrorValue is 1 if free items has a value or, when it has none, the banner state
            // does. Example: free items null and a banner value present gives 1, so
            // errorVisibility is 0 and the error view shows; both null gives 8 and hides it.
            if (hasFreeItemsValue != 0) {
                hasErrorValue = 1;
            }
            if (errorFlags != 0L) {
                dirtyFlags |= hasErrorValue != 0 ? 1048576L : 524288L;
            }
            if (hasErrorValue == 0) {
                errorVisibility = 8;
            } else {
                errorVisibility = 0;
            }
        } else {
            errorVisibility = 0;
        }
        boolean noGenre;
        if ((dirtyFlags & 0x1000L) != 0L) {
            LiveData genreLiveData;
            if (viewModel != null) {
                genreLiveData = viewModel.getGenreLiveData();
            } else {
                genreLiveData = null;
            }
            updateLiveDataRegistration(0, genreLiveData);
            // noValue is null on every path, so a null genreLiveData unboxes to false and noGenre
            // becomes true.
            noGenre = !ViewDataBinding.safeUnbox(genreLiveData != null ? (Boolean) genreLiveData.getValue() : noValue);
        } else {
            noGenre = false;
        }
        long genreFlags = dirtyFlags & 0x7fL;
        if (genreFlags != 0L) {
            // noGenre survives only when the screen is idle; bit 0x10000 then allows the free
            // items check below.
            if (!idleState) {
                noGenre = false;
            }
            if (genreFlags != 0L) {
                if (noGenre) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            noGenre = false;
        }
        int noFreeItems;
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                // Reading and registering free items again keeps slot 1 subscribed on passes where
                // mask 0x6a was clear and the first block did not run.
                freeItems = viewModel.getFreeItems();
            }
            updateLiveDataRegistration(1, freeItems);
            // When freeItems is null, the check falls back to freeItemsValue from the first block.
            if ((freeItems != null ? (CoroutineState.Error) freeItems.getValue() : freeItemsValue) == null) {
                noFreeItems = 1;
            } else {
                noFreeItems = 0;
            }
        } else {
            noFreeItems = 0;
        }
        long freeItemsCheckFlags = dirtyFlags & 0x7fL;
        if (freeItemsCheckFlags != 0L) {
            // noFreeItems is forced to 0 unless noGenre held, and bit 0x400 then gates the banner
            // check.
            if (!noGenre) {
                noFreeItems = 0;
            }
            if (freeItemsCheckFlags != 0L) {
                if (noFreeItems != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            noFreeItems = 0;
        }
        // noBannerState starts at 1 and drops to 0 when the banner state has a value or this check
        // is not reached.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (viewModel != null) {
                bannerState = viewModel.getBannerState();
            }
            updateLiveDataRegistration(3, bannerState);
            if ((bannerState != null ? (CoroutineState.Error) bannerState.getValue() : bannerStateValue) != null) {
                noBannerState = 0;
            }
        } else {
            noBannerState = 0;
        }
        long productFlags = dirtyFlags & 0x7fL;
        if (productFlags != 0L) {
            // Example: error false, order null, genre false, free items null and banner null keep
            // every flag at 1, so productVisibility is 0 (visible). If order state is true,
            // idleState is false, so noGenre, noFreeItems and noBannerState all fall to 0 and the
            // product view gets 8 (gone).
            if (noFreeItems == 0) {
                noBannerState = 0;
            }
            if (productFlags != 0L) {
                dirtyFlags |= noBannerState != 0 ? 4194304L : 2097152L;
            }
            productVisibility = noBannerState != 0 ? 0 : gone;
        }
        // Each view is written only when a bit of its own mask is set. A change to the order state
        // alone (0x10) updates the product view but leaves the scroll and error views untouched.
        if ((dirtyFlags & 0x64L) != 0L) {
            this.scrollView.setVisibility(scrollVisibility);
        }
        if ((dirtyFlags & 0x6aL) != 0L) {
            this.errorView.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x7fL) != 0L) {
            this.productView.setVisibility(productVisibility);
        }
    }

    // Bits 0-4 mark changed LiveData fields, bit 5 the view model, bit 6 a full rebind.
    public long mDirtyFlags;

    /**
     * Finds the views of layout free_contents_fragment by their tags and ids, then binds them.
     */
    public AllProductBinding(DataBindingComponent bindingComponent, View root) {
        // Fills five slots: 0 the ConstraintLayout root, 1 the product view, 2 the scroll view, 3
        // the error view and 4 the refresh layout found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AllProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (NestedScrollView) bindings[2], (LdsError) bindings[3], (SwipeRefreshLayout) bindings[4], (AllProductView) bindings[1]);
        // Sets every bit at once; invalidateAll below then overwrites this with the full-rebind
        // bit 0x40.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[2]).setTag(null);
        ((LdsError) bindings[3]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AllProductView) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
