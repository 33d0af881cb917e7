/*
 * Contract for a ranking detail screen: observed UI state, one-off effects, deeplink actions to
 * dispatch, and load, reload, stop and saved-state controls.
 */
package comic.ranking;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class RankingDetailViewModel extends ViewModel {
    public abstract StateFlow<RankingScreenState> getUiState();

    public abstract SharedFlow<Effect> getEffects();

    public abstract void dispatch(RankingDeeplinkState action);

    public abstract void load();

    public abstract void reload();

    public abstract void setSavedState(SavedRankingState savedState);

    public abstract void stop();
}
