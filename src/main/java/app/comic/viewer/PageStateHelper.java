/*
 * Answers viewer questions about pages from the fragment's view models: the count, the current
 * page and the kind of page come from the current episode's image metadata. moveToPage cancels and
 * clears the fragment's page-state map, which BitmapCollector also removes entries from, and then
 * preloads the pages after the target. Missing episode data yields 0 or false.
 */
package app.comic.viewer;

import kotlinx.coroutines.Job;
import app.pageturn.PageTurnController;
import app.pageturn.ViewerHolder;
import com.lorvarix.library.data.core.comic.Episode;
import com.lorvarix.library.data.core.comic.episode.ComicEpisode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PageStateHelper implements ViewerHolder {
    public final ComicEpisodeContentsFragment fragment;

    public PageStateHelper(ComicEpisodeContentsFragment comicEpisodeContentsFragment) {
        this.fragment = comicEpisodeContentsFragment;
    }

    public final Integer currentPage() {
        // May be null when the view model has not published a page yet.
        return this.fragment.getEpisodeViewModel().getCurrentPage().getValue();
    }

    public final int getPageCount() {
        Episode episode;
        ComicEpisode comicEpisode = this.fragment.getComicViewModel().getComicEpisode().getValue();
        if (comicEpisode == null || (episode = comicEpisode.getEpisode()) == null) {
            return 0;
        }
        List<Episode.ImageMeta> imageMetaForPage = episode.getImageMetaForPage();
        // Counts every metadata entry, not only images, so entries that isSpecialPage reports
        // count too.
        return imageMetaForPage != null ? imageMetaForPage.size() : 0;
    }

    public final boolean isImagePage(int page) {
        Episode episode;
        List<Episode.ImageMeta> imageMetaForPage;
        Episode.ImageMeta imageMeta;
        ComicEpisode comicEpisode = this.fragment.getComicViewModel().getComicEpisode().getValue();
        if (comicEpisode == null || (episode = comicEpisode.getEpisode()) == null || (imageMetaForPage = episode.getImageMetaForPage()) == null) {
            return false;
        }
        // getOrNull returns null for negative or too-large indices, so out-of-range pages report
        // false instead of throwing.
        imageMeta = kotlin.collections.CollectionsKt.getOrNull(imageMetaForPage, page);
        // Only Image entries that are not GIFs qualify; a GIF image page returns false here and
        // also false in isSpecialPage.
        if (imageMeta == null || imageMeta.getType() != Episode.ImageMeta.Type.Image || imageMeta.getImageType() == Episode.ImageMeta.ImageType.Gif) {
            return false;
        }
        return true;
    }

    public final boolean isSpecialPage(int page) {
        Episode episode;
        List<Episode.ImageMeta> imageMetaForPage;
        Episode.ImageMeta imageMeta;
        ComicEpisode comicEpisode = this.fragment.getComicViewModel().getComicEpisode().getValue();
        if (comicEpisode == null || (episode = comicEpisode.getEpisode()) == null || (imageMetaForPage = episode.getImageMetaForPage()) == null) {
            return false;
        }
        imageMeta = kotlin.collections.CollectionsKt.getOrNull(imageMetaForPage, page);
        if (imageMeta == null || imageMeta.getType() == Episode.ImageMeta.Type.Image) {
            return false;
        }
        return true;
    }

    public final void moveToPage(int page) {
        ComicEpisode comicEpisode = this.fragment.getComicViewModel().getComicEpisode().getValue();
        // With no episode loaded, nothing is cancelled or preloaded.
        if (comicEpisode != null) {
            // Cancel every pending page request before loading around the new page.
            LinkedHashMap pageStates = this.fragment.getPageStates();
            ArrayList results = new ArrayList(pageStates.size());
            for (Map.Entry entry : (Set<Map.Entry>) pageStates.entrySet()) {
                ((Job) entry.getValue()).cancel(null);
                results.add(kotlin.Unit.INSTANCE);
            }
            // Clearing after cancelling leaves the map empty before the new preload starts.
            pageStates.clear();
            PageTurnController pageTurnController = this.fragment.getPageTurnController();
            if (pageTurnController != null) {
                // The controller converts the given page to a logical page; without a controller
                // the page is used as given.
                page = pageTurnController.toLogicalPage(page);
            }
            int nextPage = page + 1;
            // Preloads from the page after the target up to three ahead: target 4 calls
            // preloadPage with 5 and 7.
            this.fragment.preloadPage(comicEpisode, nextPage, page + 3);
        }
    }
}
