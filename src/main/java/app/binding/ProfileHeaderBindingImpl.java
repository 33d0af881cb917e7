/*
 * Binds a profile header layout with posts, followers and following buttons and counts. The
 * two-argument constructor maps nine slots by id, passes eight of them to the base class and runs
 * one rebind cycle. With no variables or observed fields, that cycle only sets and clears a single
 * dirty bit.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class ProfileHeaderBindingImpl extends ProfileStatsBindingBase {

    /**
     * Ids for slots 1 to 8; slot 0 is the root, which needs no id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.posts_button, 3);
        sViewsWithIds.put(R.id.posts_count, 4);
        sViewsWithIds.put(R.id.followers_button, 5);
        sViewsWithIds.put(R.id.followers_count, 6);
        sViewsWithIds.put(R.id.following_button, 7);
        sViewsWithIds.put(R.id.following_count, 8);
    }

    public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, MaterialTextView firstTextView,
            View billingCoinProductGroupInformationAction, MaterialTextView secondTextView, ConstraintLayout firstLayout, MaterialTextView thirdTextView,
            ConstraintLayout secondLayout, MaterialTextView fourthTextView, ConstraintLayout thirdLayout) {
        super(bindingComponent, root, firstTextView, billingCoinProductGroupInformationAction, secondTextView, firstLayout, thirdTextView,
            secondLayout, fourthTextView, thirdLayout);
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
        // Every variable id is reported as set, though nothing is stored.
        return true;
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

    /**
     * Finds the views of layout billing_coin_product_groups_title_item by their tags and ids, then binds them.
     */
    public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No include table is passed, so only the root and the id table fill the nine slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the constructor in this order: 3 posts_button, 4 posts_count, 6
        // followers_count, 5 followers_button, 8 following_count, 7 following_button, 2 header, 0
        // root; slot 1, the guideline, is not passed.
        this(bindingComponent, root, (MaterialTextView) bindings[3], (View) bindings[4], (MaterialTextView) bindings[6], (ConstraintLayout) bindings[5], (MaterialTextView) bindings[8], (ConstraintLayout) bindings[7], (MaterialTextView) bindings[2], (ConstraintLayout) bindings[0]);
        // invalidateAll below resets this to 0x1 before any pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
