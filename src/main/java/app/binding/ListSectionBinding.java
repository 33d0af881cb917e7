/*
 * Concrete binding for a list section screen that includes a loading layout and wraps one view in
 * a nested HomeSectionMoreBinding. It collects five slots: the root, the nested section view, the
 * included loading binding, a text view and the RecyclerView. It registers the loading binding as
 * contained and forwards invalidation, pending checks, the lifecycle owner and binding execution
 * to it. Dirty bit 0x1 comes from a whole-object change of the loading binding, and 0x2 comes from
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;



public final class ListSectionBinding extends ItemListBinding2 {

    public static final IncludedLayouts sIncludedLayouts =
            new IncludedLayouts(5);
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();

    static {
        // The include sits under slot 0, the root, and its loading layout's binding fills slot 2.
        sIncludedLayouts.setIncludes(0, 
            new String[] {"component_loading_indicator"},
            new int[] {2},
            new int[] {2131558573});
        // Slot 1 holds the view that HomeSectionMoreBinding.bind wraps later; slots 3 and 4 hold
        // the text view and the RecyclerView.
        sViewIndexMap.put(2131364039, 1);
        sViewIndexMap.put(2131363006, 3);
        sViewIndexMap.put(2131363004, 4);
    }
    
    public long dirtyFlags;

    public ListSectionBinding(HomeSectionMoreBinding pageBinding, android.view.View root,
                                androidx.databinding.DataBindingComponent bindingComponent,
                                androidx.recyclerview.widget.RecyclerView list,
                                com.google.android.material.textview.MaterialTextView text,
                                SelectionStateBinding loading) {
        super(pageBinding, root, bindingComponent, list, text, loading);
    }

    /**
     * Finds the views of layout home_comic_new_fragment by their tags and ids, then binds them.
     */
    public ListSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewIndexMap));
    }

    private ListSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The nested binding is built from the raw view in slot 1 while this binding's constructor
        // chain is still running.
        this(HomeSectionMoreBinding.bind((android.view.View) bindings[1]), root, bindingComponent,
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (SelectionStateBinding) bindings[2]);
        // Without this call, rebind requests from the loading binding would not reach this parent.
        setContainedBinding(this.itemListLoading);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((SelectionStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(SelectionStateBinding Loading, int fieldId) {
        // Field id 0 means the whole object changed. Other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

@Override

    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidate (0x2) sets the loading binding's selected value; a change from
        // the loading binding alone (0x1) does not.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemListLoading.setSelected(true);
        }
        // Runs the included binding's pending work in the same call, after this binding's own
        // step.
        executeBindingsOn(itemListLoading);
    }
@Override
 public final boolean hasPendingBindings() {
  synchronized (this) {
   if (this.dirtyFlags != 0) {
    return true;
   }
  }

  // A pending change in the included binding keeps this binding pending too.
  if (itemListLoading.hasPendingBindings()) {
   return true;
  }
  return false;
 }

 @Override
 public final void invalidateAll() {
  synchronized (this) {
   this.dirtyFlags = 2;
  }

  // Invalidates the child as well, so both are rebound on the next pass.
  itemListLoading.invalidateAll();
  requestRebind();
 }

@Override
 public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
  super.setLifecycleOwner(lifecycleOwner);
  // Gives the included binding the same lifecycle owner as this one.
  itemListLoading.setLifecycleOwner(lifecycleOwner);
 }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
   boolean variableSet = true;
    return variableSet;
  }



}
