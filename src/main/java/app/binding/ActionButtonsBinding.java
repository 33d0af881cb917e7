/*
 * Binds a layout whose views have no expressions. The two-argument constructor asks mapBindings
 * for seven slots and passes slots 6, 5 and 3 to the parent as the button, title and subtitle. It
 * then marks the binding dirty once. Later rebinds only clear the dirty flag, because no variables
 * or observed fields exist to apply.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActionButtonsBinding extends ButtonTwoTextBinding {

    /**
     * Table from view id to slot index, read by mapBindings. Slot 0 is the root, so the six ids
     * fill slots 1 to 6.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long mDirtyFlags;
    
    static {
        idToIndex.put(2131362148, 1);
        idToIndex.put(2131362147, 2);
        idToIndex.put(2131362146, 3);
        idToIndex.put(2131362144, 4);
        idToIndex.put(2131362143, 5);
        idToIndex.put(2131362142, 6);
    }
    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonView
            , MaterialTextView titleView
            , MaterialTextView subtitleView
            ) {
        super(bindingComponent, root, buttonView
            , titleView
            , subtitleView
            );
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so running the bindings only clears the state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Every variable id is reported as accepted, but no value is stored.
            return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout calendar_notice_dialog_fragment by their tags and ids, then binds them.
     */
    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 4 are found by id but not kept. Each cast throws ClassCastException if
        // slot 6, 5 or 3 holds another view type.
        this(bindingComponent, root, (MaterialButton) bindings[6], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root tag is cleared first, then setRootTag links this binding to the root view.
        // invalidateAll then replaces the all-ones flags with 0x1 and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }
}
