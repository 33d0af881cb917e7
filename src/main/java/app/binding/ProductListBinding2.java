/*
 * Binds a list screen. It maps views by id, includes a loading-indicator layout as a child
 * binding, and shows or hides the error view and the loading box from three MutableStateFlows on a
 * ProductViewModel. Changes arrive through setModel, or through onFieldChange when a registered
 * flow or the child binding emits; each marks bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, re-reads and re-registers only the flows
 * the bits cover, updates the views, and always runs the child binding's pending work.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.booklist.ProductViewModel;

import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ProductListBinding2 extends GenresBinding2 {

  /**
   * Records that the root (slot 0) contains an included layout at slot 2, so bindings[2] receives
   * that layout's binding object rather than a plain view.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids 3 to 10 are found by id. Slots 0, 1 and 2 (root, error view and include) are not in this
   * map.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"component_loading_indicator"},
        new int[] {2},
        new int[] {2131558573});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362881, 3);
    sViewsWithIds.put(2131362878, 4);
    sViewsWithIds.put(2131362879, 5);
    sViewsWithIds.put(2131362880, 6);
    sViewsWithIds.put(2131362877, 7);
    sViewsWithIds.put(2131364125, 8);
    sViewsWithIds.put(2131364218, 9);
    sViewsWithIds.put(2131362778, 10);
  }

  public ProductListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull LdsEmpty ldsEmpty, @NonNull LdsError ldsError,
      @NonNull View dsProductContentDivider, @NonNull AppCompatImageView legendImage,
      @NonNull GenresView productGenres, @NonNull SelectionStateBinding filterBinding,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull AllProductView productContent) {
    super(bindingComponent, root, ldsEmpty, ldsError, dsProductContentDivider, legendImage, productGenres, filterBinding, refreshLayout, productContent);
  }
  /**
   * Bits: 0x1 child binding, 0x2 error flow, 0x4 loading flow, 0x8 secondary-error flow, 0x10
   * model, 0x20 full invalidate. The pairs 0x40/0x80 and 0x100/0x200 are set only inside
   * executeBindings, to record which branch a pass took.
   */
  public long mDirtyFlags;
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // The included binding keeps its own dirty flags, so it is invalidated alongside this one.
    productOptionBox.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts too, because executeBindings here is what runs
    // it.
    if (productOptionBox.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 23 is the model variable. The cast throws ClassCastException if another type is passed
    // under that id.
    if (23 == variableId) {
      setModel((ProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable ProductViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x10 falls inside both masks used in executeBindings (0x3a for errors and 0x34 for
      // loading), so both branches re-read their flows from the new model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    productOptionBox.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 1 to 3 match the ids passed to updateStateFlowRegistration in executeBindings. Each
    // handler sets the dirty bit for its own source.
    switch (localFieldId) {
      case 0 :
        return onChangeFilterBinding((SelectionStateBinding) object, fieldId);
      case 1 :
        return onChangeModelError((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 2 :
        return onChangeModelLoading((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 3 :
        return onChangeModelSecondaryError((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterBinding(SelectionStateBinding FilterBinding, int fieldId) {
    // Only field id 0 (the whole object) counts as a change. Any other property id returns false,
    // and the runtime then requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelError(kotlinx.coroutines.flow.MutableStateFlow ModelError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelLoading(kotlinx.coroutines.flow.MutableStateFlow ModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelSecondaryError(kotlinx.coroutines.flow.MutableStateFlow ModelSecondaryError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Bits are copied and cleared under the lock, so a change that arrives during the pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductViewModel model = this.mModel;
    boolean hasError = false;
    Boolean modelLoadingValue = null;

    // 0x3e covers every source except the child binding, so a change only in the child (0x1) skips
    // all flow reads.
    if ((dirtyFlags & 0x3eL) != 0) {
        if ((dirtyFlags & 0x3aL) != 0) {
            kotlinx.coroutines.flow.MutableStateFlow modelError = null;
            if (model != null) {
                // read model.getError()
                modelError = model.getError();
            }
            // Registers the flow under local field id 1, replacing whatever was registered there
            // before. A null model therefore leaves no flow registered for this id.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelError);
            // An error counts only when the flow's current value is a non-null
            // CoroutineState.Error; a missing model or flow counts as no error.
            hasError = (modelError != null ? (CoroutineState.Error) modelError.getValue() : null) != null;
            if ((dirtyFlags & 0x3aL) != 0) {
                if (hasError) {
                    // 0x80 marks that an error is present and 0x40 that none is. Only 0x40 enables
                    // the secondary-error read below.
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            kotlinx.coroutines.flow.MutableStateFlow modelLoading = null;
            if (model != null) {
                // read model.getLoading()
                modelLoading = model.getLoading();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelLoading);
            if (modelLoading != null) {
                // modelLoadingValue stays null when there is no model or flow, and that null is
                // passed to setVisible as is.
                modelLoadingValue = (Boolean) modelLoading.getValue();
            }
        }
    }

    // the secondary error is only read while there is no primary error
    boolean hasSecondaryError = false;
    // Example: setModel leaves the bits at 0x10. Since 0x10 & 0x3a is non-zero and the error flow
    // holds null, 0x40 is set and this block reads the secondary error. Had the error flow held an
    // Error, 0x80 would be set instead and hasSecondaryError would stay false.
    if ((dirtyFlags & 0x40L) != 0) {
        kotlinx.coroutines.flow.MutableStateFlow modelSecondaryError = null;
        if (model != null) {
            // read model.getSecondaryError()
            modelSecondaryError = model.getSecondaryError();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, modelSecondaryError);
        hasSecondaryError = (modelSecondaryError != null ? (CoroutineState.Error) modelSecondaryError.getValue() : null) != null;
    }

    // The visibility starts as VISIBLE and is lowered to GONE only when neither error is present.
    // It is applied only when a source under 0x3a changed.
    int ldsErrorVisibility = View.VISIBLE;
    if ((dirtyFlags & 0x3aL) != 0) {
        boolean showError = hasError ? true : hasSecondaryError;
        if ((dirtyFlags & 0x3aL) != 0) {
            dirtyFlags |= showError ? 0x200L : 0x100L;
        }
        if (!showError) {
            ldsErrorVisibility = View.GONE;
        }
    }

    if ((dirtyFlags & 0x3aL) != 0) {
        errorGenres.setVisibility(ldsErrorVisibility);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        productOptionBox.setVisible(modelLoadingValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Only a full invalidate (0x20) sets the selected state, and always to TRUE.
        productOptionBox.setSelected(Boolean.TRUE);
    }
    // Runs the child's pending bindings now, within this pass, whichever bits were set.
    ViewDataBinding.executeBindingsOn(productOptionBox);
  }

    /**
     * Finds the views of layout books_fragment by their tags and ids, then binds them.
     */
    public ProductListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProductListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the included layout's binding object, which is why it is cast to
        // SelectionStateBinding rather than to a view class. Slots 4 and 6 are mapped but not
        // kept.
        this(bindingComponent, root, (LdsEmpty) bindings[10], (LdsError) bindings[1], (View) bindings[7], (AppCompatImageView) bindings[5], (GenresView) bindings[3], (SelectionStateBinding) bindings[2], (SwipeRefreshLayout) bindings[8], (AllProductView) bindings[9]);
        this.mDirtyFlags = -1L;
        ((LdsError) bindings[1]).setTag(null);
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding((ViewDataBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x20 here and in the child, so the first pass reads every flow and marks the
        // options box selected.
        invalidateAll();
    }
}
