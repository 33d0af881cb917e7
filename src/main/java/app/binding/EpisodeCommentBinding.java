/*
 * Binds a layout with a progress indicator, an icon and a comment container and has no variables,
 * so the dirty flag only records whether the first or a forced rebind is still due. View ids come
 * from the R class. The root constructor maps them to slots and passes slots 4, 2 and 1 to the
 * base class. It then clears the root tag, registers the binding and requests the first pass.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorvarix.comics.view.comic.episode.ComicEpisodeContentsScrollCommentConstraintLayout;

public final class EpisodeCommentBinding extends CommentLoadingBinding {
    /**
     * Filled once, at class initialization, by the method of the same name.
     */
    public static final SparseIntArray viewIds = viewIds();
    public long dirtyFlags;

    private static final SparseIntArray viewIds() {
        final SparseIntArray res = new SparseIntArray();
        res.put(com.lorvarix.comics.R.id.progress, 1);
        res.put(com.lorvarix.comics.R.id.icon, 2);
        res.put(com.lorvarix.comics.R.id.loading, 3);
        res.put(com.lorvarix.comics.R.id.container, 4);
        return res;
    }

    /**
     * Maps layout comic_episode_contents_scroll_next_item: slot 0 the root, slots 1..4 by id (viewIds).
     */
    public EpisodeCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root and 1 to 4 in the order they are put into viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private EpisodeCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ComicEpisodeContentsScrollCommentConstraintLayout) bindings[4],
                (AppCompatImageView) bindings[2], (CircularProgressIndicator) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public EpisodeCommentBinding(DataBindingComponent bindingComponent,
            View root, ComicEpisodeContentsScrollCommentConstraintLayout container, AppCompatImageView comicEpisodeContentsScrollNextItemIcon, CircularProgressIndicator progress) {
        super(bindingComponent, root, container, comicEpisodeContentsScrollNextItemIcon, progress);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the entire pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 and schedules a pass; hasPendingBindings reports true until that pass
                // runs.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
