/*
 * Abstract ranking view model. It exposes UI state, events and ranking items as flows, and takes
 * tab, year and genre choices, loading, retry and refresh as inputs.
 */
package comic.ranking;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.ranking.RankingTab;

public abstract class RankingViewModel2 extends ViewModel {

    /**
     * These flows are declared without element types, so collectors must cast what they receive.
     */
    public abstract StateFlow getUiState();
    public abstract Flow getEvents();
    public abstract Flow getRankingItems();

    public abstract void selectTab(RankingTab tab);
    public abstract void selectYear(String year);
    public abstract void selectGenre(String key);
    /**
     * loadYears takes a year string, while loadGenres takes no argument.
     */
    public abstract void loadYears(String year);
    public abstract void loadGenres();
    public abstract void retry();
    public abstract void refresh();

    /**
     * Session inputs: clearing the state and opening a comic.
     */
    public abstract void clearState();
    public abstract void openComic(Comic comic);

    /**
     * Lets collaborators push a state or report a failure.
     */
    public abstract void setUiState(RankingUiState state);
    public abstract void onError(Throwable error);
}
