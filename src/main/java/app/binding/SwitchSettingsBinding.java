/*
 * Binds a settings screen to a ProfileViewModel whose loading LiveData drives an included loading
 * indicator, while a second include supplies the toolbar binding. The constructor maps 21 slots,
 * attaches both includes as contained bindings and invalidates. setModel and onFieldChange only
 * set dirty bits; executeBindings re-reads the loading value when those bits call for it and then
 * runs both included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward to
 * both includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.profile.ProfileViewModel;

public final class SwitchSettingsBinding extends SettingsRowBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags = -1L;
   public final SelectionStateBinding loadingIndicator;

   static {
      // The loading indicator is included under slot 0 and lands in slot 3; the toolbar is
      // included under slot 1 and lands in slot 2, which the super call passes as toolbarBinding.
      sIncludes.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{3}, new int[]{2131558573});
      sIncludes.setIncludes(1, new String[]{"default_toolbar"}, new int[]{2}, new int[]{2131558577});
      sViewsWithIds = new SparseIntArray();
      // The ids map to slots 4 to 20; the base constructor takes only some of them, in its own
      // parameter order.
      sViewsWithIds.put(2131361959, 4);
      sViewsWithIds.put(2131364400, 5);
      sViewsWithIds.put(2131364403, 6);
      sViewsWithIds.put(2131364402, 7);
      sViewsWithIds.put(2131364401, 8);
      sViewsWithIds.put(2131364397, 9);
      sViewsWithIds.put(2131364404, 10);
      sViewsWithIds.put(2131364399, 11);
      sViewsWithIds.put(2131364398, 12);
      sViewsWithIds.put(2131364389, 13);
      sViewsWithIds.put(2131364392, 14);
      sViewsWithIds.put(2131364391, 15);
      sViewsWithIds.put(2131364390, 16);
      sViewsWithIds.put(2131364393, 17);
      sViewsWithIds.put(2131364396, 18);
      sViewsWithIds.put(2131364395, 19);
      sViewsWithIds.put(2131364394, 20);
   }

   public SwitchSettingsBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
   }

   private SwitchSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (View) bindings[16], (MaterialTextView) bindings[15], (MaterialTextView) bindings[14], (View) bindings[20], (MaterialTextView) bindings[19], (MaterialTextView) bindings[18], (View) bindings[12], (SwitchMaterial) bindings[11], (View) bindings[8], (ToolbarBinding3) bindings[2]);
      ((CoordinatorLayout) bindings[0]).setTag(null);
      this.loadingIndicator = (SelectionStateBinding) bindings[3];
      this.setContainedBinding(this.loadingIndicator);
      ((CollapsingToolbarLayout) bindings[1]).setTag(null);
      // toolbarBinding is registered only after super returns, because the base constructor is
      // what stores it from slot 2.
      this.setContainedBinding(this.toolbarBinding);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setModel(ProfileViewModel model) {
      this.model = model;
      synchronized (this) {
         // Bit 4 lies inside the 0xe loading mask, so a new model makes the next pass re-read the
         // loading LiveData from it.
         dirtyFlags |= 4L;
      }
      notifyPropertyChanged(23);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }
      ProfileViewModel model = this.model;
      // Bit 1 means the toolbar include changed, 2 the loading LiveData, 4 the model and 8 a full
      // rebind. Mask 0xe leaves out the toolbar bit, so a toolbar change alone does not re-read
      // the loading value.
      long loadingFlags = flags & 0xeL;
      Boolean loading = null;
      if (loadingFlags != 0L) {
         LiveData loadingData;
         if (model != null) {
            loadingData = model.getLoadingLiveData();
         } else {
            loadingData = null;
         }
         // Makes this binding observe the model's loading LiveData as local field 1, so its
         // changes come back through onFieldChange; with a null model, the indicator receives a
         // null Boolean.
         this.updateLiveDataRegistration(1, loadingData);
         if (loadingData != null) {
            loading = (Boolean) loadingData.getValue();
         }
      }
      if (loadingFlags != 0L) {
         this.loadingIndicator.setVisible(loading);
      }
      // The toolbar runs first, then the loading indicator, which runs after its visible flag was
      // set above.
      ViewDataBinding.executeBindingsOn(this.toolbarBinding);
      ViewDataBinding.executeBindingsOn(this.loadingIndicator);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.toolbarBinding.hasPendingBindings()) {
         return true;
      }
      if (this.loadingIndicator.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 8 is in the 0xe mask, so the next pass re-reads the loading value; both includes
         // are invalidated too.
         dirtyFlags = 8L;
      }
      this.toolbarBinding.invalidateAll();
      this.loadingIndicator.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Field 0 is the included toolbar binding and field 1 is the loading LiveData; fieldId 0
      // sets bit 1 or bit 2 respectively, and anything else returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         } else {
            object = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
               }
               return true;
            } else {
               return false;
            }
         }
      } else {
         object = (ToolbarBinding3) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
      this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only id 23 is accepted, the same id that setModel reports; any other id returns false.
      if (23 != variableId) {
         return false;
      } else {
         this.setModel((ProfileViewModel) variable);
         return true;
      }
   }
}
