/*
 * Concrete binding for a layout made of a background view, four image views and two text views,
 * with no variables or expressions. The constructor shown takes views that were already found and
 * hands them to the base unchanged. The dirty flag moves from 1, set by invalidateAll, back to 0
 * in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class IconGridBindingImpl extends ToolbarBinding5  {

    public static final SparseIntArray viewIdIndex;
    static {
        // Pairs eight view ids with binding slots 1 to 8, leaving slot 0 for the root, as
        // mapBindings expects.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131362527, 1);
        viewIdIndex.put(2131362522, 2);
        viewIdIndex.put(2131362526, 3);
        viewIdIndex.put(2131362524, 4);
        viewIdIndex.put(2131362525, 5);
        viewIdIndex.put(2131362528, 6);
        viewIdIndex.put(2131362523, 7);
        viewIdIndex.put(2131362521, 8);
    }
    /**
     * Starts at 0 because the constructor does not invalidate. It becomes 1 on invalidation and
     * returns to 0 on execution.
     */
    public long mDirtyFlags;
    public IconGridBindingImpl(DataBindingComponent bindingComponent, View root, View background,
            AppCompatImageView firstIcon, MaterialTextView firstText, AppCompatImageView secondIcon,
            AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, MaterialTextView secondText) {
        super(bindingComponent, root, background, firstIcon, firstText, secondIcon, thirdIcon, fourthIcon, secondText);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Set the flag first so that the scheduled executeBindings and any hasPendingBindings call
        // see the bind as pending.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change can make this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }
}
