/*
 * Binds a layout with two buttons and an included loading-indicator binding, whose visibility
 * follows the settings LiveData on NotificationViewModel2. Setters and LiveData callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings then snapshots and clears those bits
 * under the object lock, re-reads the LiveData, re-registers an observer on it and passes its
 * value to the included binding. The included binding is also invalidated, given the lifecycle
 * owner and executed along with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.R;
import app.notification.agreement.NotificationViewModel2;

public final class ActionButtonsBinding2 extends DialogButtonsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIds;

  @NonNull
  public final SelectionStateBinding mboundView21;

  /**
   * Bit 0x1 means the settings LiveData changed, 0x2 means the view model was replaced and 0x4
   * means a full invalidation. The field is guarded by this object's lock. It starts at -1, with
   * every bit set, until the constructor's invalidateAll replaces it with 0x4.
   */
  public long dirtyFlags = -1L;

  static {
    // There are seven binding slots. The root in slot 0 includes the loading-indicator layout, and
    // that layout's binding goes into slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, new String[] {"component_loading_indicator"},new int[] {1},new int[] {R.layout.component_loading_indicator
    });
    // These views are found by id and mapped to slots 2 to 6. Slots 5 and 6 become the two buttons
    // passed to the superclass.
    viewIds = new SparseIntArray();
    viewIds.put(2131363586, 2);
    viewIds.put(2131363583, 3);
    viewIds.put(2131363585, 4);
    viewIds.put(2131363582, 5);
    viewIds.put(2131363584, 6);
  }

  public ActionButtonsBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent
      ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds
        ));
  }

  private ActionButtonsBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[5], (MaterialButton) bindings[6]
        );
    SelectionStateBinding oldValue6;
    ConstraintLayout oldValue7;
    // Registering the included binding as contained links it to this binding as its parent.
    mboundView21 = oldValue6 = (SelectionStateBinding) bindings[1];
    setContainedBinding(oldValue6);
    oldValue7 = (ConstraintLayout) bindings[0];
    oldValue7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any pending bits are replaced by the full-invalidation
      // bit, which the 0x7 mask in executeBindings covers.
      dirtyFlags = 0x4L;
    }
    mboundView21.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, even when this binding's own flags are
    // clear.
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 23 is accepted, and any other id returns false. An object of another type
    // throws ClassCastException at the cast.
    if (23 == variableId) {
      setViewModel(((NotificationViewModel2) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotificationViewModel2 ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the settings LiveData registered in executeBindings, and the unchecked
        // cast relies on that registration.
        return onChangeViewModelSettingsLiveData(((LiveData<Boolean>) object), fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSettingsLiveData(LiveData<Boolean> ViewModelSettingsLiveData,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so changes that arrive during this pass set
      // fresh bits that are kept for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NotificationViewModel2 viewModel = mViewModel;
    LiveData<java.lang.Boolean> viewModelSettingsLiveData = null;
    java.lang.Boolean viewModelSettingsLiveDataGetValue = null;

    // Mask 0x7 covers all three bits, so any change makes the LiveData be read again.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.settingsLiveData
          viewModelSettingsLiveData = viewModel.getSettingsLiveData();
        }
        // Registering on every pass moves the observer to the current view model's LiveData. With
        // a null view model, null is registered and the included binding receives a null
        // visibility.
        updateLiveDataRegistration(0, viewModelSettingsLiveData);

        if (viewModelSettingsLiveData != null) {
          // read viewModel.settingsLiveData.getValue()
          viewModelSettingsLiveDataGetValue = viewModelSettingsLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView21.setVisible(viewModelSettingsLiveDataGetValue);
    }
    // The included binding runs its own pending bindings after it receives the new visibility.
    executeBindingsOn(mboundView21);
  }
}
