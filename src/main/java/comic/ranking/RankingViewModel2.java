package comic.ranking;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import app.billing.flow.Flow2;
import kotlinx.coroutines.flow.StateFlow;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.ranking.RankingTab;

/**
 * Contract for the ranking list screen. The screen reads state only from getUiState, getEvents and
 * getRankingItems. All other methods are inputs.
 */
public abstract class RankingViewModel2 extends ViewModel {

    public abstract Flow2 getUiState();
    public abstract Flow getEvents();
    public abstract StateFlow getRankingItems();

    public abstract void updateSearch(String query);
    public abstract void selectTab(RankingTab tab);
    public abstract void selectYear(String year);
    public abstract void selectGenre(String key);
    public abstract void toggleFavorites();
    public abstract void clearFilters();
    public abstract void loadYears();
    public abstract void loadGenres();
    public abstract void loadNextPage();
    public abstract void retry();
    public abstract void refresh();

    /**
     * Session inputs: user identity, visibility and teardown.
     */
    public abstract void setUserId(String userId);
    public abstract void setUserVisible(boolean visible);
    public abstract void release();
    public abstract void clearState();
    public abstract void openComic(Comic comic);
    public abstract void trackComicClick(long id, String label);

    /**
     * Lets collaborators push a state, report a failure or reload one tab.
     */
    public abstract void setUiState(RankingUiState state);
    public abstract void onError(Throwable error);
    public abstract void reloadTab(RankingTab tab);
}
