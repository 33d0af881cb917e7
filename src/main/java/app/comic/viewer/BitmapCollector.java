/*
 * Handles each bitmap emitted for a page. It may first start preloading a further page range, then
 * drops that page's entry from the fragment's page-state map, so the page no longer counts as
 * pending.
 */
package app.comic.viewer;

import kotlinx.coroutines.flow.FlowCollector;
import android.graphics.Bitmap;
import com.lorvarix.library.data.core.comic.episode.ComicEpisode;
import kotlin.Unit;

public final class BitmapCollector implements FlowCollector {
    public final Integer startPage;
    public final ComicEpisodeContentsFragment fragment;
    public final int page;
    public final ComicEpisode episode;
    public final int endPage;

    public BitmapCollector(Integer startPage, ComicEpisodeContentsFragment fragment, int page, ComicEpisode comicEpisode, int endPage) {
        this.startPage = startPage;
        this.fragment = fragment;
        this.page = page;
        this.episode = comicEpisode;
        this.endPage = endPage;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Bitmap bitmap = (Bitmap) obj;
        ComicEpisodeContentsFragment comicEpisodeContentsFragment = this.fragment;
        Integer num = this.startPage;
        // A null startPage means there is no follow-up range; otherwise preloadPage runs with
        // startPage and endPage before the entry for page is removed.
        if (num != null) {
            int intValue = num.intValue();
            comicEpisodeContentsFragment.preloadPage(this.episode, intValue, this.endPage);
        }
        // Once the entry is removed, a later moveToPage in PageStateHelper no longer cancels this
        // page's job, because it only cancels jobs still in the map.
        comicEpisodeContentsFragment.getPageStates().remove(new Integer(this.page));
        return Unit.INSTANCE;
    }
}
