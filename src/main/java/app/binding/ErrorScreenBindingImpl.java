package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.recents.ComicRecentsViewModel;

/**
 * Binding of recents_fragment (app.fragment3.RecentsFragment). The layout binds no expressions:
 * the fragment wires the views itself, so a rebind only clears the dirty mask. The view model is
 * kept for getViewModel.
 */
public final class ErrorScreenBindingImpl extends ErrorScreenBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the other views are found by id.
        sViewsWithIds.put(R.id.empty_primary, 1);
        sViewsWithIds.put(R.id.secondary_empty_view, 2);
        sViewsWithIds.put(R.id.error_primary, 3);
        sViewsWithIds.put(R.id.error_secondary, 4);
        sViewsWithIds.put(R.id.list_view, 5);
        sViewsWithIds.put(R.id.button_one, 6);
        sViewsWithIds.put(R.id.button_action_wrapper, 7);
        sViewsWithIds.put(R.id.button_two, 8);
        sViewsWithIds.put(R.id.button_three, 9);
        sViewsWithIds.put(R.id.button_four, 10);
        sViewsWithIds.put(R.id.second_button_action_wrapper, 11);
        sViewsWithIds.put(R.id.retry_button, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.input_layout, 14);
        sViewsWithIds.put(R.id.input_field, 15);
    }

    /** Starts with every bit set, so hasPendingBindings is true until the first executeBindings. */
    public long dirtyFlags = -1L;

    public ErrorScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ErrorScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LdsEmpty) bindings[1], (LdsEmpty) bindings[2], (LdsError) bindings[3],
            (LdsError) bindings[4], (RecyclerView) bindings[5], (MaterialButton) bindings[6],
            (ConstraintLayout) bindings[7], (MaterialButton) bindings[8], (MaterialButton) bindings[9],
            (MaterialButton) bindings[10], (ConstraintLayout) bindings[11], (MaterialButton) bindings[12],
            (SwipeRefreshLayout) bindings[13], (TextInputLayout) bindings[14], (TextInputEditText) bindings[15]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 is the viewModel variable id.
        if (23 == variableId) {
            setViewModel((ComicRecentsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ComicRecentsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads the view model here, so clearing the mask is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
