/*
 * Concrete binding for a layout with a RecyclerView and a text view, with no variables and no
 * observed fields. Its only state is a dirty flag that invalidateAll sets to 1 and executeBindings
 * clears, so hasPendingBindings is true only between those two calls. Nothing is written to the
 * views during binding; the class only finds them and hands them to RecyclerTextBinding2.
 */
package app.binding;

import android.util.SparseIntArray;

public final class ListFragmentBinding extends RecyclerTextBinding2 {

    public static final SparseIntArray sViewIndexMap = new SparseIntArray();

    static {

        // Two views are found by id: slot 1 holds the text view and slot 2 the RecyclerView. Slot
        // 0 is the root.
        sViewIndexMap.put(2131364345, 1);
        sViewIndexMap.put(2131363059, 2);
    }

    /**
     * Takes -1 once the superclass constructor returns, and invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1;

    public ListFragmentBinding(android.view.View root,
                                androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent , root, 3, (IncludedLayouts) null,  sViewIndexMap ));
    }

    private ListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                 Object[] bindings) {
        super(bindingComponent,root,(androidx.recyclerview.widget.RecyclerView) bindings[2],(com.google.android.material.textview.MaterialTextView) bindings[1]);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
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
   // Any non-zero value means a bind is pending until executeBindings resets it to 0.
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

}
