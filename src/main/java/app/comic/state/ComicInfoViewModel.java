package app.comic.state;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.lorvarix.library.data.core.comic.Comic;

import androidx.lifecycle.ViewModel;

/**
 * Only abstract members are declared here, so every behaviour, including which flows emit what and
 * on which thread, is left to the subclass.
 */
public abstract class ComicInfoViewModel extends ViewModel {
    public abstract void clearError();

    public abstract void download(Comic comic);

    public abstract SharedFlow getDataFlow();

    public abstract StateFlow getEventFlow();

    public abstract Flow getStateFlow();

    public abstract void loadComic(Comic comic);

    public abstract void purchase(Comic comic);

    public abstract void refresh();

    public abstract void retry();

    public abstract void setComicId(String comicId);

    public abstract void setError(Throwable error);

    public abstract void setLoading(boolean loading);

    public abstract void setState(LoadState2 loadState);
}
