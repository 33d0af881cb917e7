/*
 * Binds a writer comment item layout that holds a web view. It has no variables and no observed
 * fields, so each pass only clears its dirty bit. The two-argument constructor runs mapBindings,
 * hands the views to the parent binding, clears the root's binding tag and requests the first
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import com.lorvarix.comics.view.comic.episode.ComicEpisodeContentsScrollCommentConstraintLayout;

public final class CommentWebBinding extends EpisodeCommentWebBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both entries are looked up by id, in the slots the public constructor's comment lists.
        sViewsWithIds.put(2131362358, 1);
        sViewsWithIds.put(2131362357, 2);
    }

    /**
     * Maps layout comic_episode_contents_scroll_writer_comment_item: slot 0 the root, slot 1 the web contents and slot 2
     * the block holding them (sViewsWithIds).
     */
    public CommentWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CommentWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ComicEpisodeContentsScrollCommentConstraintLayout) bindings[2], (WebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CommentWebBinding(DataBindingComponent bindingComponent, View root
            , ComicEpisodeContentsScrollCommentConstraintLayout layout
            , WebView comicEpisodeContentsScrollCommentItemContents
            ) {
        super(bindingComponent, root, layout, comicEpisodeContentsScrollCommentItemContents);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit; hasPendingBindings reports true until
                // executeBindings clears it.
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
        boolean variableSet = true;
            // Any variable id returns true without being stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so a pass only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }
    public long mDirtyFlags;
}
