/*
 * Data binding for the item_loading layout with no variables: it maps three child view ids to
 * binding slots, builds the base binding from those slots, and tracks a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LoadingIndicatorBinding extends LoadingIndicatorBindingBase {
   public static final SparseIntArray idToViewIndex = new SparseIntArray();
   public long pendingBindings;

   static {
      // The id mapped to 1 becomes progressIndicator, the one mapped to 2 becomes icon and the one
      // mapped to 3 becomes container, matching the casts in the private constructor.
      idToViewIndex.put(2131363167, 1);
      idToViewIndex.put(2131363164, 2);
      idToViewIndex.put(2131363168, 3);
   }

   /**
    * Binds an inflated item_loading view: slot 0 is the root ConstraintLayout, slots 1 to 3 the
    * views of idToViewIndex.
    */
   public LoadingIndicatorBinding(DataBindingComponent dataBindingComponent, View view) {
      this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, idToViewIndex));
   }

   private LoadingIndicatorBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
      this(dataBindingComponent, view, (AppCompatImageView) bindings[2], (CircularProgressIndicator) bindings[1], (View) bindings[3]);
      // Every bit set marks all bindings dirty before invalidateAll schedules the first rebind.
      this.pendingBindings = -1L;
      ((View) bindings[0]).setTag(null);
      // Tags the root view with this binding so the binding can be found from the view later.
      setRootTag(view);
      invalidateAll();
   }

   public LoadingIndicatorBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView icon, CircularProgressIndicator progressIndicator, View container) {
      super(dataBindingComponent, view, icon, progressIndicator, container);
   }

   public void executeBindings() {
      synchronized(this) {
         // There are no variables or expressions, so executing only clears the dirty state.
         this.pendingBindings = 0L;
      }
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         // Nonzero means work is pending; after construction this stays true until executeBindings
         // runs.
         if (this.pendingBindings == 0L) {
            return false;
         }
      }

      return true;
   }

   public void invalidateAll() {
      synchronized(this) {
         this.pendingBindings = 1L;
      }

      this.requestRebind();
   }

   public boolean onFieldChange(int fieldId, Object object, int changeId) {
      return false;
   }

   /**
    * Accepts any variable id and stores nothing.
    */
   public boolean setVariable(int variableId, Object value) {
      return true;
   }
}
