/*
 * Holds the views of a paged viewer: a ViewPager2 for the pages, previous and next image buttons,
 * a page-turn overlay, a zoom layout and two constraint layouts around them. Each is assigned once
 * in the constructor, and binding logic is left to a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvarix.comics.view.comic.episode.page.ComicEpisodeContentsPageZoomLayout;
import com.lorvarix.comics.view.comic.episode.page.turn.ComicEpisodePageTurnOverlayView;

public abstract class PageTurnBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView previousButton;
    public final AppCompatImageView nextButton;
    public final ConstraintLayout pageLayout;
    public final ViewPager2 pager;
    public final ComicEpisodePageTurnOverlayView turnOverlay;
    public final ComicEpisodeContentsPageZoomLayout zoomLayout;

    public PageTurnBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout rootLayout
        , AppCompatImageView previousButton
        , AppCompatImageView nextButton
        , ConstraintLayout pageLayout
        , ViewPager2 pager
        , ComicEpisodePageTurnOverlayView turnOverlay
        , ComicEpisodeContentsPageZoomLayout zoomLayout
    ) {
        // No observer slots; nothing in this base observes data.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.pageLayout = pageLayout;
        this.pager = pager;
        this.turnOverlay = turnOverlay;
        this.zoomLayout = zoomLayout;
    }

    /** Inflates layout comic_episode_contents_page_fragment. */
    public static PageTurnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation uses the default DataBindingComponent; if the inflated layout's binding is not
        // a PageTurnBinding, the cast implied by the type argument throws ClassCastException.
        return ViewDataBinding.<PageTurnBinding>inflateInternal(inflater, 2131558528, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
