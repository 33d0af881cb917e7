/*
 * Binds a CoinPurchaseViewModel to a screen with an app bar, an error view, an empty view, a
 * swipe-refresh layout, a RecyclerView and an included loading-indicator binding. Setting the view
 * model, or a change in one of its observed LiveData, sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then snapshots and clears those bits, re-reads and re-registers only the
 * LiveData behind set bits, and applies the visibilities whose masks match. The included binding
 * shares the lifecycle owner, is invalidated with this one and is executed at the end of every
 * pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.coin.CoinPurchaseViewModel;
import app.util7.MiscUtilsKt;

public final class ListScreenBinding extends TabbedListBinding3 {

    public static final IncludedLayouts INCLUDED_LAYOUTS;

    public static final SparseIntArray VIEWS_WITH_IDS;

    public long mDirtyFlags;

    public final AppBarLayout mboundView1;

    public final LdsEmpty mboundView5;

    static {
        INCLUDED_LAYOUTS = new IncludedLayouts(15);
        // Declares one included layout inside view slot 2; its binding lands in slot 7 of the
        // 15-slot array.
        INCLUDED_LAYOUTS.setIncludes(2, new String[]{"component_loading_indicator"}, new int[]{7}, new int[]{2131558573});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found by id go into slots 8 to 14; the constructor passes slot 8 to the base class
        // as the toolbar and slot 14 as the tab layout.
        VIEWS_WITH_IDS.put(2131364871, 8);
        VIEWS_WITH_IDS.put(2131364484, 9);
        VIEWS_WITH_IDS.put(2131364481, 10);
        VIEWS_WITH_IDS.put(2131364480, 11);
        VIEWS_WITH_IDS.put(2131364483, 12);
        VIEWS_WITH_IDS.put(2131364482, 13);
        VIEWS_WITH_IDS.put(2131364486, 14);
    }

    public ListScreenBinding(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings fills a 15-slot array from rootView, and the private constructor below casts
        // each slot to the type it expects.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 15, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LdsError) bindings[6], (SelectionStateBinding) bindings[7], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (TabLayout) bindings[14], (MaterialToolbar) bindings[8]);
        // All bits are set while the fields are wired up; invalidateAll at the end replaces this
        // with 0x80.
        mDirtyFlags = -1L;
        this.errorView.setTag(null);
        // Links the included binding to this one as its container, so that its rebind requests are
        // forwarded here and both run in one pass.
        setContainedBinding(this.loadingIndicator);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.mboundView5 = (LdsEmpty) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CoinPurchaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is part of every view-model mask (0xc2, 0xc9, 0xd0, 0xe0), so a new view model
            // makes the next pass re-fetch and re-register all of its LiveData.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // A pending change in the included binding also counts as pending here.
        if (this.loadingIndicator.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 0x80 is in every mask, so the next pass reapplies all views, including setAppBarExtraView,
        // which only this bit triggers.
        synchronized(this) {
            mDirtyFlags = 128L;
        }
        // The included binding is invalidated as well, so its own views are reapplied when
        // executeBindingsOn runs it at the end of the pass.
        this.loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
        // progressState, 1 coinList, 3 pointBalance, 4 errorMessage, 5 orderHistory), and each
        // handler sets bit 1 << localFieldId; for example, slot 3 gives 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressState((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCoinList((LiveData<CoroutineState>) object, fieldId);
            case 2 :
                return onChangeLoadingIndicator((SelectionStateBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPointBalance((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderHistory((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgressState(LiveData<java.lang.Boolean> object, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCoinList(LiveData<CoroutineState> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingIndicator(SelectionStateBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPointBalance(LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessage(LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderHistory(LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passing the owner down lets the included binding observe its own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.loadingIndicator.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 23 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (23 == variableId) {
            setViewModel((CoinPurchaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change reported
            // while this pass runs sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CoinPurchaseViewModel viewModel = this.viewModel;
        // The visibility values are View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE.
        int invisibleVisibility = 4;
        int pointHistoryVisibility = 0;
        int errorViewVisibility;
        boolean viewModelPointBalanceValue;
        int refreshLayoutVisibility;
        java.lang.Boolean viewModelOrderHistoryValue;
        int mboundView5Visibility;
        // Bit 0x80 marks a full rebind; the lower bits match the observed LiveData fields.
        if ((dirtyFlags & 0xfbL) != 0L) {
            // 0xc2 is the full-rebind bit, the view-model bit and the coinList bit; any one of
            // them makes this pass re-read coinList.
            long coinListFlags = dirtyFlags & 0xc2L;
            // The empty view starts as GONE and becomes VISIBLE only if errorMessage is true
            // below.
            mboundView5Visibility = 8;
            if (coinListFlags != 0L) {
                LiveData viewModelCoinList;
                if (viewModel != null) {
                    viewModelCoinList = viewModel.getCoinList();
                } else {
                    viewModelCoinList = null;
                }
                // Re-registering under slot 1 moves the observer to the current view model's
                // LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(1, viewModelCoinList);
                // The error view is shown only while coinList holds a CoroutineState.Error; any
                // other state (it also carries Start and Success) or null hides it.
                boolean isError = viewModelCoinList != null && viewModelCoinList.getValue() instanceof CoroutineState.Error;
                if (coinListFlags != 0L) {
                    dirtyFlags |= isError ? 512L : 256L;
                }
                if (!isError) {
                    errorViewVisibility = 8;
                } else {
                    errorViewVisibility = 0;
                }
            } else {
                errorViewVisibility = 0;
            }
            // 0xc9 also includes progressState's bit 0x1, because progressState is read only after
            // pointBalance is found true; a progressState change therefore re-reads pointBalance
            // first.
            long pointBalanceFlags = dirtyFlags & 0xc9L;
            if (pointBalanceFlags != 0L) {
                LiveData viewModelPointBalance;
                if (viewModel != null) {
                    viewModelPointBalance = viewModel.getPointBalance();
                } else {
                    viewModelPointBalance = null;
                }
                updateLiveDataRegistration(3, viewModelPointBalance);
                // safeUnbox turns a null value into false, so an unset pointBalance counts as
                // false.
                viewModelPointBalanceValue = ViewDataBinding.safeUnbox(viewModelPointBalance != null ? (java.lang.Boolean) viewModelPointBalance.getValue() : null);
                if (pointBalanceFlags != 0L) {
                    if (viewModelPointBalanceValue) {
                        // Further down, 0x2000 is the bit that makes this pass fetch
                        // progressState, and it is set only when pointBalance is true.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    dirtyFlags |= viewModelPointBalanceValue ? 131072L : 65536L;
                }
                // refreshLayout becomes INVISIBLE (4) when one of 0x80, 0x40 or 0x8 is set and
                // pointBalance is false; otherwise it is VISIBLE (0). For example, pointBalance
                // changing to false sets 0x8, which gives 4.
                refreshLayoutVisibility = (dirtyFlags & 0xc8L) != 0L && !viewModelPointBalanceValue ? 4 : 0;
            } else {
                refreshLayoutVisibility = 0;
                viewModelPointBalanceValue = false;
            }
            long errorMessageFlags = dirtyFlags & 0xd0L;
            if (errorMessageFlags != 0L) {
                LiveData viewModelErrorMessage;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                } else {
                    viewModelErrorMessage = null;
                }
                updateLiveDataRegistration(4, viewModelErrorMessage);
                // A null errorMessage unboxes to false, which leaves the empty view GONE.
                boolean viewModelErrorMessageValue = ViewDataBinding.safeUnbox(viewModelErrorMessage != null ? (java.lang.Boolean) viewModelErrorMessage.getValue() : null);
                if (errorMessageFlags != 0L) {
                    dirtyFlags |= viewModelErrorMessageValue ? 2048L : 1024L;
                }
                if (viewModelErrorMessageValue) {
                    mboundView5Visibility = 0;
                }
            } else {
                mboundView5Visibility = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData viewModelOrderHistory;
                if (viewModel != null) {
                    viewModelOrderHistory = viewModel.getOrderHistory();
                } else {
                    viewModelOrderHistory = null;
                }
                updateLiveDataRegistration(5, viewModelOrderHistory);
                if (viewModelOrderHistory != null) {
                    // orderHistory is kept as a nullable Boolean and handed unchanged to
                    // setVisible on the included binding, so null stays null.
                    viewModelOrderHistoryValue = (java.lang.Boolean) viewModelOrderHistory.getValue();
                } else {
                    viewModelOrderHistoryValue = null;
                }
            } else {
                viewModelOrderHistoryValue = null;
            }
        } else {
            // This branch runs when no bit of 0xfb is set, for example when only the included
            // binding's 0x4 is set. None of the setters below fires then, because each one needs
            // one of those bits.
            errorViewVisibility = 0;
            refreshLayoutVisibility = 0;
            viewModelPointBalanceValue = false;
            mboundView5Visibility = 0;
            viewModelOrderHistoryValue = null;
        }
        boolean viewModelProgressStateValue;
        // progressState is fetched and observed only when 0x2000 was set above. Otherwise the slot
        // 0 registration is left as it was for this pass.
        if ((dirtyFlags & 0x2000L) != 0L) {
            LiveData viewModelProgressState;
            if (viewModel != null) {
                viewModelProgressState = viewModel.getProgressState();
            } else {
                viewModelProgressState = null;
            }
            updateLiveDataRegistration(0, viewModelProgressState);
            viewModelProgressStateValue = ViewDataBinding.safeUnbox(viewModelProgressState != null ? (java.lang.Boolean) viewModelProgressState.getValue() : null);
        } else {
            viewModelProgressStateValue = false;
        }
        long pointHistoryFlags = dirtyFlags & 0xc9L;
        if (pointHistoryFlags != 0L) {
            // recyclerView is VISIBLE only when both pointBalance and progressState are true. For
            // example, pointBalance true with progressState false gives 4, and pointBalance false
            // forces 4 whatever progressState holds.
            if (!viewModelPointBalanceValue) {
                viewModelProgressStateValue = false;
            }
            if (pointHistoryFlags != 0L) {
                dirtyFlags |= viewModelProgressStateValue ? 32768L : 16384L;
            }
            pointHistoryVisibility = viewModelProgressStateValue ? 0 : invisibleVisibility;
        }

        // Each setter runs only when a bit in its mask is set, so views whose inputs did not
        // change are not touched.
        if((dirtyFlags & 0xc2L) != 0) {
                this.errorView.setVisibility(errorViewVisibility);
        }
        if((dirtyFlags & 0xe0L) != 0) {
                this.loadingIndicator.setVisible(viewModelOrderHistoryValue);
        }
        if((dirtyFlags & 0x80L) != 0) {
                MiscUtilsKt.setAppBarExtraView(this.mboundView1, true);
        }
        if((dirtyFlags & 0xd0L) != 0) {
                this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if((dirtyFlags & 0xc9L) != 0) {
                this.recyclerView.setVisibility(pointHistoryVisibility);
        }
        if((dirtyFlags & 0xc8L) != 0) {
                this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        // Runs the included binding's pending work after setVisible above, so it applies the new
        // value within this same pass.
        ViewDataBinding.executeBindingsOn(loadingIndicator);
    }

  /** Inflates layout coin_charge_info_settings_fragment. */
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, 2131558489, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
