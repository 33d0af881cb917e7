package app.comic3;

import kotlinx.coroutines.flow.SharedFlow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import comment.post.StampPosition;

import com.lorvarix.library.data.core.comic.ComicReferer;

/**
 * Contract for the comic screen: the getters hand out holders the screen observes, and the void
 * methods drive loading, selection and the referer.
 */
public abstract class ComicViewModel extends ViewModel {
    public abstract MutableLiveData<ComicReferer> getReferer();

    public abstract String getSelectedGenre();

    public abstract Integer getPageIndexValue();

    public abstract boolean isAutoNext();

    public abstract MutableLiveData<Boolean> getRefreshing();

    public abstract SharedFlow<Integer> getPageEvents();

    public abstract SharedFlow<StampPosition> getEpisodeEvents();

    public abstract void setRefreshing(boolean refreshing);

    public abstract void selectGenre(String genre);

    public abstract void openReferer(ComicReferer referer);

    public abstract void persistState();

    /**
     * With immediate set, the alias is posted even when unchanged, so observers fire again.
     */
    public abstract void loadGenre(String episodeAlias, boolean immediate);

    public abstract void refresh();

    public abstract MutableLiveData<String> getThumbnails();

    public abstract MutableLiveData<Boolean> getEndedLive();

    public abstract MutableLiveData<Integer> getTitle();

    public abstract void loadNext();

    public abstract void selectEpisode(int index, boolean emit);

    public abstract void onItemClick(StampPosition position);

    public abstract void clearPageIndex();
}
