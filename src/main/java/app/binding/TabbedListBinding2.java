/*
 * Binds a tabbed coin list screen to a CoinStateViewModel. Five LiveData values from it decide
 * whether the error, empty, list and refresh views are shown and whether the included appBarCover
 * binding is visible. setViewModel and LiveData changes set bits in mDirtyFlags; executeBindings
 * snapshots and clears them, re-reads the changed sources and updates only the views they affect.
 * appBarCover receives this binding's invalidation and lifecycle owner, counts toward
 * hasPendingBindings and runs its own bindings last. Bits: 0x1 selected coin, 0x2 loading error,
 * 0x4 header, 0x8 coin list, 0x10 rental, 0x20 coupon, 0x40 view model, 0x80 full rebind.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coin.viewmodel.CoinStateViewModel;
import app.util7.MiscUtilsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class TabbedListBinding2 extends TabbedListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * Taken from slot 1; it gets the extra-view setup only on full rebinds.
     */
    public final AppBarLayout appBar;

    public TabbedListBinding2(
            View root,
            DataBindingComponent bindingComponent
    ) {

        // Ten slots: 0 root, 1 app bar, 2 layout holding the include, 3 refresh, 4 recycler, 5
        // empty, 6 error, 7 included binding, 8 toolbar, 9 tabs.
        this(root,
             bindingComponent,
             ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
        );
    }

    private TabbedListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent,
              root,
              (LdsError) bindings[6],
              (SelectionStateBinding) bindings[7],
              (LdsEmpty) bindings[5],
              (RecyclerView) bindings[4],
              (SwipeRefreshLayout) bindings[3],
              (TabLayout) bindings[9],
              (MaterialToolbar) bindings[8]
        );

        mDirtyFlags = -1L;
        error.setTag(null);
        // appBarCover is set by the super call from slot 7; registering it makes this binding its
        // container.
        setContainedBinding(appBarCover);
        empty.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        appBar = (AppBarLayout) bindings[1];
        appBar.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        recycler.setTag(null);
        refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CoinStateViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every view-model mask, so a new view model re-reads each source; the
            // selected coin is read only when the coin list value is true.
            this.mDirtyFlags |= 0x40L;
        }

        // 23 is the id setVariable maps to the view model.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        CoinStateViewModel viewModel;
        LiveData<Boolean> selectedCoin;
        boolean selectedCoinValue = false;
        LiveData<Boolean> rental;
        boolean rentalValue;
        LiveData<CoroutineState.Error> loading;
        CoroutineState.Error loadingValue;
        boolean loadingValueNull;
        LiveData<Boolean> coinList;
        boolean coinListValue = false;
        LiveData<Boolean> coupon;
        Boolean couponValue = null;
        int errorVISIBLE = 0;
        int emptyVISIBLE = 0;
        int recyclerINVISIBLE = 0;
        int refreshINVISIBLE = 0;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        viewModel = this.viewModel;

        // 0xFB combines every source bit except 0x4, so the nested blocks are skipped when only
        // the header bit is set.
        if ((dirtyFlags & 0xFBL) != 0) {

            if ((dirtyFlags & 0xC2L) != 0) {

                loading = viewModel != null ? viewModel.getLoadingLiveData() : null;
                updateLiveDataRegistration(1, loading);
                loadingValue = loading != null ? loading.getValue() : null;
                // True when the LiveData holds any error object; a null LiveData or null value
                // gives false and hides the error view.
                loadingValueNull = loadingValue != null;

                if ((dirtyFlags & 0xC2L) != 0) {

                    dirtyFlags |= loadingValueNull ? 0x200L : 0x100L;
                }

                errorVISIBLE = loadingValueNull ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xC9L) != 0) {

                coinList = viewModel != null ? viewModel.getCoinListLiveData() : null;
                updateLiveDataRegistration(3, coinList);
                // A missing coin-list value unboxes to false.
                coinListValue = ViewDataBinding.safeUnbox(coinList != null ? coinList.getValue() : null);

                // 0x2000 marks that the selected coin still has to be read
                if ((dirtyFlags & 0xC9L) != 0) {

                    dirtyFlags |= coinListValue ? 0x2000L : 0x1000L;
                }

                if ((dirtyFlags & 0xC8L) != 0) {

                    dirtyFlags |= coinListValue ? 0x20000L : 0x10000L;
                }

                // Example: a false coin list makes the refresh layout INVISIBLE, keeping its space
                // in the layout, and a true one makes it VISIBLE.
                refreshINVISIBLE = (dirtyFlags & 0xC8L) != 0 && !coinListValue ? View.INVISIBLE
                        : View.VISIBLE;
            }

            if ((dirtyFlags & 0xD0L) != 0) {

                rental = viewModel != null ? viewModel.getRentalLiveData() : null;
                updateLiveDataRegistration(4, rental);
                rentalValue = ViewDataBinding.safeUnbox(rental != null ? rental.getValue() : null);
                if ((dirtyFlags & 0xD0L) != 0) {

                    dirtyFlags |= rentalValue ? 0x800L : 0x400L;
                }

                // The empty view shows only when rental is true; null unboxes to false and hides
                // it.
                emptyVISIBLE = rentalValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xE0L) != 0) {

                coupon = viewModel != null ? viewModel.getCouponLiveData() : null;
                updateLiveDataRegistration(5, coupon);

                if (coupon != null) {

                    couponValue = coupon.getValue();
                }
            }
        }

        // The selected coin is read and observed only when the coin list value was true; otherwise
        // it stays false.
        if ((dirtyFlags & 0x2000L) != 0) {

            selectedCoin = viewModel != null ? viewModel.getSelectedCoinLiveData() : null;
            updateLiveDataRegistration(0, selectedCoin);
            selectedCoinValue = ViewDataBinding.safeUnbox(selectedCoin != null ? selectedCoin.getValue() : null);
        }

        if ((dirtyFlags & 0xC9L) != 0) {

            // A false coin list overrides any selected coin value, so the list shows only when
            // both are true.
            if (!coinListValue) {
                selectedCoinValue = false;
            }

            if ((dirtyFlags & 0xC9L) != 0) {

                dirtyFlags |= selectedCoinValue ? 0x8000L : 0x4000L;
            }

            // Example: a true coin list with a null selected coin gives false after safeUnbox, so
            // the recycler is INVISIBLE; when both are true it is VISIBLE.
            recyclerINVISIBLE = selectedCoinValue ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0xC2L) != 0) {
            this.error.setVisibility(errorVISIBLE);
        }

        if ((dirtyFlags & 0xE0L) != 0) {
            // The possibly null coupon Boolean goes straight into the included binding.
            this.appBarCover.setVisible(couponValue);
        }

        if ((dirtyFlags & 0xD0L) != 0) {
            this.empty.setVisibility(emptyVISIBLE);
        }

        // Runs only on a full rebind (0x80), not when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            MiscUtilsKt.setAppBarExtraView(this.appBar, true);
        }

        if ((dirtyFlags & 0xC9L) != 0) {
            this.recycler.setVisibility(recyclerINVISIBLE);
        }

        if ((dirtyFlags & 0xC8L) != 0) {
            this.refresh.setVisibility(refreshINVISIBLE);
        }

        // The included binding runs after its visible flag has been set.
        ViewDataBinding.executeBindingsOn(this.appBarCover);
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (appBarCover.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // 0x80 is in every low-bit mask, so the next pass re-reads and re-applies everything,
            // including the app bar setup that only 0x80 triggers.
            mDirtyFlags = 0x80L;
        }

        appBarCover.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {

        // Each slot n from updateLiveDataRegistration sets bit 1 << n; only field id 0, the id a
        // LiveData value change arrives with, is accepted.
        switch (localFieldId) {
            case 0:

                LiveData<Boolean> selectedCoin = (LiveData<Boolean>) object;

                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }

                return true;

            case 1:

                LiveData<CoroutineState.Error> loading = (LiveData<CoroutineState.Error>) object;

                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }

                return true;

            case 2:

                SelectionStateBinding header = (SelectionStateBinding) object;

                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }

                return true;

            case 3:

                LiveData<Boolean> coinList = (LiveData<Boolean>) object;

                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }

                return true;

            case 4:

                LiveData<Boolean> rental = (LiveData<Boolean>) object;

                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }

                return true;

            case 5:

                LiveData<Boolean> coupon = (LiveData<Boolean>) object;

                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }

                return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        appBarCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean result = true;

        // Only id 23 is accepted; other ids return false.
        if (23 == variableId) {

            setViewModel((CoinStateViewModel) variable);
        } else {

            result = false;
        }

        return result;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout in slot 2 contains the loading indicator include, whose binding fills slot 7.
        sIncludes.setIncludes(2,
                new String[]{"component_loading_indicator"},
                new int[]{7},
                new int[]{R.layout.component_loading_indicator}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tabs, 9);
    }
}
