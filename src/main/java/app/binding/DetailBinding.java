/*
 * Binds a layout to a ComicDetailViewModel and an included loading-indicator binding. Setting the
 * model, or a change in its navigation or event-state LiveData, sets a bit in dirtyFlags.
 * executeBindings takes and clears those bits under the lock, then re-reads only the sources whose
 * mask matches. The navigation value decides whether the error view is shown, and the event state
 * feeds the included binding's visible state. A full invalidation also marks the app bar and
 * checks the included binding. The included binding is invalidated, checked for pending work,
 * executed and given the lifecycle owner along with this one.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.comic.episodes.ComicDetailViewModel;
import app.util7.MiscUtilsKt;

@SuppressWarnings("all")
public final class DetailBinding extends DetailToolbarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray VIEW_IDS;

  /**
   * Bits: 0x1 navigation LiveData changed, 0x2 included binding changed, 0x4 event-state LiveData
   * changed, 0x8 model replaced, 0x10 full invalidation; the -1 start value is overwritten with
   * 0x10 by the constructor's invalidateAll.
   */
  public long dirtyFlags=-1;

  static {
    // Index 2 hosts lds2_component_loading_indicator, whose binding is index 4 and is cast to
    // BooleanStateBinding as bottomSheet. Indices 5 to 18 are found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(2, 
            new String[]{"lds2_component_loading_indicator"},
            new int[]{4},
            new int[]{com.lorvarix.comics.R.layout.lds2_component_loading_indicator});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.lorvarix.comics.R.id.progressView, 5);
    VIEW_IDS.put(com.lorvarix.comics.R.id.btn_up, 6);
    VIEW_IDS.put(com.lorvarix.comics.R.id.containerView, 7);
    VIEW_IDS.put(com.lorvarix.comics.R.id.containerMenu, 8);
    VIEW_IDS.put(com.lorvarix.comics.R.id.loading, 9);
    VIEW_IDS.put(com.lorvarix.comics.R.id.btnDownload, 10);
    VIEW_IDS.put(com.lorvarix.comics.R.id.btnDownloadText, 11);
    VIEW_IDS.put(com.lorvarix.comics.R.id.infoContainer, 12);
    VIEW_IDS.put(com.lorvarix.comics.R.id.btnSubscribe, 13);
    VIEW_IDS.put(com.lorvarix.comics.R.id.btnSubscribeText, 14);
    VIEW_IDS.put(com.lorvarix.comics.R.id.downloadContainer, 15);
    VIEW_IDS.put(com.lorvarix.comics.R.id.downloadMoreView, 16);
    VIEW_IDS.put(com.lorvarix.comics.R.id.downloadProgressBtn, 17);
    VIEW_IDS.put(com.lorvarix.comics.R.id.downloadTextBtn, 18);
  }

  public DetailBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated root and fills a 19-slot array, using sIncludes for the
    // included layout and VIEW_IDS for views found by id; the array is only handed on, not kept.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, VIEW_IDS));
  }

  // Receives the views resolved from the layout and hands them to the base binding.
  private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (AppBarLayout) bindings[1], (MaterialButton) bindings[16]
      , (MaterialButton) bindings[13], (CollapsingToolbarLayout) bindings[6]
      , (ConstraintLayout) bindings[10], (View) bindings[11]
      , (CircularProgressIndicator) bindings[18], (ConstraintLayout) bindings[17]
      , (FrameLayout) bindings[9], (MaterialButton) bindings[12]
      , (ConstraintLayout) bindings[14], (MaterialButton) bindings[15]
      , (FrameLayout) bindings[7], (LdsError) bindings[3]
      , (BooleanStateBinding) bindings[4], (MaterialToolbar) bindings[8]);
    // Slots 0 to 3 are not in VIEW_IDS or the include, so they are found by their binding tag,
    // which is cleared once mapped.
    this.appBar.setTag(null);
    this.errorView.setTag(null);
    // Makes the loading-indicator binding a child, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.bottomSheet);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 falls inside all three masks used in executeBindings
        // (0x19, 0x1c, 0x10), so the next pass recomputes everything regardless of earlier bits.
        dirtyFlags = 0x10L;
    }
    this.bottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work is also reported when only the included binding is dirty, even if this
    // binding's own flags are 0.
    if (this.bottomSheet.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 23 is the one setToolbarModel announces with notifyPropertyChanged; any other id returns
    // false, telling the caller it was not taken here.
    if (23 == variableId) {
      setToolbarModel((ComicDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setToolbarModel(ComicDetailViewModel ToolbarModel) {
    this.toolbarModel = ToolbarModel;
    synchronized(this) {
      // 0x8 lies inside both 0x19 and 0x1c, so a new model re-reads and re-registers both LiveData
      // sources on the next pass but skips the one-time 0x10 setup.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the registration slots: 0 is the navigation LiveData, 1 the included
    // binding, 2 the event-state LiveData; an unknown id returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarModelNavigation((LiveData<CoroutineState.Error>) object, fieldId);
      case 1 :
        return onChangeMboundView4((BooleanStateBinding) object, fieldId);
      case 2 :
        return onChangeToolbarModelEventState((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarModelNavigation(LiveData<CoroutineState.Error> ToolbarModelNavigation, int fieldId) {
    // Only field id 0 sets the bit; any other id returns false and leaves dirtyFlags as it was.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
        }
        return false;
  }
  private boolean onChangeMboundView4(BooleanStateBinding Mboundview4, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
        }
        return false;
  }
  private boolean onChangeToolbarModelEventState(LiveData<Boolean> ToolbarModelEventState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
        }
        return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change arriving during this pass sets fresh bits
    // and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<CoroutineState.Error> toolbarModelNavigation = null;
    CoroutineState.Error toolbarModelNavigationValue = null;
    boolean toolbarModelNavigationValueNull = false;
    ComicDetailViewModel toolbarModel = this.toolbarModel;
    int toolbarModelNavigationErrorViewVISIBLEViewGONE = 0;
    Boolean toolbarModelEventStateValue = null;
    LiveData<Boolean> toolbarModelEventState = null;

    // Example: navigation posts a value, its handler sets 0x1, and 0x1 & 0x19 is non-zero so this
    // block runs, while 0x1 & 0x1c is 0 and the event-state block is skipped.
    if ((dirtyFlags & 0x19L) != 0) {

                if (toolbarModel != null) {
                    // read toolbarModel.getNavigation()
                    toolbarModelNavigation = toolbarModel.getNavigation();
                }
        // Registering on every pass follows model replacement: with a null model the slot gets
        // null, which drops the observer left on the previous model's LiveData.
        updateLiveDataRegistration(0, toolbarModelNavigation);

                if (toolbarModelNavigation != null) {
                    // read toolbarModel.getNavigation().getValue()
                    toolbarModelNavigationValue = toolbarModelNavigation.getValue();
                }

                // read toolbarModel.getNavigation().getValue() != null
                toolbarModelNavigationValueNull = (toolbarModelNavigationValue) != (null);
            if((dirtyFlags & 0x19L) != 0) {
                if(toolbarModelNavigationValueNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read toolbarModel.getNavigation().getValue() != null ? View.VISIBLE : View.GONE
                toolbarModelNavigationErrorViewVISIBLEViewGONE = ((toolbarModelNavigationValueNull) ? (View.VISIBLE) : (View.GONE));
    }
    // 0x1c covers full invalidation, a new model or an event-state change; with no model, null is
    // what reaches setVisibleState.
    if ((dirtyFlags & 0x1cL) != 0) {

                if (toolbarModel != null) {
                    // read toolbarModel.getEventState()
                    toolbarModelEventState = toolbarModel.getEventState();
                }
        updateLiveDataRegistration(2, toolbarModelEventState);

                if (toolbarModelEventState != null) {
                    // read toolbarModel.getEventState().getValue()
                    toolbarModelEventStateValue = toolbarModelEventState.getValue();
                }
    }
    // Only invalidateAll sets 0x10, so this app-bar setup and the checked state run on the first
    // bind and after each later invalidateAll, never on model or LiveData changes.
    if ((dirtyFlags & 0x10L) != 0) {

            MiscUtilsKt.setAppBarExtraView(this.appBar, true);
            this.bottomSheet.setCheckedState(Boolean.TRUE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

            // A null model, LiveData or value leaves the flag false, so the error view is GONE;
            // only a non-null CoroutineState.Error makes it VISIBLE.
            this.errorView.setVisibility(toolbarModelNavigationErrorViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

            this.bottomSheet.setVisibleState(toolbarModelEventStateValue);
    }
    // Runs last so the included binding applies the states set above in the same pass; a change
    // only in that binding (0x2) matches no mask and is handled solely here.
    executeBindingsOn(this.bottomSheet);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets LiveData inside the included binding follow the same lifecycle.
    this.bottomSheet.setLifecycleOwner(lifecycleOwner);
  }
}
