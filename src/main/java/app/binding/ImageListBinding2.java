/*
 * Connects nine views found by mapBindings to the ImageListBindingBase fields. It holds no
 * variables, so a rebind only clears its flag. Slot 0 is the root ConstraintLayout and slots 1 to
 * 8 come from the id table. The header and filter container are assigned directly after
 * delegation, because the delegated constructor does not take them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.lorvarix.comics.R;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ImageListBinding2 extends ImageListBindingBase {

    /**
     * Each view id maps to its slot in the bindings array, from 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362987, 1);
        sViewsWithIds.put(2131364862, 2);
        sViewsWithIds.put(2131361896, 3);
        sViewsWithIds.put(2131362709, 4);
        sViewsWithIds.put(2131362981, 5);
        sViewsWithIds.put(2131364578, 6);
        sViewsWithIds.put(2131364577, 7);
        sViewsWithIds.put(R.id.filter_container, 8);
    }

    public ImageListBinding2(DataBindingComponent bindingComponent, View root, ImageView background, ConstraintLayout content, View contentLayout, RecyclerView filterList, View emptyView, View loading, MaterialTextView title) {
        super(bindingComponent, root, background, content, contentLayout
              , filterList, emptyView, loading, title);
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
        // Every id returns true, and the value is ignored.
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

    public long mDirtyFlags;

    /**
     * Finds the views of layout tag_search_exclude_group_layout by their tags and ids, then binds them.
     */
    public ImageListBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots are requested: slot 0 for the root and one for each entry of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ImageListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 3 is the background, 0 the content, 4 contentLayout, 5
        // filterList, 7 emptyView, 6 loading and 2 the title.
        this(bindingComponent, root, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (View) bindings[4], (RecyclerView) bindings[5], (View) bindings[7], (View) bindings[6], (MaterialTextView) bindings[2]);
        // -1 marks every flag dirty after delegation; invalidateAll narrows it to 0x1 before the
        // first rebind.
        this.mDirtyFlags = -1L;
        this.header = (View) bindings[1];
        this.filterContainer = (View) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
