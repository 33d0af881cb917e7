/*
 * Drives a swipe-to-refresh list screen from a view model's LiveData states, toggling the
 * visibility of the refresh layout, list, empty view, two error views and an included loading
 * indicator. Each LiveData is observed under its own local field id; when one changes,
 * onFieldChange sets that id's dirty bit and executeBindings re-reads only the states whose bits,
 * or the view-model or invalidate bits, are set. The recycler state is read only while the refresh
 * state is true, and the error detail state only while the error state is null. The loading
 * indicator is a contained binding that receives the lifecycle owner, invalidation and pending
 * checks.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.main.viewmodel.BaseRewardViewModel;

public final class SwipeListBinding extends ErrorListBinding4 {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Slot 0 includes the loading indicator layout, whose binding goes to index 6 of the
    // seven-slot array; with no id map, the other views are found by their binding tags alone.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0
        , new String[] {"component_loading_indicator"}
        , new int[] {6}
        , new int[] {2131558573});
  }
  /**
   * Bits 0x1 to 0x80 follow local field ids 0 to 7 (error, loading indicator, empty, refresh,
   * recycler, retry error, error detail, loading), 0x100 marks a new view model and 0x200 a full
   * invalidation; invalidateAll in the constructor replaces the -1 start with 0x200.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LdsEmpty emptyView;
  public SwipeListBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    // mapBindings fills slot 0 with the root ConstraintLayout, 1 the refresh layout, 2 the list, 3
    // the empty view, 4 and 5 the two error views and 6 the included loading indicator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
  }
  private SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LdsError) bindings[5]
        , (SelectionStateBinding) bindings[6]
        , (LdsError) bindings[4]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.errorView.setTag(null);
    // setContainedBinding links the included binding to this one, so its rebind requests go
    // through this binding.
    setContainedBinding(this.loadingIndicator);
    this.retryErrorView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyView = (LdsEmpty) bindings[3];
    this.emptyView.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 512;
    }
    loadingIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loadingIndicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 23 is the view model; any other id is rejected with false.
    if (23 == variableId) {
      setViewModel((BaseRewardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable BaseRewardViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Every state mask in executeBindings includes 0x100, so a new view model makes each state
        // be re-read and re-registered.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingIndicator.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Each local field id selects the handler for one observed object; each handler sets bit 1 << id
   * only for field id 0, the catch-all change, and returns whether it did.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErrorState((LiveData<CoroutineState.Error>) object, fieldId);
      case 1 :
        return onChangeLoadingIndicator((SelectionStateBinding) object, fieldId);
      case 2 :
        return onChangeViewModelEmptyState((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelRefreshState((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelRecyclerState((LiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelRetryErrorState((LiveData<CoroutineState.Error>) object, fieldId);
      case 6 :
        return onChangeViewModelErrorDetailState((LiveData<CoroutineState.Error>) object, fieldId);
      case 7 :
        return onChangeViewModelLoadingState((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelErrorState(LiveData<CoroutineState.Error> ViewModelErrorState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLoadingIndicator(SelectionStateBinding LoadingIndicator, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelEmptyState(LiveData<Boolean> ViewModelEmptyState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRefreshState(LiveData<Boolean> ViewModelRefreshState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRecyclerState(LiveData<Boolean> ViewModelRecyclerState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRetryErrorState(LiveData<CoroutineState.Error> ViewModelRetryErrorState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelErrorDetailState(LiveData<CoroutineState.Error> ViewModelErrorDetailState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState(LiveData<Boolean> ViewModelLoadingState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<CoroutineState.Error> viewModelErrorState = null;
    LiveData<Boolean> viewModelEmptyState = null;
    LiveData<Boolean> viewModelRefreshState = null;
    LiveData<CoroutineState.Error> viewModelRetryErrorState = null;
    LiveData<Boolean> viewModelRecyclerState = null;
    LiveData<CoroutineState.Error> viewModelErrorDetailState = null;
    LiveData<Boolean> viewModelLoadingState = null;
    BaseRewardViewModel viewModel = this.viewModel;
    boolean viewModelErrorStateNull = false;
    boolean viewModelErrorDetailStateNull = false;
    boolean viewModelEmptyStateValue = false;
    boolean viewModelRefreshStateValue = false;
    boolean viewModelRecyclerStateValue = false;
    Boolean viewModelLoadingStateValue = null;
    int emptyVisibility = 0;
    int refreshVisibility = 0;
    int retryErrorVisibility = 0;
    int recyclerVisibility = 0;
    int errorVisibility = 0;

    // 0x3fd is every source bit except 0x2, so a change reported by the loading indicator alone
    // updates no view here and only runs the child's bindings at the end.
    if ((dirtyFlags & 0x3fdL) != 0) {
        // 0x341 covers the error state, the error detail state, a new view model and a full
        // invalidation, since the error view depends on both states.
        if ((dirtyFlags & 0x341L) != 0) {
                if (viewModel != null) {
                    viewModelErrorState = viewModel.getErrorState();
                }
                // Registering under id 0 keeps the binding observing whichever LiveData the
                // current view model returns; a null view model passes null, which drops the
                // earlier registration for that id.
                updateLiveDataRegistration(0, viewModelErrorState);
                // A LiveData holding null and no LiveData at all both count as no error; the
                // 0x80000 branch bit set from this result is what enables the error detail read
                // below.
                viewModelErrorStateNull = (viewModelErrorState != null ? viewModelErrorState.getValue() : null) == null;
                if((dirtyFlags & 0x341L) != 0) {
                    if(viewModelErrorStateNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(2, viewModelEmptyState);
                // safeUnbox turns a null Boolean into false, so an unset empty state hides the
                // empty view with GONE.
                viewModelEmptyStateValue = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? viewModelEmptyState.getValue() : null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelEmptyStateValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                emptyVisibility = viewModelEmptyStateValue ? View.VISIBLE : View.GONE;
        }
        // 0x318 adds the recycler bit to the refresh mask because the list's visibility depends on
        // both states; 0x308, without it, decides the refresh layout's own visibility.
        if ((dirtyFlags & 0x318L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshState = viewModel.getRefreshState();
                }
                updateLiveDataRegistration(3, viewModelRefreshState);
                viewModelRefreshStateValue = ViewDataBinding.safeUnbox(viewModelRefreshState != null ? viewModelRefreshState.getValue() : null);
                // 0x800 records a true refresh state and gates the recycler state read further
                // down.
                if((dirtyFlags & 0x318L) != 0) {
                    if(viewModelRefreshStateValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelRefreshStateValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // For example, refresh false with its own bit dirty gives INVISIBLE, and refresh
                // true gives VISIBLE. When only the recycler bit is dirty the value is computed
                // but not applied, because the refresh layout is set only under 0x308.
                refreshVisibility = ((dirtyFlags & 0x308L) != 0 && !viewModelRefreshStateValue) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelRetryErrorState = viewModel.getRetryErrorState();
                }
                updateLiveDataRegistration(5, viewModelRetryErrorState);
                boolean viewModelRetryErrorStateNull = (viewModelRetryErrorState != null ? viewModelRetryErrorState.getValue() : null) == null;
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelRetryErrorStateNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The retry error view is VISIBLE only while its LiveData holds a non-null error.
                retryErrorVisibility = viewModelRetryErrorStateNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(7, viewModelLoadingState);
                // The Boolean is kept boxed, so a missing LiveData or an unset value passes null
                // to setVisible.
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateValue = viewModelLoadingState.getValue();
                }
        }
    }
    // the recycler state is only read while the refresh state is true
    if ((dirtyFlags & 0x800L) != 0) {
        if (viewModel != null) {
            viewModelRecyclerState = viewModel.getRecyclerState();
        }
        // Registered under id 4, so later changes set bit 0x10, which falls inside the 0x318 mask
        // that recomputes the list's visibility.
        updateLiveDataRegistration(4, viewModelRecyclerState);
        viewModelRecyclerStateValue = ViewDataBinding.safeUnbox(viewModelRecyclerState != null ? viewModelRecyclerState.getValue() : null);
    }
    // the error detail state is only read while the error state is empty
    if ((dirtyFlags & 0x80000L) != 0) {
        if (viewModel != null) {
            viewModelErrorDetailState = viewModel.getErrorDetailState();
        }
        updateLiveDataRegistration(6, viewModelErrorDetailState);
        viewModelErrorDetailStateNull = (viewModelErrorDetailState != null ? viewModelErrorDetailState.getValue() : null) == null;
    }
    if ((dirtyFlags & 0x318L) != 0) {
        // A false refresh state hides the list whatever the recycler state holds: refresh false
        // gives INVISIBLE, refresh true with recycler true gives VISIBLE, and refresh true with
        // recycler false or unset gives INVISIBLE.
        if (!viewModelRefreshStateValue) {
            viewModelRecyclerStateValue = false;
        }
        if((dirtyFlags & 0x318L) != 0) {
            if(viewModelRecyclerStateValue) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        recyclerVisibility = viewModelRecyclerStateValue ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x341L) != 0) {
        // The error view shows when either state holds an error: a non-null error state forces
        // VISIBLE, and with a null error state the detail state decides, giving GONE when it is
        // null too.
        if (!viewModelErrorStateNull) {
            viewModelErrorDetailStateNull = false;
        }
        if((dirtyFlags & 0x341L) != 0) {
            if(viewModelErrorDetailStateNull) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        errorVisibility = viewModelErrorDetailStateNull ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x341L) != 0) {
        this.errorView.setVisibility(errorVisibility);
    }
    if ((dirtyFlags & 0x380L) != 0) {
        // setVisible goes to the included binding, which applies it when its own bindings run
        // through executeBindingsOn below.
        this.loadingIndicator.setVisible(viewModelLoadingStateValue);
    }
    // Only a full invalidation marks the indicator selected, so this runs after construction and
    // again after each invalidateAll.
    if ((dirtyFlags & 0x200L) != 0) {
        this.loadingIndicator.setSelected(Boolean.TRUE);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        this.retryErrorView.setVisibility(retryErrorVisibility);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        this.emptyView.setVisibility(emptyVisibility);
    }
    if ((dirtyFlags & 0x318L) != 0) {
        this.recyclerView.setVisibility(recyclerVisibility);
    }
    if ((dirtyFlags & 0x308L) != 0) {
        this.refreshLayout.setVisibility(refreshVisibility);
    }
    // Runs last, so the child sees the visible and selected values set above in the same pass.
    executeBindingsOn(loadingIndicator);
  }
}
