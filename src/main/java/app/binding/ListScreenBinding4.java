/*
 * Binds a list screen whose error, empty, loading, list and refresh views are each shown or hidden
 * from LiveData on RewardViewModel, and which includes a toolbar binding and a loading-indicator
 * binding. Setters and LiveData callbacks only set bits in dirtyFlags. executeBindings snapshots
 * those bits, re-reads and re-registers only the LiveData that the changed bits affect, then
 * applies visibility to each view whose mask matched. The list LiveData is read only when content
 * is visible, which is marked by a local bit 0x4000. Both included bindings are invalidated, given
 * the lifecycle owner and executed along with this one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.R;
import app.comic.ui2.RewardViewModel;
import app.util7.MiscUtilsKt;

public final class ListScreenBinding4 extends ListScreenBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @NonNull
  public final LdsEmpty emptyView;

  /**
   * The bits are 0x1 list visible, 0x2 error, 0x4 toolbar child, 0x8 loading child, 0x10 content
   * visible, 0x20 empty, 0x40 loading, 0x80 view model replaced and 0x100 full invalidation. The
   * field starts at -1 until the constructor's invalidateAll sets it to 0x100.
   */
  public long dirtyFlags = -1L;

  static {
    // There are nine slots. The app bar in slot 1 includes the default toolbar as slot 7, and the
    // ConstraintLayout in slot 2 includes the loading indicator as slot 8. No id map is passed, so
    // only tagged views are found.
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    includedLayouts.setIncludes(1, new String[] {"default_toolbar"},new int[] {7},new int[] {R.layout.default_toolbar
    });
    includedLayouts.setIncludes(2, new String[] {"component_loading_indicator"},new int[] {8},new int[] {R.layout.component_loading_indicator
    });
  }

  public ListScreenBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, null
        ));
  }

  private ListScreenBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order is 0 CoordinatorLayout root, 1 app bar, 2 ConstraintLayout, 3 refresh layout,
    // 4 RecyclerView, 5 empty view, 6 error view, 7 toolbar and 8 loading indicator.
    super(bindingComponent, root, (AppBarLayout) bindings[1], (LdsError) bindings[6],
        (SelectionStateBinding) bindings[8], (RecyclerView) bindings[4],
        (SwipeRefreshLayout) bindings[3], (ToolbarBinding3) bindings[7]
        );
    LdsEmpty oldValue;
    this.appBar.setTag(null);
    this.errorView.setTag(null);
    setContainedBinding(this.loadingBinding);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    this.emptyView = oldValue = (LdsEmpty) bindings[5];
    oldValue.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x100 is set here, but every per-view mask in executeBindings includes it. A full
      // invalidation therefore refreshes every view, and it is the only case that configures the
      // app bar.
      dirtyFlags = 0x100L;
    }
    toolbarBinding.invalidateAll();
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (loadingBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (23 == variableId) {
      setViewModel(((RewardViewModel) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RewardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every per-view mask also includes 0x80, so a new view model makes all five LiveData be
      // read again and re-registered.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1, 4, 5 and 6 match the slots passed to updateLiveDataRegistration in
    // executeBindings. Ids 2 and 3 carry the included bindings. Their bits, 0x4 and 0x8, are
    // tested by no mask, so they only keep hasPendingBindings true until the next pass.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelListVisible(((LiveData<Boolean>) object), fieldId);
      case 1 :
        return onChangeViewModelError(((LiveData<CoroutineState.Error>) object), fieldId);
      case 2 :
        return onChangeToolbarBinding(((ToolbarBinding3) object), fieldId);
      case 3 :
        return onChangeLoadingBinding(((SelectionStateBinding) object), fieldId);
      case 4 :
        return onChangeViewModelContentVisible(((LiveData<Boolean>) object), fieldId);
      case 5 :
        return onChangeViewModelEmpty(((LiveData<Boolean>) object), fieldId);
      case 6 :
        return onChangeViewModelLoading(((LiveData<Boolean>) object), fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelListVisible(LiveData<Boolean> ViewModelListVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelError(
      LiveData<CoroutineState.Error> ViewModelError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbarBinding(ToolbarBinding3 ToolbarBinding, int fieldId) {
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

  private boolean onChangeViewModelContentVisible(LiveData<Boolean> ViewModelContentVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so changes made later set fresh bits for the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RewardViewModel viewModel = mViewModel;
    int listVisibility = 0;
    int errorVisibility;
    boolean contentVisible;
    int refreshVisibility;
    int emptyVisibility;
    java.lang.Boolean loadingVisible;

    // 0x1f3 is the union of every LiveData bit plus 0x80 and 0x100. If none is set, for example
    // when only a child bit 0x4 or 0x8 changed, no view visibility is touched.
    if ((dirtyFlags & 0x1f3L) != 0) {
        // 0x182 means the error bit, a replaced view model or a full invalidation.
        if ((dirtyFlags & 0x182L) != 0) {
            LiveData<CoroutineState.Error> viewModelError = null;
            if (viewModel != null) {
                viewModelError = viewModel.getError();
            }
            updateLiveDataRegistration(1, viewModelError);
            // The error view is shown whenever the error LiveData holds any non-null value. A null
            // view model or a null value gives GONE.
            boolean hasError = (viewModelError != null ? viewModelError.getValue() : null) != null;
            errorVisibility = hasError ? View.VISIBLE : View.GONE;
        } else {
            errorVisibility = 0;
        }

        // 0x191 means the content bit, the list bit, a replaced view model or a full invalidation.
        // A list change alone also makes content be read again, because the list's visibility
        // depends on both.
        if ((dirtyFlags & 0x191L) != 0) {
            LiveData<java.lang.Boolean> viewModelContentVisible = null;
            if (viewModel != null) {
                viewModelContentVisible = viewModel.getContentVisible();
            }
            updateLiveDataRegistration(4, viewModelContentVisible);
            // safeUnbox turns a null value into false.
            contentVisible = ViewDataBinding.safeUnbox(
                viewModelContentVisible != null ? viewModelContentVisible.getValue() : null);
            if (contentVisible) {
                // the list visibility then also depends on getListVisible()
                dirtyFlags |= 0x4000L;
            }
            // The refresh layout becomes INVISIBLE when content is not visible and VISIBLE
            // otherwise. If this branch was entered through the list bit 0x1 alone, the result is
            // VISIBLE, but it is not applied because the 0x190 check below fails.
            refreshVisibility = (dirtyFlags & 0x190L) != 0 && !contentVisible ? View.INVISIBLE : View.VISIBLE;
        } else {
            refreshVisibility = 0;
            contentVisible = false;
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            LiveData<java.lang.Boolean> viewModelEmpty = null;
            if (viewModel != null) {
                viewModelEmpty = viewModel.getEmpty();
            }
            updateLiveDataRegistration(5, viewModelEmpty);
            boolean empty = ViewDataBinding.safeUnbox(
                viewModelEmpty != null ? viewModelEmpty.getValue() : null);
            // The empty view follows its LiveData: true gives VISIBLE, and false or null gives
            // GONE.
            emptyVisibility = empty ? View.VISIBLE : View.GONE;
        } else {
            emptyVisibility = 0;
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            LiveData<java.lang.Boolean> viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(6, viewModelLoading);
            if (viewModelLoading != null) {
                // The raw Boolean, which may be null, is passed unchanged to the loading binding.
                loadingVisible = viewModelLoading.getValue();
            } else {
                loadingVisible = null;
            }
        } else {
            loadingVisible = null;
        }
    } else {
        errorVisibility = 0;
        refreshVisibility = 0;
        contentVisible = false;
        emptyVisibility = 0;
        loadingVisible = null;
    }

    boolean listVisible;
    // 0x4000 was set locally only when content is visible, so only then is the list LiveData read
    // and re-registered.
    if ((dirtyFlags & 0x4000L) != 0) {
        LiveData<java.lang.Boolean> viewModelListVisible = null;
        if (viewModel != null) {
            viewModelListVisible = viewModel.getListVisible();
        }
        updateLiveDataRegistration(0, viewModelListVisible);
        listVisible = ViewDataBinding.safeUnbox(
            viewModelListVisible != null ? viewModelListVisible.getValue() : null);
    } else {
        listVisible = false;
    }

    // When content is false, the list is INVISIBLE whatever the list value is. When content is
    // true and list is false, it is also INVISIBLE. When both are true, listVisibility stays 0,
    // which is View.VISIBLE.
    if ((dirtyFlags & 0x191L) != 0) {
        if (!contentVisible) {
            listVisible = false;
        }
        if (!listVisible) {
            listVisibility = View.INVISIBLE;
        }
    }

    // The app bar's extra view is configured only on a full invalidation, such as the one during
    // construction.
    if ((dirtyFlags & 0x100L) != 0) {
      MiscUtilsKt.setAppBarExtraView(this.appBar, true);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      this.errorView.setVisibility(errorVisibility);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      this.loadingBinding.setVisible(loadingVisible);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      this.emptyView.setVisibility(emptyVisibility);
    }
    if ((dirtyFlags & 0x191L) != 0) {
      this.recyclerView.setVisibility(listVisibility);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      this.refreshLayout.setVisibility(refreshVisibility);
    }
    // The included bindings run on every pass, after this binding's own views have been updated.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(loadingBinding);
  }
}
