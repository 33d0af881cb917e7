/*
 * Concrete binding that sets the visibility of an error component, an empty component, a
 * RecyclerView, its swipe-refresh wrapper and an included loading indicator from LiveData on
 * MembershipViewModel2. Each observed LiveData owns one low dirty bit set by onFieldChange, and
 * setViewModel and invalidateAll set the two bits above those. executeBindings snapshots and
 * clears the flags, re-reads and re-registers only the LiveData whose masks are dirty, then writes
 * only the views whose masks are dirty before running the included binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;
import app.membership.MembershipViewModel2;

import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class RefreshListBinding3 extends RecyclerBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

  static {
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
    // Slot 0, the root, includes the loading indicator layout, whose binding lands at slot 5; no
    // id table is passed, so views are mapped by their tags.
    INCLUDED_LAYOUTS.setIncludes(
        0,
        new String[]{"component_loading_indicator"},
        new int[]{5},
        new int[]{R.layout.component_loading_indicator}
    );
  }

  /**
   * Bits 0x1 to 0x20 mark changes of the six observed LiveData (local fields 0 to 5), 0x40 a new
   * view model and 0x80 a full invalidation; the constructor replaces the initial all-ones value
   * with 0x80.
   */
  public long mDirtyFlags = -1L;
  public final SelectionStateBinding mboundView5;
  public final LdsEmpty mboundView3;

  public RefreshListBinding3(View root, DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 6, INCLUDED_LAYOUTS, null));
  }

  private RefreshListBinding3(View root, DataBindingComponent component, Object[] bindings) {
    super(
        component,
        root,
        (LdsError) bindings[4],
        (RecyclerView) bindings[2],
        (SwipeRefreshLayout) bindings[1]
    );

    this.error.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView5 = ((SelectionStateBinding) bindings[5]);
    setContainedBinding(this.mboundView5);
    this.mboundView3 = ((LdsEmpty) bindings[3]);
    this.mboundView3.setTag(null);
    this.recycler.setTag(null);
    this.refresh.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override public final void setViewModel(@Nullable MembershipViewModel2 viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    // Notifies property 23, the same id setVariable accepts; 0x40 is in every mask, so the rebind
    // re-reads the LiveData from the new model.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override public final void executeBindings() {
    long dirtyFlags;
    // Flags are taken and cleared under the lock so changes arriving during the pass set fresh
    // bits for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MembershipViewModel2 viewModel = mViewModel;
    // Stays INVISIBLE unless the recycler branch below finds purchase states A and D both true.
    int recyclerVisibility = View.INVISIBLE;
    boolean restartStateClear;
    int emptyVisibility;
    boolean purchaseStateAValue;
    int refreshVisibility;
    Boolean purchaseStateBValue;

    // Bits from 0x100 upwards record which branches were evaluated in this pass.
    if ((dirtyFlags & 0xffL) != 0L) {
      // Mask 0xd1 covers restart state (0x1), error state (0x10), a new model and full
      // invalidation; error state is handled here because it is read only when restart state is
      // null.
      if ((dirtyFlags & 0xd1L) != 0L) {
        LiveData<CoroutineState.Error> viewModelRestartState = null;
        if (viewModel != null) {
          viewModelRestartState = viewModel.getRestartState();
        }
        updateLiveDataRegistration(0, viewModelRestartState);
        restartStateClear = (viewModelRestartState != null ? viewModelRestartState.getValue() : null) == null;
        if ((dirtyFlags & 0xd1L) != 0L) {
          if (restartStateClear) {
            // 0x8000 requests the error state read below; 0x4000 records the other branch.
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
      } else {
        restartStateClear = false;
      }
      if ((dirtyFlags & 0xc2L) != 0L) {
        LiveData<Boolean> viewModelCompletionState = null;
        if (viewModel != null) {
          viewModelCompletionState = viewModel.getCompletionState();
        }
        updateLiveDataRegistration(1, viewModelCompletionState);
        // safeUnbox turns a null Boolean into false, so a missing value hides the empty component.
        boolean completionStateValue = ViewDataBinding.safeUnbox(
            viewModelCompletionState != null ? viewModelCompletionState.getValue() : null);
        if ((dirtyFlags & 0xc2L) != 0L) {
          dirtyFlags |= completionStateValue ? 0x2000L : 0x1000L;
        }
        emptyVisibility = completionStateValue ? View.VISIBLE : View.GONE;
      } else {
        emptyVisibility = View.VISIBLE;
      }
      if ((dirtyFlags & 0xccL) != 0L) {
        LiveData<Boolean> viewModelPurchaseStateA = null;
        if (viewModel != null) {
          viewModelPurchaseStateA = viewModel.getPurchaseStateA();
        }
        // A gates both the recycler (mask 0xcc, together with D) and the refresh layout (mask
        // 0xc4); 0x200 requests a read of D, made only when A is true.
        updateLiveDataRegistration(2, viewModelPurchaseStateA);
        purchaseStateAValue = ViewDataBinding.safeUnbox(
            viewModelPurchaseStateA != null ? viewModelPurchaseStateA.getValue() : null);
        if ((dirtyFlags & 0xccL) != 0L) {
          if (purchaseStateAValue) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
          dirtyFlags |= purchaseStateAValue ? 0x800L : 0x400L;
        }
        // The refresh layout is hidden only when A is false in a pass where 0xc4 is dirty; in
        // other passes refresh is not written.
        if ((dirtyFlags & 0xc4L) != 0L && !purchaseStateAValue) {
          refreshVisibility = View.INVISIBLE;
        } else {
          refreshVisibility = View.VISIBLE;
        }
      } else {
        purchaseStateAValue = false;
        refreshVisibility = View.VISIBLE;
      }
      if ((dirtyFlags & 0xe0L) != 0L) {
        LiveData<Boolean> viewModelPurchaseStateB = null;
        if (viewModel != null) {
          viewModelPurchaseStateB = viewModel.getPurchaseStateB();
        }
        updateLiveDataRegistration(5, viewModelPurchaseStateB);
        if (viewModelPurchaseStateB != null) {
          purchaseStateBValue = viewModelPurchaseStateB.getValue();
        } else {
          purchaseStateBValue = null;
        }
      } else {
        purchaseStateBValue = null;
      }
    } else {
      purchaseStateBValue = null;
      purchaseStateAValue = false;
      emptyVisibility = View.VISIBLE;
      refreshVisibility = View.VISIBLE;
      restartStateClear = false;
    }

    boolean purchaseStateDValue;
    // Example: if only D changed (0x8), the 0xcc block re-reads A; with A true it sets 0x200, so D
    // is fetched here and its listener registered, while with A false D is skipped.
    if ((dirtyFlags & 0x200L) != 0L) {
      LiveData<Boolean> viewModelPurchaseStateD = null;
      if (viewModel != null) {
        viewModelPurchaseStateD = viewModel.getPurchaseStateD();
      }
      updateLiveDataRegistration(3, viewModelPurchaseStateD);
      purchaseStateDValue = ViewDataBinding.safeUnbox(
          viewModelPurchaseStateD != null ? viewModelPurchaseStateD.getValue() : null);
    } else {
      purchaseStateDValue = false;
    }

    boolean errorStateClear;
    if ((dirtyFlags & 0x8000L) != 0L) {
      LiveData<CoroutineState.Error> viewModelErrorState = null;
      if (viewModel != null) {
        viewModelErrorState = viewModel.getErrorState();
      }
      updateLiveDataRegistration(4, viewModelErrorState);
      // Read only when restart state was null (0x8000), so the error view shows whenever either
      // state holds a value.
      errorStateClear = (viewModelErrorState != null ? viewModelErrorState.getValue() : null) == null;
    } else {
      errorStateClear = false;
    }

    if ((dirtyFlags & 0xccL) != 0L) {
      // D counts only when A is true; the chosen branch is recorded in 0x20000 or 0x10000.
      if (!purchaseStateAValue) {
        purchaseStateDValue = false;
      }
      if ((dirtyFlags & 0xccL) != 0L) {
        dirtyFlags |= purchaseStateDValue ? 0x20000L : 0x10000L;
      }
      if (purchaseStateDValue) {
        recyclerVisibility = View.VISIBLE;
      }
    } else {
      recyclerVisibility = View.VISIBLE;
    }

    int errorVisibility;
    if ((dirtyFlags & 0xd1L) != 0L) {
      // With restart state set, errorStateClear is forced false and the error view stays VISIBLE;
      // it becomes GONE only when both states are null.
      if (!restartStateClear) {
        errorStateClear = false;
      }
      if ((dirtyFlags & 0xd1L) != 0L) {
        dirtyFlags |= !errorStateClear ? 0x80000L : 0x40000L;
      }
      errorVisibility = errorStateClear ? View.GONE : View.VISIBLE;
    } else {
      errorVisibility = View.VISIBLE;
    }

    // Each view is written only when its own mask is dirty, so unrelated LiveData changes leave it
    // alone.
    if ((dirtyFlags & 0xd1L) != 0L) {
      this.error.setVisibility(errorVisibility);
    }
    if ((dirtyFlags & 0xe0L) != 0L) {
      this.mboundView5.setVisible(purchaseStateBValue);
    }
    if ((dirtyFlags & 0xc2L) != 0L) {
      this.mboundView3.setVisibility(emptyVisibility);
    }
    if ((dirtyFlags & 0xccL) != 0L) {
      this.recycler.setVisibility(recyclerVisibility);
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
      this.refresh.setVisibility(refreshVisibility);
    }
    executeBindingsOn(mboundView5);
  }

  @Override public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    if (mboundView5.hasPendingBindings()) return true;
    return false;
  }

  @Override public final void invalidateAll() {
    synchronized (this) {
      // 0x80 is in every mask, so the next pass re-reads each LiveData reachable under the current
      // values and rewrites every view.
      mDirtyFlags = 0x80L;
    }
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    long flag;
    switch (localFieldId) {
      case 0:
        flag = 0x1L;
        break;
      case 1:
        flag = 0x2L;
        break;
      case 2:
        flag = 0x4L;
        break;
      case 3:
        flag = 0x8L;
        break;
      case 4:
        flag = 0x10L;
        break;
      case 5:
        flag = 0x20L;
        break;
      default:
        return false;
    }
    // Field id 0 is the whole-value change that LiveData observers report; any other id returns
    // false and requests no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= flag;
        return true;
      }
    }
    return false;
  }

  @Override public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
  }

  @Override public final boolean setVariable(int variableId, @Nullable Object variable) {
    // 23 is the view-model variable id; any other id returns false, telling the caller this
    // binding has no such variable.
    if (23 == variableId) {
      setViewModel((MembershipViewModel2) variable);
      return true;
    }
    return false;
  }
}
