/*
 * Binds a row layout that has no expressions to apply. mapBindings finds the views, the root's
 * binding tag is cleared, and invalidateAll schedules a pass that only resets the dirty flags. One
 * variable id is accepted, so a caller can set it without an error.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.lorvarix.common.LocaleSettings;

public final class CardRowBinding extends BaseBinding {

    /**
     * Maps view ids to slots 1 to 4 of the five-slot array; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_accessory, 1);
        VIEW_IDS.put(R.id.image, 2);
        VIEW_IDS.put(R.id.text_right, 3);
        VIEW_IDS.put(R.id.text_left, 4);
    }

    public long mDirtyFlags;

    /**
     * Nothing is bound, so a pass only clears the flags, after which hasPendingBindings returns
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 17 needs a LocaleSettings or null, or the cast throws, and returns true; any other id
        // returns false, telling the caller this layout does not declare it.
        switch(variableId) {
            case 17 :
                LocaleSettings locale = (LocaleSettings) variable;
                return true;
        }
        return false;
    }
    public CardRowBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout accessory, View view) {
        super(bindingComponent, root, accessory, view);
    }

    /**
     * Finds the views of layout home_company_information_fragment by their tags and ids, then binds them.
     */
    public CardRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private CardRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The accessory is the root at slot 0, and the view is slot 4, the one mapped from
        // text_left.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
