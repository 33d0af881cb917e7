/*
 * Maps twelve views of its layout into the ComicEpisodePickContentsBinding fields. It defines no
 * variables, so a rebind only clears its dirty flag. The view id table supplies slots 1 to 11 and
 * slot 0 is the root ConstraintLayout. The constructor tags the root and schedules a first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;

public final class ProfileHeaderBinding2 extends ComicEpisodePickContentsBinding {

    /**
     * Maps each view id to a slot index, one distinct slot from 1 to 11 per id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Java runs this initializer after the superclass constructor returns, so the -1 is in place
     * before invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362400, 1);
        sViewsWithIds.put(2131362402, 2);
        sViewsWithIds.put(2131362398, 3);
        sViewsWithIds.put(2131362399, 4);
        sViewsWithIds.put(2131362393, 5);
        sViewsWithIds.put(2131362403, 6);
        sViewsWithIds.put(2131362401, 7);
        sViewsWithIds.put(2131362394, 8);
        sViewsWithIds.put(2131362397, 9);
        sViewsWithIds.put(2131362396, 10);
        sViewsWithIds.put(2131362395, 11);
    }

    public ProfileHeaderBinding2(View root, DataBindingComponent bindingComponent) {
        // Twelve slots cover the root at index 0 plus the eleven ids in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ProfileHeaderBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes its views in its own parameter order, so the slots are passed out
        // of sequence. Slot 0 is not passed on; only its tag is cleared.
        super(bindingComponent, root, (AppCompatImageView) bindings[5], (MaterialTextView) bindings[8],
                (LdsButton) bindings[11], (LdsButton) bindings[10], (MaterialTextView) bindings[9],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (MaterialTextView) bindings[1],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[2], (MaterialTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set; no value is stored or applied.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
