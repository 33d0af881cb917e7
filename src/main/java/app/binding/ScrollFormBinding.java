/*
 * Concrete edit form binding for the layout inflated below, with an included toolbar and an
 * included loading layout. It collects fourteen slots, passes eight of them to EditFormBinding2
 * and keeps the toolbar binding itself. It registers both included bindings as contained, so their
 * rebind requests reach this binding. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to both children. The local dirty mask gets 0x2 from
 * invalidateAll and 0x1 from a change of the loading binding.
 */
package app.binding;

import android.util.SparseIntArray;

public final class ScrollFormBinding extends EditFormBinding2 {

    public static final IncludedLayouts sIncludedLayouts =
            new IncludedLayouts(14);
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();

    static {
        // The include under slot 1, the app bar, puts the toolbar binding in slot 3; the one under
        // slot 2, the constraint layout, puts the loading binding in slot 4.
        sIncludedLayouts.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {3},
            new int[] {2131558577});
        sIncludedLayouts.setIncludes(2, 
            new String[] {"component_loading_indicator"},
            new int[] {4},
            new int[] {2131558573});
        // Slots 5 to 13 are found by id; of these, slots 8, 9, 10, 12 and 13 are passed to the
        // base constructor.
        sViewIndexMap.put(2131362766, 5);
        sViewIndexMap.put(2131362762, 6);
        sViewIndexMap.put(2131362761, 7);
        sViewIndexMap.put(2131362760, 8);
        sViewIndexMap.put(2131362767, 9);
        sViewIndexMap.put(2131362759, 10);
        sViewIndexMap.put(2131362764, 11);
        sViewIndexMap.put(2131362758, 12);
        sViewIndexMap.put(2131362757, 13);
    }

    /**
     * invalidateAll overwrites this with 0x2 at the end of construction.
     */
    public long dirtyFlags = -1;
    public final ToolbarBinding3 toolbarBindingIncl1;

    /** Inflates layout account_email_verification_settings_activity. */
    public static ScrollFormBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and then calls the public constructor directly, instead of
        // going through inflateInternal.
        return new ScrollFormBinding(inflater.inflate(com.lorvarix.comics.R.layout.account_email_verification_settings_activity, null, false),
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public ScrollFormBinding(android.view.View root,
                                  androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent , root, 14, sIncludedLayouts, sViewIndexMap));
    }

    private ScrollFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                 Object[] bindings) {
        // The slot order differs from the parameter order: button 13, caption 12, description 10,
        // title 8 and text input 9.
        super(bindingComponent, root,
                (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (com.lorvarix.core.design_system_lds.components.button.LdsButton) bindings[13],
                (com.google.android.material.textview.MaterialTextView) bindings[12],
                (com.google.android.material.textview.MaterialTextView) bindings[10],
                (com.google.android.material.textview.MaterialTextView) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (SelectionStateBinding) bindings[4],
                (com.google.android.material.textfield.TextInputEditText) bindings[9]);

        ((com.google.android.material.appbar.AppBarLayout) bindings[1]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        // Registering the loading binding as contained lets its rebind requests propagate to this
        // binding.
        setContainedBinding((SelectionStateBinding) bindings[4]);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The toolbar binding is a field of this class, so it can only be assigned after the
        // superclass constructor returns.
        toolbarBindingIncl1 = (ToolbarBinding3) bindings[3];
        setContainedBinding(this.toolbarBindingIncl1);

        setRootTag(root);
        // invalidateAll uses toolbarBindingIncl1, so it has to run after that field is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        toolbarBindingIncl1.invalidateAll();
        editFormLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding makes the whole form pending.
        if (toolbarBindingIncl1.hasPendingBindings()) {
            return true;
        }
        if (editFormLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingIndicatorBinding((SelectionStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingIndicatorBinding(SelectionStateBinding LoadingIndicatorBinding, int fieldId) {
        // Only a whole-object change (field id 0) marks the form dirty and asks for a rebind.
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
        // No view of this binding is set here; the pass only clears the mask and then runs both
        // children.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBindingIncl1);
        executeBindingsOn(editFormLoading);
    }
   @Override
 public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
  // Both included bindings get the same lifecycle owner as this binding.
  super.setLifecycleOwner(lifecycleOwner);
  toolbarBindingIncl1.setLifecycleOwner(lifecycleOwner);
  editFormLoading.setLifecycleOwner(lifecycleOwner);
 }


}
