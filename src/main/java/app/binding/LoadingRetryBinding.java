/*
 * Updates an included error section and an included loading indicator from three LiveData of an
 * ArtistListViewModel: artists state, error state and loading state. Setting the view model sets
 * bit 0x20, and each registered LiveData sets its own bit when it changes. executeBindings copies
 * and clears the bits, then rereads only the LiveData whose masks match and re-registers each one
 * in its slot. It shows the container when errorState is true, shows the error when the artists
 * state is a CoroutineState.Error, and sets loading visibility from loadingState. It finishes by
 * running both children's bindings.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.home6.ArtistListViewModel;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class LoadingRetryBinding extends ContainerBinding3 {
  /**
   * Four slots: inside slot 0, error_retry_section binds to slot 2 and component_loading_indicator
   * to slot 3.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
  static {
    INCLUDES.setIncludes(0, new String[] {"error_retry_section", "component_loading_indicator"},
        new int[] {2, 3}, new int[] {2131558603, 2131558573});
  }

  public LoadingRetryBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, LdsErrorBinding innerBinding,
      SelectionStateBinding loadingBinding) {
    super(bindingComponent, root, rootLayout, innerBinding, loadingBinding);
  }

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 23 is the only variable accepted. The new model sets bit 0x20, so every LiveData read in
    // executeBindings is redone; any other id returns false.
    if (23 == variableId) {
      this.viewModel = (ArtistListViewModel) variable;
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(23);
      super.requestRebind();
      return variableSet;
    }
    variableSet= false;
    return variableSet;
  }

  /**
   * Each onChange helper reacts only to field id 0 and then sets its one bit; any other field id
   * is ignored and returns false.
   */
  private boolean onChangeInnerBinding(LdsErrorBinding InnerBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelArtistsState(LiveData ViewModelArtistsState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorState(LiveData<Boolean> ViewModelErrorState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingBinding(SelectionStateBinding LoadingBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState(LiveData<Boolean> ViewModelLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 1, 2 and 4 match the updateLiveDataRegistration slots used in executeBindings for
    // artistsState, errorState and loadingState; ids 0 and 3 carry the two child bindings.
    switch (localFieldId) {
      case 0 :
        return onChangeInnerBinding((LdsErrorBinding) object, fieldId);
      case 1 :
        return onChangeViewModelArtistsState((LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelErrorState((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeLoadingBinding((SelectionStateBinding) object, fieldId);
      case 4 :
        return onChangeViewModelLoadingState((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean activeRemoteMessage = false;
    int ViewModelErrorStateViewVISIBLEViewINVISIBLE = 0;
    LiveData ViewModelArtistsState = null;
    LiveData<Boolean> ViewModelLoadingState = null;
    ArtistListViewModel viewModel = this.viewModel;
    CoroutineState.Error viewModelArtistsStateError = null;
    LiveData<Boolean> ViewModelErrorState = null;
    Boolean loadingBindingVisible = null;

    // 0x76 is the union of the three masks below (0x62, 0x64, 0x70). The child bits 0x1 and 0x8
    // are not in it, so a change reported by a child skips all the reads here.
    if ((dirtyFlags & 0x76L) != 0) {
        // 0x62 covers a new view model, a full invalidate, or a change in artistsState.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
              // read viewModel.artistsState
              ViewModelArtistsState = viewModel.getArtistsState();
            }
            // Re-registers slot 1 with the current LiveData, which is null when there is no view
            // model.
            updateLiveDataRegistration(1, ViewModelArtistsState);

            // read viewModel.artistsState.value
            viewModelArtistsStateError = (ViewModelArtistsState != null && ViewModelArtistsState.getValue() instanceof CoroutineState.Error) ? (CoroutineState.Error) ViewModelArtistsState.getValue() : null;
            activeRemoteMessage = viewModelArtistsStateError != null;
        }
        // 0x64 covers a new view model, a full invalidate, or a change in errorState.
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
              // read viewModel.errorState
              ViewModelErrorState = viewModel.getErrorState();
            }
            updateLiveDataRegistration(2, ViewModelErrorState);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorState.value)
            boolean viewModelErrorStateValue = ViewDataBinding.safeUnbox((ViewModelErrorState != null) ? ViewModelErrorState.getValue() : null);
            if ((dirtyFlags & 0x64L) != 0) {
                dirtyFlags |= viewModelErrorStateValue ? 0x100L : 0x80L;
            }
            ViewModelErrorStateViewVISIBLEViewINVISIBLE = viewModelErrorStateValue
                ? View.VISIBLE
                : View.INVISIBLE;
        }
        // 0x70 covers a new view model, a full invalidate, or a change in loadingState.
        // loadingBindingVisible stays null when there is no LiveData.
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
              // read viewModel.loadingState
              ViewModelLoadingState = viewModel.getLoadingState();
            }
            updateLiveDataRegistration(4, ViewModelLoadingState);

            // read viewModel.loadingState.value
            if (ViewModelLoadingState != null) {
              loadingBindingVisible = ViewModelLoadingState.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x64L) != 0) {
        this.container.setVisibility(ViewModelErrorStateViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        this.error.setErrorVisible(activeRemoteMessage);
    }
    // Only on a full invalidate: the error section's loading flag and the indicator's selected
    // state are both set to true.
    if ((dirtyFlags & 0x40L) != 0) {
        this.error.setLoadingVisible(true);
        this.loading.setSelected(true);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        this.loading.setVisible(loadingBindingVisible);
    }
    // The children rebind last, after their values were set above, so they apply those values in
    // the same pass.
    executeBindingsOn(error);
    executeBindingsOn(loading);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      // The binding counts as pending if it or either child has bits set.
      if (error.hasPendingBindings()) {
          return true;
      }
      if (loading.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Only bit 0x40 is set, and it falls inside all three read masks, so the next pass rereads
        // every LiveData. Both children are invalidated as well.
        dirtyFlags = 0x40L;
    }
    error.invalidateAll();
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The children get the same owner, so their LiveData observation follows the same lifecycle as
    // this binding's.
    super.setLifecycleOwner(lifecycleOwner);
    error.setLifecycleOwner(lifecycleOwner);
    loading.setLifecycleOwner(lifecycleOwner);
  }
  /* flag mapping
      flag 0 (0x1L): innerBinding
      flag 1 (0x2L): viewModel.artistsState
      flag 2 (0x4L): viewModel.errorState
      flag 3 (0x8L): loadingBinding
      flag 4 (0x10L): viewModel.loadingState
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): invalidate all
      flag 7 (0x80L): !viewModel.errorState
      flag 8 (0x100L): viewModel.errorState
    flag mapping end*/
}
