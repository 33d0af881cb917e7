/*
 * Abstract ViewModel contract for a genre comic list. It exposes genres, state, events and a
 * paging flow, and takes commands for queries, paging, reload, retry, comic selection, dialogs,
 * loading and preference changes. It holds no state and sets no call order; implementations decide
 * both.
 */
package app.genre.detail2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference;

public abstract class GenreListViewModelBase extends ViewModel {
    public abstract void loadPreference();

    public abstract void clearSelection();

    public abstract void dismissDialog();

    public abstract StateFlow getGenres();

    public abstract kotlinx.coroutines.flow.Flow getFlow();

    public abstract void loadNextPage();

    public abstract void onQueryChanged(String str);

    public abstract void openComic(Comic comic);

    public abstract void reload();

    public abstract void retry();

    public abstract void selectComic(long j, String str);

    public abstract void setGenresState(GenresState genresState);

    public abstract void setLoading(boolean z);

    public abstract void setPreference(GenreDetailPreference genreDetailPreference);

    public abstract void setQuery(String str);

    /**
     * Unlike getGenres, the state is handed out as a MutableStateFlow, so callers can write to it
     * as well as read it.
     */
    public abstract MutableStateFlow getState();

    public abstract SharedFlow getEvents();
}
