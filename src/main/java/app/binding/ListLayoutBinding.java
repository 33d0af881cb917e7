/*
 * Concrete binding for a layout whose root LinearLayoutCompat holds a ConstraintLayout, and it
 * passes both views to LinearBinding. It has no variables and no observed fields. Its dirty flag
 * goes to 1 in invalidateAll and back to 0 in executeBindings, which writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;

public final class ListLayoutBinding extends LinearBinding {

    public static final SparseIntArray sViewIndexMap = new SparseIntArray();

    static {

        // Only the inner ConstraintLayout is found by id, in slot 1; slot 0 is the root.
        sViewIndexMap.put(2131362483, 1);
    }

    public long dirtyFlags;

    public ListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                              androidx.appcompat.widget.LinearLayoutCompat container,
                              androidx.constraintlayout.widget.ConstraintLayout list) {
        super(bindingComponent, root, container, list);
    }

    public ListLayoutBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots are collected: the root container and the inner layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIndexMap));
    }

    private ListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is the root view itself, so the container argument and root refer to the same
        // view.
        super(bindingComponent, root, (androidx.appcompat.widget.LinearLayoutCompat) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        setRootTag(root);
        // Forces one bind pass, so hasPendingBindings reports true until that pass runs.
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
