package comic.ranking;

import androidx.lifecycle.ViewModel;

import app.billing.flow.Flow2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Contract for the ranking detail screen: state and effects out, actions in.
 */
public abstract class RankingDetailViewModel extends ViewModel {
    public abstract Flow2 getUiState();
    public abstract StateFlow getEffects();

    public abstract void dispatch(GenreListAction action);
    public abstract void load();
    public abstract void reload();
    public abstract void handleEffect(SavedRankingState effect);
    public abstract void stop();
}
