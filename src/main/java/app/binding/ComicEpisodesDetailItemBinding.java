package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Binding of comic_episodes_detail_item, one comic card of the comic detail's lists
 * (app.comics.episodes.ComicListAdapter). It holds views only and has no variables, so a rebind
 * only clears the dirty mask.
 */
public final class ComicEpisodesDetailItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root (comicEpisodesDetailItemAction); the other views are found by id.
        sViewsWithIds.put(R.id.comic_episodes_detail_item_thumbnail, 1);
        sViewsWithIds.put(R.id.comic_episodes_detail_item_badge_first, 2);
        sViewsWithIds.put(R.id.comic_episodes_detail_item_badge_second, 3);
        sViewsWithIds.put(R.id.comic_episodes_detail_item_adult, 4);
        sViewsWithIds.put(R.id.comic_episodes_detail_item_title, 5);
        sViewsWithIds.put(R.id.comic_episodes_detail_item_artists, 6);
    }

    public final ConstraintLayout comicEpisodesDetailItemAction;
    public final AppCompatImageView comicEpisodesDetailItemThumbnail;
    public final AppCompatImageView comicEpisodesDetailItemBadgeFirst;
    public final AppCompatImageView comicEpisodesDetailItemBadgeSecond;
    public final AppCompatImageView comicEpisodesDetailItemAdult;
    public final MaterialTextView comicEpisodesDetailItemTitle;
    public final MaterialTextView comicEpisodesDetailItemArtists;

    /** Starts with every bit set, so hasPendingBindings is true until the first executeBindings. */
    public long dirtyFlags = -1L;

    public ComicEpisodesDetailItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ComicEpisodesDetailItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super((Object) bindingComponent, root, 0);
        this.comicEpisodesDetailItemAction = (ConstraintLayout) bindings[0];
        this.comicEpisodesDetailItemThumbnail = (AppCompatImageView) bindings[1];
        this.comicEpisodesDetailItemBadgeFirst = (AppCompatImageView) bindings[2];
        this.comicEpisodesDetailItemBadgeSecond = (AppCompatImageView) bindings[3];
        this.comicEpisodesDetailItemAdult = (AppCompatImageView) bindings[4];
        this.comicEpisodesDetailItemTitle = (MaterialTextView) bindings[5];
        this.comicEpisodesDetailItemArtists = (MaterialTextView) bindings[6];
        this.comicEpisodesDetailItemAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates layout comic_episodes_detail_item. */
    public static ComicEpisodesDetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ComicEpisodesDetailItemBinding>inflateInternal(inflater, 2131558556, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the mask is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
