/*
 * Drives the visibility of an error view, an empty view and an included loading binding from four
 * LiveData values of a RecentComicOrderViewModel. Setting the model, or a change in one of those
 * LiveData values, sets bits in dirtyFlags. The next executeBindings snapshots and clears the bits
 * and re-reads only the LiveData whose bits are set, re-registering each in observer slots 0 to 3.
 * It then updates only the views whose inputs changed. The included binding shares this binding's
 * lifecycle owner, invalidation and pending state, and its own bindings run at the end of each
 * pass.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.recent2.RecentComicOrderViewModel;

public final class ErrorListBindingImpl extends ErrorListBinding3
{
  /**
   * Ten slots in total; in the layout of slot 0, slot 3 is an included layout, which mapBindings
   * returns as a binding object rather than as a view.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray viewIds;

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 mark changes to the loading, error, empty and authority-label
   * LiveData, 0x10 marks a new view model and 0x20 a full invalidation. Bits from 0x40 up are set
   * only on the local copy in executeBindings. The initial -1 is replaced by 0x20 when the
   * constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public final SelectionStateBinding loadingBinding;
  public final LdsEmpty  emptyView;

  static
  {
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    INCLUDES.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{3}, new int[]{R.layout.component_loading_indicator}
    );
    viewIds = new SparseIntArray();
    viewIds.put(R.id.error_list_recycler_list             , 4);
    viewIds.put(R.id.error_list_view_loading_indicator_bg , 5);
    viewIds.put(R.id.error_list_view_loading_indicator_bgs, 6);
    viewIds.put(R.id.error_list_view_loading_indicator_bgt, 7);
    viewIds.put(R.id.error_list_refresh_layout            , 8);
    viewIds.put(R.id.error_list_error_info_bar            , 9);
  }

  public ErrorListBindingImpl(
    View                 root                     ,
    DataBindingComponent bindingComponentComponent)
  {
    // Takes root before the component, unlike the private constructor, then maps all ten slots
    // with the include and id tables.
    this (
     bindingComponentComponent
     , root
     , ViewDataBinding.mapBindings(bindingComponentComponent, root, 10, ErrorListBindingImpl.INCLUDES, ErrorListBindingImpl.viewIds)
     );
  }

  private ErrorListBindingImpl(
    DataBindingComponent bindingComponentComponent,
    View                 root                     ,
    Object[]             bindings                 )
  {
    // Views are picked by slot index and passed in ErrorListBinding3's parameter order; a view of
    // another type at a slot would fail the cast.
    super(
     bindingComponentComponent
     , root
     , (LdsError         ) (bindings[2])
     , (RecyclerView     ) (bindings[9])
     , (View             ) (bindings[6])
     , (MaterialTextView ) (bindings[5])
     , (MaterialTextView ) (bindings[7])
     , (SwipeRefreshLayout) (bindings[8])
    );

    // Bound views have their tags cleared once mapping is done.
    errorView.setTag(null);
    ConstraintLayout rootLayout = (ConstraintLayout) (bindings[0]);
    rootLayout.setTag(null);
    // Slot 3 holds the included layout's binding; setContainedBinding links it to this binding.
    loadingBinding = (SelectionStateBinding) (bindings[3]);
    this.setContainedBinding(loadingBinding);
    emptyView = (LdsEmpty) (bindings[1]);
    emptyView.setTag(null);
    // Ties the root to this binding; invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(
    RecentComicOrderViewModel vm)
  {
    // The model is stored first, then bit 0x10 is set under the lock. notifyPropertyChanged uses
    // id 23, the same id setVariable accepts, and requestRebind schedules the pass.
    this.viewModel = vm;
    synchronized (this)
    {
      dirtyFlags |= 0x10L;
    }

    notifyPropertyChanged(23);

    super.requestRebind();
  }

  @Override
  public void executeBindings()
  {
    long $flags;
    synchronized (this)
    {
      // Copying and clearing under one lock means a change that arrives mid-pass sets fresh bits
      // for another pass instead of being lost.
      $flags = dirtyFlags;

      dirtyFlags = 0;
    }

    RecentComicOrderViewModel currentViewModel = viewModel;
    int errorVisibility = 0;
    boolean loadingError;
    int emptyVisibility;
    Boolean loadingVisible;
    // 0x3f covers every external bit; when none is set, all three reads are skipped and the locals
    // take defaults.
    if (($flags & 0x3fL) != 0)
    {
      // 0x35 (loading, empty, new model, invalidate) is the set of inputs that affects the error
      // view.
      if (($flags & 0x35L) != 0)
      {
        LiveData loading = null;
        if (currentViewModel != null)
        {
          loading = currentViewModel.getLoading();
        }
        // Registering the current LiveData, even when it is null, replaces whatever slot 0
        // observed before, such as a previous model's LiveData.
        updateLiveDataRegistration(0, loading);

        // True when the LiveData exists and its current value, read as CoroutineState.Error, is
        // non-null.
        loadingError = (loading != null ? (CoroutineState.Error) loading.getValue() : null) != null;

        if (loadingError)
        {
          $flags |= 0x200L;
        }
        else
        {
          // 0x100 records that loading holds no error, and it is what allows the empty LiveData to
          // be read further down.
          $flags |= 0x100L;
        }
      }
      else
      {
        loadingError = false;
      }
      // 0x32 (error, new model, invalidate) drives the empty view.
      if (($flags & 0x32L) != 0)
      {
        LiveData error = null;
        if (currentViewModel != null)
        {
          error = currentViewModel.getError();
        }
        updateLiveDataRegistration(1, error);

        // safeUnbox turns a missing LiveData or a null value into false, so the empty view
        // defaults to GONE.
        boolean showEmpty = ViewDataBinding.safeUnbox(error != null ? (Boolean) error.getValue() : null);

        if (showEmpty)
        {
          $flags |= 0x80L;
        }
        else
        {
          $flags |= 0x40L;
        }

        emptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
      }
      else
      {
        // This 0 is never applied, because setVisibility on the empty view runs only under the
        // same 0x32 mask.
        emptyVisibility = 0;
      }
      // 0x38 (authority label, new model, invalidate) drives the loading binding; the Boolean is
      // handed on as is, so it may be null.
      if (($flags & 0x38L) != 0)
      {
        LiveData authorityLabel = null;
        if (currentViewModel != null)
        {
          authorityLabel = currentViewModel.getAuthorityLabel();
        }
        updateLiveDataRegistration(3, authorityLabel);

        loadingVisible = (authorityLabel != null) ? (Boolean) authorityLabel.getValue() : null;
      }
      else
      {
        loadingVisible = null;
      }
    }
    else
    {
      emptyVisibility = 0;
      loadingError = false;
      loadingVisible = null;
    }

    // Only looked up when the loading state holds no error
    boolean listError;
    // 0x100 is set only inside the 0x35 branch, so a pass caused only by error or authority-label
    // changes neither reads nor re-registers slot 2.
    if (($flags & 0x100L) != 0)
    {
      LiveData empty = null;
      if (currentViewModel != null)
      {
        empty = currentViewModel.getEmpty();
      }
      updateLiveDataRegistration(2, empty);

      listError = (empty != null ? (CoroutineState.Error) empty.getValue() : null) != null;
    }
    else
    {
      listError = false;
    }
    if (($flags & 0x35L) != 0)
    {
      // Either source shows the error view: a loading error forces true; otherwise the empty
      // LiveData's error decides. Example: loading holds null and empty holds an Error, so 0x100
      // is set, listError is true and the error view becomes VISIBLE.
      if (loadingError)
      {
        listError = true;
      }
      if (listError)
      {
        $flags |= 0x800L;
      }
      else
      {
        $flags |= 0x400L;
      }

      errorVisibility = listError ? View.VISIBLE : View.GONE;
    }

    // Each view is touched only when its input mask is dirty, so the other views keep their last
    // state.
    if (($flags & 0x35L) != 0)
    {
      this.errorView.setVisibility(errorVisibility);
    }
    if (($flags & 0x38L) != 0)
    {
      this.loadingBinding.setVisible(loadingVisible);
    }
    if (($flags & 0x32L) != 0)
    {
      this.emptyView.setVisibility(emptyVisibility);
    }

    // Runs the included binding's pending work after this pass has handed it a new visibility.
    executeBindingsOn(loadingBinding);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0) return true;
    }
    // Pending work in the included binding also counts.
    if (this.loadingBinding.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
        // Assigns rather than ORs, because 0x20 alone is enough: each external-input mask tested
        // in executeBindings (0x3f, 0x35, 0x32, 0x38) contains it.
        dirtyFlags = 0x20L;
    }

    // Cascades so the included binding also rebinds fully.
    loadingBinding.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean onFieldChange(
    int          $fieldId,
    Object       $field  ,
    int          $flags  )
  {
    // $fieldId is the slot given to updateLiveDataRegistration, 0 to 3; $flags arrives in each
    // handler as its second parameter.
    switch($fieldId)
    {
      case 0  : return onChangeViewModelLoading        ((LiveData) $field , $flags);
      case 1  : return onChangeViewModelError          ((LiveData) $field , $flags);
      case 2  : return onChangeViewModelEmpty          ((LiveData) $field , $flags);
      case 3  : return onChangeViewModelAuthorityLabel ((LiveData) $field , $flags);
      default:
      { return false; }
    }
  }

  @Override
  public void setLifecycleOwner(
    LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData observation follows the same
    // lifecycle.
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(
    int    id,
    Object value)
  {
    // Only id 23 is accepted; any other id returns false.
    if (23 == id)
    {
      setViewModel((RecentComicOrderViewModel) value);
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(
    LiveData $field   ,
    int      fieldId  )
  {
    // Only a flags value of 0 sets the bit and reports a change; a true result lets the framework
    // schedule a rebind.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelError(
    LiveData $field   ,
    int      fieldId  )
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        // Same pattern with bit 0x2, the error LiveData.
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEmpty(
    LiveData $field   ,
    int      fieldId  )
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        // Bit 0x4, the empty LiveData.
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAuthorityLabel(
    LiveData $field   ,
    int      fieldId  )
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        // Bit 0x8, the authority-label LiveData.
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
}
