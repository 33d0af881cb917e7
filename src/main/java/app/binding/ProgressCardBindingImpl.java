/*
 * Binds a card layout with status, progress and count views that has no variables or observed
 * fields. The two-argument constructor maps fourteen slots, passes five to the base class, clears
 * the root's tag and runs one rebind cycle, which only sets and clears a dirty bit.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressCardBindingImpl extends ProgressBindingBase {

    /**
     * Ids for slots 1 to 13; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.progress_container, 4);
        sViewsWithIds.put(R.id.item_container, 5);
        sViewsWithIds.put(R.id.item_transition, 6);
        sViewsWithIds.put(R.id.item_progress_container, 7);
        sViewsWithIds.put(R.id.spacer_card, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.current_count, 12);
        sViewsWithIds.put(R.id.divider_count, 13);
    }

    public ProgressCardBindingImpl(DataBindingComponent bindingComponent, View root, View firstView,
            MaterialTextView textView, CircularProgressIndicator progressIndicator, View secondView,
            ConstraintLayout layout) {
        super(bindingComponent, root, firstView, textView, progressIndicator, secondView, layout);
    }

    public long mDirtyFlags;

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
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every id as set without storing anything, as the layout has no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Finds the views of layout main_navigation_user_template_fragment by their tags and ids, then binds them.
     */
    public ProgressCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ProgressCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed on, in order: 7 (item_progress_container), 9 (icon), 10 (title), 13
        // (divider_count) and 11 (divider); the other slots are mapped but not kept.
        this(bindingComponent, root, (View) bindings[7], (MaterialTextView) bindings[9], (CircularProgressIndicator) bindings[10], (View) bindings[13], (ConstraintLayout) bindings[11]);
        // invalidateAll just below overwrites this with 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
