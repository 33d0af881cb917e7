/*
 * Binds a password recovery dialog layout: a root LinearLayout with a text input, its container
 * and an edit text, plus an included loading-indicator binding kept in inputPanel. It has no
 * variables, and its own executeBindings only clears dirtyFlags and then runs the included
 * binding. The child shares this binding's lifecycle owner, invalidation and pending check. A
 * change reported by the child marks bit 0x1, so a rebind is requested.
 */
package app.binding;

import android.widget.LinearLayout;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding3 extends TextInputBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The root (slot 0) includes component_loading_indicator, and its binding is placed in
        // slot 1.
        INCLUDES.setIncludes(0, new String[] {"component_loading_indicator"}, new int[] {1}, new int[] {R.layout.component_loading_indicator});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.login_input, 2);
        VIEW_IDS.put(R.id.login_input_container, 3);
        VIEW_IDS.put(R.id.login_input_edittext, 4);
    }

    /**
     * 0x1 means the included binding reported a change; 0x2 means a full invalidation.
     */
    public long dirtyFlags;

    public LoginFormBinding3(final DataBindingComponent bindingComponent, final View root, final MaterialButton button, final SelectionStateBinding inputPanel, final TextInputEditText editText, final TextInputLayout inputLayout) {
        super(bindingComponent, root, button, inputPanel, editText, inputLayout);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child too means one pass rebinds both layouts.
        inputPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (inputPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included inputPanel binding.
                return onChangeInputPanel((SelectionStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputPanel(final SelectionStateBinding InputPanel, final int fieldId) {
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
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The child is the only part that does binding work here, and it runs even when no bit was
        // set.
        ViewDataBinding.executeBindingsOn(inputPanel);
    }

    /**
     * Finds the views of layout password_recovery_dialog by their tags and ids, then binds them.
     */
    public LoginFormBinding3(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the included indicator, and 2 to 4 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private LoginFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters take slots 4, 1, 3 and 2 in that order. Each cast throws
        // ClassCastException if the view found there has another type.
        this(bindingComponent, root, (MaterialButton) bindings[4], (SelectionStateBinding) bindings[1], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2]);
        // Overwritten with 0x2 by invalidateAll below.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers inputPanel as a child. This has to follow the this(...) call that assigns it.
        setContainedBinding(this.inputPanel);
        setRootTag(root);
        invalidateAll();
    }
}
