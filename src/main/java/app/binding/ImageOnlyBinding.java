/*
 * Binds a layout made of one image view with no variables. mapBindings returns a single slot, the
 * root, which is handed to the parent as imageView. After one forced rebind from the constructor,
 * each rebind only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ImageOnlyBinding extends ImageBinding  {

    public long mDirtyFlags;

    public ImageOnlyBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    /**
     * Finds the views of layout comic_episode_contents_scroll_rolling_banner_item_content_item (one slot: the root
     * image) and binds them.
     */
    public ImageOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ImageOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatImageView) bindings[0]);
        // All bits stay set until invalidateAll below narrows them to 0x1. The binding stays
        // pending until the first executeBindings.
        this.mDirtyFlags = -1L;
        // The image is the root, so this clears the root's tag before setRootTag links this
        // binding to it.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        boolean variableSet = true;
            // Any variable id is accepted and dropped.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
