/*
 * Declares, without implementing, the contract of a comic details view model. Screen state is
 * exposed as a StateFlow, view events as a Flow and errors as a SharedFlow. It also declares click
 * handlers that take a Comic, and setters for the id, error, loading flag and LoadState2.
 */
package app.comic.state;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.lorvarix.library.data.core.comic.Comic;

import androidx.lifecycle.ViewModel;

public abstract class ComicInfoViewModel extends ViewModel {
    public abstract void clearError();

    public abstract void onEpisodesClick(Comic comic);

    public abstract SharedFlow getErrorEvents();

    public abstract StateFlow getScreenState();

    public abstract Flow getViewEvents();

    public abstract void onEpisodeClick(Comic comic);

    public abstract void onActionClick(Comic comic);

    public abstract void refresh();

    public abstract void retry();

    public abstract void setIds(String comicId);

    public abstract void setError(Throwable error);

    public abstract void setLoading(boolean loading);

    public abstract void setLoadState(LoadState2 loadState);
}
