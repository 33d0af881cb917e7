/*
 * Concrete binding for ListItemImageBinding that finds a ConstraintLayout root, a LinearLayout and
 * an image view, then binds nothing; its update cycle only sets and clears dirtyFlags. The public
 * two-argument constructor maps the views, and the private one casts them by slot, clears the root
 * tag, stores itself on the root and invalidates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class HeaderCardBindingImpl extends ListItemImageBinding {

    /**
     * Maps two view ids to slots 1 and 2; slot 0 is the root itself.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362361, 1);
        sparseIntArray.put(2131362362, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object boundVariable) {
        return true;
    }

    public HeaderCardBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, LinearLayout linearLayout, AppCompatImageView appCompatImageView) {
        super(bindingComponent, root, constraintLayout, linearLayout, appCompatImageView);
    }

    /**
     * Finds the views of layout comic_episode_contents_scroll_item by their tags and ids, then binds them.
     */
    public HeaderCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the LinearLayout, 2 the image; no include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private HeaderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (AppCompatImageView) bindings[2]);
        // invalidateAll below replaces this -1 with 1.
        this.dirtyFlags = -1L;
        // mapBindings has already used the root's tag to place it in slot 0, so the tag is cleared
        // before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
