/*
 * Declares, with no implementation, what an episode list screen uses. State comes as LiveData for
 * episodes, loading, errors, order and selection. Actions cover selecting, paging, ordering,
 * deleting and purchasing episodes.
 */
package app.comic.episodes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.transfer.ComicDownloadMeta;
import app.transfer.DownloadAction;

import com.lorvarix.library.data.core.comic.Episode;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference;

import java.util.List;

public abstract class ComicEpisodesViewModel extends ViewModel {

    public abstract kotlinx.coroutines.flow.StateFlow getPurchaseState();

    public abstract MutableLiveData getEpisodes();

    public abstract MutableLiveData getLoading();

    public abstract MutableLiveData getErrorMessage();

    public abstract MutableLiveData getSubscription();

    public abstract void purchaseEpisode(Episode episode, DownloadAction action, ComicDownloadMeta meta);

    /**
     * Takes a boxed Long, so callers may pass null, while toggleEpisode and loadEpisode take a
     * primitive long.
     */
    public abstract boolean containsEpisode(Long id);

    public abstract boolean isAllSelected();

    public abstract void release();

    public abstract void handleError(Throwable throwable);

    public abstract void refresh();

    public abstract void clearSelection();

    public abstract boolean hasNextPage();

    /**
     * Takes a raw List, so the element type is not checked at compile time.
     */
    public abstract void updateEpisodes(List episodes);

    public abstract void toggleEpisode(long id);

    public abstract void loadEpisode(long id, DownloadAction action);

    public abstract void selectAll();

    public abstract void changeOrder(ComicEpisodesPreference.Order order);

    public abstract void loadNextPage();

    /**
     * Returns MutableLiveData, so callers can also set the order directly rather than through
     * changeOrder.
     */
    public abstract MutableLiveData getOrder();

    public abstract void deleteSelected();

    public abstract MutableLiveData getSelectedCount();

    public abstract MutableLiveData getSelectedEpisodes();
}
