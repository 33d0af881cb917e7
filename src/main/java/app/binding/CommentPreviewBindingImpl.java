package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Holds views only: the layout has no variables, so a bind pass has nothing to apply.
 */
public final class CommentPreviewBindingImpl extends CommentPreviewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_comment_preview_navigation_container, 1);
        sViewsWithIds.put(R.id.iv_comment_preview_verified_user_badge, 2);
        sViewsWithIds.put(R.id.tv_comment_preview_blinded_comment_text, 3);
        sViewsWithIds.put(R.id.tv_comment_preview_comment_information, 4);
        sViewsWithIds.put(R.id.tv_comment_preview_comment_text, 5);
        sViewsWithIds.put(R.id.tv_comment_preview_navigation_count, 6);
        sViewsWithIds.put(R.id.tv_comment_preview_nickname, 7);
        sViewsWithIds.put(R.id.tv_comment_preview_spoiler_comment, 8);
    }

    /**
     * Finds the views of layout comic_episode_contents_scroll_comment_preview_item by their tags and ids, then binds them.
     */
    public CommentPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CommentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
