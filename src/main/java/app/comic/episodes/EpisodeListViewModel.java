/*
 * Declares, mostly without implementation, what an episode list screen uses. State comes as
 * LiveData and a SharedFlow for selection, order, sort, filter, search and messages. Actions cover
 * selecting, paging, purchasing, downloading and deleting episodes. The one concrete part is a
 * flag that starts false, which onScheduleShown sets to true and isLastViewedSkipped exposes
 * read-only.
 */
package app.comic.episodes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.transfer.ComicDownloadMeta;
import app.transfer.DownloadAction;

import com.lorvarix.library.data.core.comic.Episode;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference;

import java.util.ArrayList;
import java.util.List;

public abstract class EpisodeListViewModel extends ViewModel {

    public abstract MutableLiveData getEpisodeSelection();

    public abstract MutableLiveData getEpisodeState();

    public abstract kotlinx.coroutines.flow.SharedFlow getOrderState();

    public abstract MutableLiveData getSortState();

    public abstract MutableLiveData getFilterState();

    public abstract MutableLiveData getSearchState();

    public abstract MutableLiveData getMessageState();

    public abstract void updateEpisodes(List<Episode> episodes);

    public abstract void changeOrder(ComicEpisodesPreference.Order order);

    public abstract void selectAll();

    public abstract void clearSelection();

    public abstract void loadEpisode(long id, DownloadAction action);

    public abstract void toggleEpisode(long id);

    public abstract boolean containsEpisode(Long id);

    public abstract boolean isAllSelected();

    public abstract boolean hasNextPage();

    public abstract void loadNextPage();

    public abstract void deleteSelected();

    public abstract void purchaseEpisode(Episode episode, DownloadAction action, ComicDownloadMeta meta);

    public abstract void purchaseEpisodes(ArrayList<Episode> episodes, DownloadAction action, ComicDownloadMeta meta);

    public abstract boolean isPurchased(List<Long> episodeIds);

    public abstract void refresh();

    public abstract void release();

    public abstract void handleError(Throwable throwable);

    /**
     * Selection here is by Long values, while ComicDetailViewModel.setSelected takes Episode
     * objects.
     */
    public abstract void setSelected(ArrayList<Long> selected);

    public abstract void downloadEpisodes(ArrayList<Long> episodeIds, DownloadAction action);

    public abstract void setLoading(boolean loading);

    public abstract MutableLiveData getOrder();

    public abstract MutableLiveData getSelectedEpisodes();

    // Set once the comic's schedule takes the list's place (EpisodeListObserver); the list then
    // no longer jumps to the last-viewed episode.
    private final MutableLiveData<Boolean> lastViewedSkipped = new MutableLiveData<>(false);

    /**
     * Returned as LiveData, so callers can observe the flag but not write it, and only
     * onScheduleShown changes it.
     */
    public LiveData<Boolean> isLastViewedSkipped() {
        return lastViewedSkipped;
    }

    /**
     * setValue must be called on the main thread, since LiveData rejects other threads. Nothing in
     * this class sets the flag back to false, and each call notifies observers again even when the
     * flag is already true.
     */
    public void onScheduleShown() {
        lastViewedSkipped.setValue(true);
    }
}
