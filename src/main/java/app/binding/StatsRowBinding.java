/*
 * Concrete notifications item binding that only finds views: five are found by id and passed to
 * StatsBinding, and there are no variables or observed fields. Binding work is limited to a dirty
 * flag that invalidateAll sets to 1 and executeBindings clears, so hasPendingBindings is true only
 * between those calls.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

import android.util.SparseIntArray;

public final class StatsRowBinding extends StatsBinding {

    public static final SparseIntArray sViewIndexMap = new SparseIntArray();

    static {

        // Each id fills one slot from 1 to 5; slot 0 is the root ConstraintLayout.
        sViewIndexMap.put(2131363601, 1);
        sViewIndexMap.put(2131363598, 2);
        sViewIndexMap.put(2131363599, 3);
        sViewIndexMap.put(2131363600, 4);
        sViewIndexMap.put(2131363597, 5);
    }

    public long dirtyFlags;

    public StatsRowBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                            android.view.View divider1,
                            com.google.android.material.textview.MaterialTextView text1,
                            com.google.android.material.textview.MaterialTextView text2,
                            android.view.View divider2,
                            com.google.android.material.textview.MaterialTextView text3) {
        super(bindingComponent, root, divider1, text1, text2, divider2, text3);

    }

 @Override
 public final void executeBindings() {
  synchronized (this) {
   this.dirtyFlags = 0;
  }

 }

 @Override
 public final boolean hasPendingBindings() {
  synchronized (this) {
   if (this.dirtyFlags != 0) {
    return true;
   }
  }
  return false;
 }

 @Override
 public final void invalidateAll() {
  synchronized (this) {
   this.dirtyFlags = 1 ;
  }
  requestRebind();
 }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
   boolean variableSet = true;
    return variableSet;
  }

 @Override
 public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }

    /**
     * Finds the views of layout notifications_item by their tags and ids, then binds them.
     */
    public StatsRowBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are collected: the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIndexMap));
    }

    private StatsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by role: 5 is the action view, 2 the description, 3 the issued date, 4 the read
        // marker and 1 the title.
        this(bindingComponent, root, (View) bindings[5], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (View) bindings[4], (MaterialTextView) bindings[1]);
        // invalidateAll replaces this with 1 just below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Leaves one bind pending until the first executeBindings runs.
        invalidateAll();
    }
}
