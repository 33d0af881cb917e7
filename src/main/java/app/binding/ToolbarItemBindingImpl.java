/*
 * Maps an item layout whose root is the content view and whose icon and toolbar layout are found
 * by id. It then runs a rebind cycle that only sets and clears a dirty bit, since there are no
 * variables or observed fields.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ToolbarItemBindingImpl extends ToolbarItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_logo_icon, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
    }

    /**
     * Maps layout comic_episode_contents_scroll_normal_banner_item: the root (slot 0) is the content view, slots 1 and 2
     * come from sViewsWithIds.
     */
    public ToolbarItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds), bindingComponent);
    }

    private ToolbarItemBindingImpl(View root, Object[] bindings, DataBindingComponent bindingComponent) {
        // Unlike most bindings here, mDirtyFlags is not set to -1 first; invalidateAll sets it to
        // 0x1 directly.
        this(root, (View) bindings[0], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[2], bindingComponent);
        // Clears the root's lookup tag, freeing it for other use.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ToolbarItemBindingImpl(View root, View contentView, AppCompatImageView iconView,
            ConstraintLayout toolbarLayout, DataBindingComponent bindingComponent) {
        super(root, contentView, iconView, toolbarLayout, bindingComponent);
    }

    /**
     * 0 until the constructor's invalidateAll sets it to 0x1; executeBindings returns it to 0.
     */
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
        // No variables, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
