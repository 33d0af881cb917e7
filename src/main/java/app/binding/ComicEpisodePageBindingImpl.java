/*
 * Holds the views of a comic episode page layout: a page-turn overlay, previous and next image
 * views, a page container, a pager and a zoom layout. It binds no variables or expressions.
 * executeBindings only clears mDirtyFlags, so the flag logic just reports pending work between
 * invalidateAll and the next bind.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvarix.comics.view.comic.episode.page.ComicEpisodeContentsPageZoomLayout;
import com.lorvarix.comics.view.comic.episode.page.turn.ComicEpisodePageTurnOverlayView;

public final class ComicEpisodePageBindingImpl extends PageTurnBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.turnOverlayView, 1);
        sViewsWithIds.put(R.id.previous, 2);
        sViewsWithIds.put(R.id.next, 3);
        sViewsWithIds.put(R.id.pageContainer, 4);
        sViewsWithIds.put(R.id.pageView, 5);
        sViewsWithIds.put(R.id.pageImageView, 6);
    }

    public ComicEpisodePageBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, AppCompatImageView imageView,
            AppCompatImageView imageView2, ConstraintLayout constraintLayout2, ViewPager2 viewPager, ComicEpisodePageTurnOverlayView pageTurnOverlayView,
            ComicEpisodeContentsPageZoomLayout zoomLayout) {
        super(bindingComponent, root, constraintLayout, imageView, imageView2, constraintLayout2, viewPager, pageTurnOverlayView, zoomLayout);
    }

    /** Finds the views of layout comic_episode_contents_page_fragment by their ids. */
    public ComicEpisodePageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root at 0 and the six ids mapped at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ComicEpisodePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: imageView takes slot 2 (previous), imageView2
        // slot 3 (next), the pager slot 5 (pageView) and the overlay slot 1.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[4], (ViewPager2) bindings[5], (ComicEpisodePageTurnOverlayView) bindings[1],
                (ComicEpisodeContentsPageZoomLayout) bindings[6]);
        // rootLayout is the slot-0 ConstraintLayout passed up above; its tag is cleared once
        // mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id, known or not, returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
