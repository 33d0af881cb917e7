package app.episode.viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.episode.ComicEpisode;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageBytes;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Contract for the pages of the episode viewer (the page mode's EpisodePagesViewModel). Images,
 * loading state and the current page are exposed as MutableLiveData, and the concrete subclass
 * supplies every operation.
 */
public abstract class ComicEpisodeViewModel extends ViewModel {

    public abstract void reset();

    public abstract void clearPages();

    public abstract void preload(int requestIndex, ComicEpisode episode, int pageIndex, Function4 listener, Function5 callback, Function1 onError);

    public abstract void fetchImageBytes(int requestIndex, ComicEpisode episode, int pageIndex, Function3 fetch, Function2 onSuccess, Function0 onFailure);

    public abstract void loadPages(int pageIndex, ComicEpisode episode);

    public abstract void observeEpisodePages(int page, String locale, String comicId, String episodeId);

    public abstract void selectPage(int page, boolean force);

    public abstract void onPageBoundaryReached();

    public abstract LiveData<Boolean> isAutoMoveEnabled();

    public abstract MutableLiveData<List<ComicEpisodeImageBytes>> getImageUrls();

    public final MutableLiveData<List<ComicEpisodeImageBytes>> pages() {
        return getImageUrls();
    }

    public abstract MutableLiveData<Boolean> getLoadingState();

    public abstract MutableLiveData<Integer> getCurrentPage();

    public final MutableLiveData<Integer> currentPage() {
        return getCurrentPage();
    }

    // The page the reader has settled on; the viewer debounces it before it is logged.
    public final LiveData<Integer> state() {
        return getCurrentPage();
    }
}
