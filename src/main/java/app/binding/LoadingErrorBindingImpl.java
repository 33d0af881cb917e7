/*
 * Binds a layout whose error view and included loading indicator follow LiveData on a
 * PurchaseViewModel, which is set as variable 23. setTabItem stores the model and marks bit 0x4.
 * Changes to the LiveData reach onFieldChange and mark 0x1 for an error change or 0x2 for a
 * loading change, and invalidateAll marks 0x8. executeBindings takes and clears the flags and
 * re-reads only the LiveData whose bits are set. It then shows or hides the error view and pushes
 * loading and selected state into the included binding before running it. The included binding
 * shares this binding's invalidation, pending check and lifecycle owner.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.data.PurchaseViewModel;

public final class LoadingErrorBindingImpl extends TabsBinding3   {

    /**
     * Declares one included layout under the root (slot 0), placed in slot 2, so that mapBindings
     * creates a binding for it instead of storing a bare view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;
    static {
        // 51 has to match the slot count passed to mapBindings in the public constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(51);
        // The included layout's name, its target slot 2 and its layout id are parallel arrays and
        // must stay aligned.
        includedLayouts.setIncludes(0, new String[] {"component_loading_indicator"}, new int[] {2}, new int[] {2131558573});
    }
    static {
    // Maps ids to slots 3 to 50. Slots 0 to 2 are not looked up by id: they hold the root, the
    // error view and the included binding.
    viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131364925, 3);
        viewIdIndex.put(2131364926, 4);
        viewIdIndex.put(2131364924, 5);
        viewIdIndex.put(2131364917, 6);
        viewIdIndex.put(2131364927, 7);
        viewIdIndex.put(2131364883, 8);
        viewIdIndex.put(2131364884, 9);
        viewIdIndex.put(2131364885, 10);
        viewIdIndex.put(2131364888, 11);
        viewIdIndex.put(2131364886, 12);
        viewIdIndex.put(2131364887, 13);
        viewIdIndex.put(2131364893, 14);
        viewIdIndex.put(2131364916, 15);
        viewIdIndex.put(2131364894, 16);
        viewIdIndex.put(2131364915, 17);
        viewIdIndex.put(2131364907, 18);
        viewIdIndex.put(2131364909, 19);
        viewIdIndex.put(2131364908, 20);
        viewIdIndex.put(2131364910, 21);
        viewIdIndex.put(2131364889, 22);
        viewIdIndex.put(2131364891, 23);
        viewIdIndex.put(2131364890, 24);
        viewIdIndex.put(2131364892, 25);
        viewIdIndex.put(2131364899, 26);
        viewIdIndex.put(2131364901, 27);
        viewIdIndex.put(2131364900, 28);
        viewIdIndex.put(2131364902, 29);
        viewIdIndex.put(2131364895, 30);
        viewIdIndex.put(2131364897, 31);
        viewIdIndex.put(2131364896, 32);
        viewIdIndex.put(2131364898, 33);
        viewIdIndex.put(2131364903, 34);
        viewIdIndex.put(2131364905, 35);
        viewIdIndex.put(2131364904, 36);
        viewIdIndex.put(2131364906, 37);
        viewIdIndex.put(2131364911, 38);
        viewIdIndex.put(2131364913, 39);
        viewIdIndex.put(2131364912, 40);
        viewIdIndex.put(2131364914, 41);
        viewIdIndex.put(2131364882, 42);
        viewIdIndex.put(2131364880, 43);
        viewIdIndex.put(2131364923, 44);
        viewIdIndex.put(2131364881, 45);
        viewIdIndex.put(2131364922, 46);
        viewIdIndex.put(2131364919, 47);
        viewIdIndex.put(2131364918, 48);
        viewIdIndex.put(2131364921, 49);
        viewIdIndex.put(2131364920, 50);
    }
    /**
     * -1 marks everything dirty until invalidateAll narrows it to 0x8. The bits mean 0x1 error
     * LiveData changed, 0x2 loading LiveData changed, 0x4 model replaced and 0x8 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    /**
     * Included loading-indicator binding taken from slot 2. Invalidation, pending checks, the
     * lifecycle owner and execution are all forwarded to it.
     */
    public final SelectionStateBinding loadingIndicatorBinding;

    public LoadingErrorBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Takes root first and component second, the reverse of the superclass constructor, and
        // maps 51 slots using the include and id tables above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 51, includedLayouts, viewIdIndex));
    }

    private LoadingErrorBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the superclass parameter order, not ascending slot order. Slot 1 is the
        // error view, and slots 45, 44 and 3 appear where their parameters fall.
        super(bindingComponent, root
            , (com.lorvarix.core.design_system_lds.components.error.LdsError) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (android.view.View) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (android.view.View) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (android.view.View) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (android.view.View) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.view.View) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the error view's tag now that the view has been found.
        this.errorView.setTag(null);
        this.loadingIndicatorBinding = (SelectionStateBinding) bindings[2];
        // Registers the included binding as a child of this binding with the library.
        setContainedBinding(this.loadingIndicatorBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must come after loadingIndicatorBinding is assigned, because invalidateAll calls methods
        // on it and would hit a null field if run earlier.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8 alone. 0x8 falls inside both masks 0xd and
                // 0xe and also triggers setSelected, so the next pass refreshes everything.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so its views are rebound on the same pass.
        loadingIndicatorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (loadingIndicatorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 23 is handled. Any other id returns false, telling the caller the variable was
        // not set.
        if (23 == variableId) {
            setTabItem((PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTabItem(@Nullable PurchaseViewModel TabItem) {
        // The model is stored before the flag is raised, so an execution triggered by the flag
        // reads the new model.
        this.mTabItem = TabItem;
        synchronized(this) {
            // Bit 0x4 makes executeBindings fetch both LiveData objects again from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 23, the same id that setVariable routes here.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so that LiveData observers in the included binding follow the same lifecycle
        // owner.
        loadingIndicatorBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error LiveData and local field 1 the loading LiveData, matching the
        // updateLiveDataRegistration calls in executeBindings. Any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTabItemError((LiveData<CoroutineState.Error>) object, fieldId);
            case 1 :
                return onChangeTabItemLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabItemError(LiveData<CoroutineState.Error> tabItemError, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Only in that case is the error bit set
        // and true returned, which makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabItemLoading(LiveData<Boolean> tabItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside mask 0xd, so a loading change alone refreshes only the
                    // loading state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseViewModel tabItem = this.mTabItem;
        // 0 is View.VISIBLE, which is kept when an error exists.
        int errorViewVisibility = 0;
        Boolean tabItemLoadingValue = null;

        // 0xf covers 0x1, 0x2, 0x4 and 0x8. When none of these is set, no LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so error state is recomputed when the error LiveData, the model
            // or everything changed. For example, a loading change alone gives 0x2, and 0x2 & 0xd
            // is 0, so the error view is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<CoroutineState.Error> tabItemError = null;
                if (tabItem != null) {
                    tabItemError = tabItem.getError();
                }
                // Re-registering slot 0 moves the observer to the current error LiveData, or drops
                // it when the model or the LiveData is null.
                updateLiveDataRegistration(0, tabItemError);

                // A null model, a null LiveData and a null value all count as no error.
                boolean hasError = (tabItemError != null ? tabItemError.getValue() : null) != null;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (hasError) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The error view is only shown while an error is present.
                if (!hasError) {
                    errorViewVisibility = View.GONE;
                }
            }
            // 0xe is 0x2|0x4|0x8, so loading state is recomputed when the loading LiveData, the
            // model or everything changed. A lone error change (0x1) skips it.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> tabItemLoading = null;
                if (tabItem != null) {
                    tabItemLoading = tabItem.getLoading();
                }
                // Points slot 1 at the current loading LiveData, so its future changes arrive as
                // onFieldChange index 1.
                updateLiveDataRegistration(1, tabItemLoading);

                // The value stays null when the model or its LiveData is null, and that null is
                // then passed to setVisible.
                if (tabItemLoading != null) {
                    tabItemLoadingValue = tabItemLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Applied under the same 0xd mask as the computation, so the visibility is never set
            // from a value that was not recomputed.
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.loadingIndicatorBinding.setVisible(tabItemLoadingValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation (0x8) sets selected to true. setTabItem alone (0x4) leaves
            // selected as it was.
            this.loadingIndicatorBinding.setSelected(Boolean.TRUE);
        }
        // Runs the included binding's pending bindings now, after its variables were set above,
        // instead of waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(loadingIndicatorBinding);
    }
}
